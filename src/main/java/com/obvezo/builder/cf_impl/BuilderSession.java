package com.obvezo.builder.cf_impl;

import com.obvezo.framework.common.FrameworkFactory;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackResponse;
import com.obvezo.framework.ui.common.FrameworkUISupport;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.FrameworkSwingFactory;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;

import java.util.Locale;

/**
 * This class is used for session management between the application and the UI.
 * A single session exists for each instance of the application.
 *
 */
public class BuilderSession implements UISession
{

	private final FrameworkSessionSupport frameworkSessionSupport;
	private final FrameworkSwingSupport frameworkSwingSupport;
	private final BuilderApplication application;
	private static BuilderSession instance = null;

	private Locale uiLocale;
	private Locale numericLocale;

	/**
	 * Gets an instance of the UI Session.
	 * @return An instance of the UI Session.
	 */
    public static BuilderSession get() {
        // Lazily creates the single session bound to the single application; not synchronized.
        if (instance == null)
            instance = new BuilderSession(BuilderApplication.get());
        return instance;
    }

	/**
	 * Convenience method for passing locale information.
	 *
	 * @param uiLocale - The locale to use for any user interface (e.g., menu selection).
	 */
    public void setUiLocale( Locale uiLocale )
    {
        this.uiLocale = uiLocale;
    }

    /**
     * Convenience method for passing locale information.
     *
     * @param numericLocale - The locale to use when acting on numerics.
     */
    public void setNumericLocale( Locale numericLocale )
    {
        this.numericLocale = numericLocale;
    }

	@Override
	public Application getApplication()
	{
		return application;
	}

	@Override
	public Locale getResourceLocale()
	{
		return uiLocale;
	}

	@Override
	public Locale getNumericLocale()
	{
		return numericLocale;
	}

	@Override
    public boolean handleCallback(SessionCallbackRequest request, SessionCallbackResponse response) {
		return false;
	}

	@Override
	public FrameworkSessionSupport getFrameworkSessionSupport() {
		return frameworkSessionSupport;
	}

	@Override
	public Object getPreferenceValue( String name )
	{
		return null;
	}

	@Override
	public FrameworkUISupport getFrameworkUISupport()
	{
		return frameworkSwingSupport;
	}

	private BuilderSession( BuilderApplication application )
	{
		// Both locales start from the JVM default and can be replaced with the setters afterwards.
		this.application = application;

		// set locales
		uiLocale = Locale.getDefault();
		numericLocale = Locale.getDefault();

		FrameworkSwingFactory fsf;
		FrameworkFactory ff;

        try {
            ff = FrameworkFactory.getInstance();
        } catch (Exception e) {
            // If the framework factory is unavailable, both support objects stay null and the
            // session has no framework or UI support.
            e.printStackTrace();
            frameworkSessionSupport = null;
            frameworkSwingSupport = null;
            return;
        }
        frameworkSessionSupport = ff.newFrameworkSessionSupport(this);

        // Session support is created before Swing support, so a Swing factory failure leaves
        // session support usable but getFrameworkUISupport returning null.
        try {
            fsf = FrameworkSwingFactory.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
            frameworkSwingSupport = null;
            return;
        }
        frameworkSwingSupport = fsf.newFrameworkSwingSupport(this);

	}


}
