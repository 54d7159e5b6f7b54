package com.obvezo.framework.common.application;

/* Stand-in for the framework's ApplicationBranding: the name, version, vendor and copyright of the application. */

public interface ApplicationBranding {
	String getApplicationName();

	String getApplicationVersion();

	String getVendorName();

	String getCopyright();
}
