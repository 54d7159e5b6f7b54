package com.obvezo.framework.ui.swing;

import com.obvezo.framework.ui.common.UISession;

/* Stand-in for the framework's FrameworkSwingFactory: makes the Swing support of a session. */
public class FrameworkSwingFactory {
	private static final FrameworkSwingFactory INSTANCE = new FrameworkSwingFactory();

	public static FrameworkSwingFactory getInstance() throws Exception {
		return INSTANCE;
	}

	public FrameworkSwingSupport newFrameworkSwingSupport(UISession session) {
		return new FrameworkSwingSupport(session);
	}
}
