package com.obvezo.framework.ui.swing;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.ui.common.FrameworkUISupport;
import com.obvezo.framework.ui.common.UISession;

/*
 * Stand-in for the framework's Swing support of a session: the host's dialog renderer is not
 * rebuilt; newSwingUI hands out the plain preview renderer, FeatureSwingUI.
 */
public class FrameworkSwingSupport implements FrameworkUISupport {
	private final UISession session;

	public FrameworkSwingSupport(UISession session) {
		this.session = session;
	}

	public UISession getSession() {
		return session;
	}

	public ExtensionObjectSwingUI newSwingUI(FeatureImpl feature) {
		return new FeatureSwingUI(feature);
	}

	/** The stand-in has no help system: a request for help is ignored. */
	public void helpRequested(ExtensionObjectSwingUI ui) {
	}
}
