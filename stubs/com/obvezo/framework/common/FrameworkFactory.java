package com.obvezo.framework.common;

/*
 * Stand-in for the framework's factory: a single shared instance that creates the application
 * properties, the application support (which owns the extension manager) and the session support.
 */

import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.ui.common.UISession;

public class FrameworkFactory {
	private static final FrameworkFactory INSTANCE = new FrameworkFactory();

	/** Session support that only remembers the session it was made for. */
	private static class SessionSupport implements FrameworkSessionSupport {
		private final UISession session;

		SessionSupport(UISession session) {
			this.session = session;
		}

		public UISession getSession() {
			return session;
		}
	}

	private FrameworkFactory() {
	}

	public static FrameworkFactory getInstance() throws Exception {
		return INSTANCE;
	}

	public ApplicationProperties newApplicationProperties() {
		return new ApplicationProperties();
	}

	public FrameworkApplicationSupport newFrameworkApplicationSupport(Application application,
			ApplicationProperties properties) {
		return new FrameworkApplicationSupportImpl(application, properties);
	}

	public FrameworkSessionSupport newFrameworkSessionSupport(UISession session) {
		return new SessionSupport(session);
	}
}
