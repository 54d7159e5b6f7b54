package com.obvezo.framework.ui.common;

/* Stand-in for the framework's UISession: a user interface session of an application, with its locales and support objects. */

import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackResponse;

import java.util.Locale;

public interface UISession {
	Application getApplication();

	Locale getResourceLocale();

	Locale getNumericLocale();

	boolean handleCallback(SessionCallbackRequest request, SessionCallbackResponse response);

	FrameworkSessionSupport getFrameworkSessionSupport();

	Object getPreferenceValue(String name);

	FrameworkUISupport getFrameworkUISupport();
}
