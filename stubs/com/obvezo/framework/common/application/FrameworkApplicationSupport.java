package com.obvezo.framework.common.application;

/* Stand-in for the framework's FrameworkApplicationSupport: gives the application access to the extension manager. */

import com.obvezo.framework.common.extension.ExtensionManager;

public interface FrameworkApplicationSupport {
	ExtensionManager getExtensionManager();
}
