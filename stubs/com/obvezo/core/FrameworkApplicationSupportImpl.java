package com.obvezo.core;

/*
 * Stand-in for the framework's application support: it holds the application, its properties,
 * the extension manager that keeps the loaded extensions and the reader that builds their
 * specifications.
 */

import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.reader.SpecificationReader;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;
import com.obvezo.framework.common.extension.ExtensionManager;

public class FrameworkApplicationSupportImpl implements FrameworkApplicationSupport {
	private final Application application;
	private final ApplicationProperties properties;
	private final SpecificationReader specificationReader = new SpecificationReader();
	private final ExtensionManagerImpl extensionManager = new ExtensionManagerImpl(specificationReader);

	public FrameworkApplicationSupportImpl(Application application, ApplicationProperties properties) {
		this.application = application;
		this.properties = properties;
	}

	public Application getApplication() {
		return application;
	}

	public ApplicationProperties getApplicationProperties() {
		return properties;
	}

	@Override
	public ExtensionManager getExtensionManager() {
		return extensionManager;
	}

	public SpecificationReader getSpecificationReader() {
		return specificationReader;
	}
}
