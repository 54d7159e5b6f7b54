/*
 * Provides one lazily created application object for the builder. The first call to get runs the
 * private constructor, which asks the framework factory for an ApplicationProperties object and
 * fills it. It sets the application name from the resource bundle, empty directory and jar
 * settings, error display on, file system choosers off, and two empty lists for the module and
 * extension paths. It then hands those properties, together with this object, to the factory to
 * create the framework support. Branding comes from a nested class that reads the title from the
 * same bundle, and every callback is declined.
 */
package com.obvezo.builder.cf_impl;

import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.framework.common.FrameworkFactory;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationBranding;
import com.obvezo.framework.common.application.ApplicationCallbackRequest;
import com.obvezo.framework.common.application.ApplicationCallbackResponse;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;

import java.util.ArrayList;
import java.util.List;

public class BuilderApplication implements Application
{
	/**
	 * Set once in the constructor. It stays null when the framework factory cannot be obtained,
	 * and getFrameworkApplicationSupport then returns null.
	 */
	private final FrameworkApplicationSupport frameworkApplicationSupport;

	private static BuilderApplication instance = null;

	/**
	 * Gets the <code>BuilderApplication</code> instance. If there is
	 * no instance yet then one is created.
	 *
	 * @return BuilderApplication.
	 */
    public static BuilderApplication get()
    {
        // The object is created on the first call only, and every later call returns it, so the
        // constructor and its framework setup run once per class load.
        if (instance == null)
            instance = new BuilderApplication();
        return instance;
    }

    /**
     * Used in conjunction with <code>getApplicationBranding</code>. This returns
     * the actual branding.
     */
	public static class BuilderApplicationBranding implements
			ApplicationBranding
	{
		@Override
		public String getApplicationName()
		{
			// The title is looked up in the resource bundle on every call rather than cached.
			return BuilderResUtil.getString("IDS_UIBUILDER_TITLE"); //$NON-NLS-1$
		}

		@Override
		public String getApplicationVersion()
		{
			return "1.0"; //$NON-NLS-1$
		}

		@Override
		public String getVendorName()
		{
			return ""; //$NON-NLS-1$
		}

		@Override
		public String getCopyright()
		{
			return "Copyright (c) 2010"; //$NON-NLS-1$
		}
	}

	// Uses the resource bundle to customize the name associated with the
	// statistics application.
	private final ApplicationBranding applicationBranding = new BuilderApplicationBranding();

	/**
	 * Private, so get is the only way to obtain an instance.
	 */
	private BuilderApplication()
	{
        FrameworkFactory ff;
        try {
            ff = FrameworkFactory.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
            frameworkApplicationSupport = null;
            return;
        }
        final ApplicationProperties applicationProperties = ff
                .newApplicationProperties();
        applicationProperties.setProperty(
                "applicationName", //$NON-NLS-1$
                  BuilderResUtil.getString("IDS_UIBUILDER_TITLE")); //$NON-NLS-1$
        applicationProperties.setProperty(
                "applicationDirectory", ""); //$NON-NLS-1$ //$NON-NLS-2$
        applicationProperties.setProperty(
                "applicationJars", ""); //$NON-NLS-1$ //$NON-NLS-2$
        applicationProperties.setProperty(
                "showErrors", true); //$NON-NLS-1$
        applicationProperties.setProperty(
                "useApplicationFileSystemChoosers", false); //$NON-NLS-1$
        // Both path lists start empty, and the list objects themselves are stored as the property
        // values.
        final List<String> modulesPath = new ArrayList<String>();
	    applicationProperties.setProperty(
                "modulesPath", modulesPath); //$NON-NLS-1$
        final List<String> extensionsPath = new ArrayList<String>(1);
        applicationProperties.setProperty(
                "extensionsPath", extensionsPath); //$NON-NLS-1$

        // The properties must be complete before this call, because they are handed over here.
        // Field initializers run before the constructor body, so the factory already sees a set
        // applicationBranding.
        frameworkApplicationSupport = ff.newFrameworkApplicationSupport(this,
                  applicationProperties);

	}

	/*
	 * Standard application methods. There is only one single application.
	 */
	@Override
	public String getInternalName()
	{
		return "statistics"; //$NON-NLS-1$
	}

	@Override
	public ApplicationBranding getApplicationBranding()
	{
		return applicationBranding;
	}

	@Override
	public boolean handleCallback(ApplicationCallbackRequest request,
			ApplicationCallbackResponse response)
	{
		// Declines every callback request and leaves the response untouched.
		return false;
	}

	@Override
	public FrameworkApplicationSupport getFrameworkApplicationSupport()
	{
		return frameworkApplicationSupport;
	}
}
