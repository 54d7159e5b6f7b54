package com.obvezo.framework.common.application;

/* Stand-in for the framework's Application: what the host application tells the framework about itself. */

public interface Application {
	String getInternalName();

	ApplicationBranding getApplicationBranding();

	boolean handleCallback(ApplicationCallbackRequest request, ApplicationCallbackResponse response);

	FrameworkApplicationSupport getFrameworkApplicationSupport();
}
