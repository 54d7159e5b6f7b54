package com.obvezo.builder.res;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.KeyStroke;

/**
 * Static helpers that read labels, access keys, shortcuts and images for the Builder, returning
 * null instead of throwing on missing entries.
 */
public class BuilderResUtil {
    /**
     * Access keys are stored under the label key plus this suffix, e.g. "Open" becomes "Open_KEY".
     */
    private final static String KEY_SUFFIX = "_KEY";
    private final static String SHORTCUT_SUFFIX = "_SHORTCUT";

    /**
     * Cached bundle, for the default locale or the one given to setLocale; null until first use.
     */
    private static ResourceBundle sUIResBundle = null;

    public static ResourceBundle getLabels() {
        if (null == sUIResBundle) {
            sUIResBundle = getBundle(null, null);
        }
        return sUIResBundle;
    }

    /**
     * Reloads the bundle for the locale (the default locale when null), so later labels come in
     * that language.
     */
    public static void setLocale(Locale locale) {
        sUIResBundle = getBundle(null, locale);
    }

    public static ResourceBundle getBundle(final String baseName, final Locale locale) {
        ResourceBundle bundle = null;

        String tmpBaseName = baseName;

        // A null or empty base name falls back to the default Builder bundle name.
        if ((null == tmpBaseName) || tmpBaseName.equals("")) {
            tmpBaseName = BuilderResBundle.getDefaultResourceBundleName();
        }

        Locale tmpLocale;

        if (null == locale) {
            tmpLocale = Locale.getDefault();
        } else {
            tmpLocale = locale;
        }

        // A missing bundle is printed and reported as null, so callers of getLabels may receive
        // null.
        try {
            bundle = ResourceBundle.getBundle(tmpBaseName, tmpLocale);
        } catch (Exception e) {
            bundle = null;
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     * Get the string value from the Builder resource bundle
     *
     * @param key The label key
     * @return the value for the label key<br>
     * or<br>
     * null, if no value is found
     */
    public static String getString(final String key) {
        return getString(getLabels(), key);
    }

    /**
     * Get the access key value from the Builder resource bundle
     *
     * @param key The label key
     * @return the value for the label key<br>
     * or<br>
     * null, if no value is found
     */
    public static Integer getAccessKey(final String key) {
        return getAccessKey(getLabels(), key);
    }

    /**
     * Get the short cut key value from Builder resource bundle
     *
     * @param key The label key
     * @return The KeyStroke value for the short cut<br>
     * or<br>
     * null, if no value is found
     */
    public static KeyStroke getShortcut(final String key) {
        // The entry under key plus "_SHORTCUT" must be a KeyStroke, or the cast throws
        // ClassCastException.
        return (KeyStroke) getObject(key + SHORTCUT_SUFFIX, getLabels());
    }

    /**
     * Get the string value from given resource bundle
     *
     * @param uiResBundle Resource bundle to read label value from
     * @param key         The label key
     * @return the value for the label key<br>
     * or<br>
     * null, if no value is found
     */
    public static String getString(final ResourceBundle uiResBundle, final String key) {
        String str = null;

        // Missing keys, a null bundle and a null key are all swallowed and yield null.
        try {
            str = uiResBundle.getString(key);
        } catch (Exception e) { }

        return str;
    }

    /**
     * Get the access key value from given resource bundle for a given label key
     *
     * @param uiResBundle Resource bundle to read label value from
     * @param key         The label key
     * @return The java.lang.Integer value for the access key<br>
     * or<br>
     * null, if no value is found
     */
    public static Integer getAccessKey(final ResourceBundle uiResBundle, final String key) {
        // The entry under key plus "_KEY" must be an Integer, or the cast throws
        // ClassCastException.
        return (Integer) getObject(key + KEY_SUFFIX, uiResBundle);
    }

    /**
     * @param aFilename image file name (without any path information) of the image in the Builder image folder
     * @return the URL of an image in the Builder image folder
     */
    public static URL getImageResource(final String aFilename) {
        // The image folder prefix is joined directly to the name, so it must already end with a
        // separator.
        return getImageResourceFullPath(BuilderResBundle.getImageFolder() + aFilename);
    }

    public static URL getImageResourceFullPath(final String aFilename) {
        URL url = null;

        if (null != aFilename) {
            // Looked up through the system class loader, so the image must be on the application
            // class path.
            url = ClassLoader.getSystemResource(aFilename);
        }
        return url;
    }

    /**
     * Get the object value from resource bundle
     *
     * @param key         The object key
     * @param uiResBundle Resource bundle to read from
     * @return The Object value from the resource bundle<br>
     * or<br>
     * null, if no value is found
     */
    public static Object getObject(final String key, final ResourceBundle uiResBundle) {
        Object obj = null;

        try {
            obj = uiResBundle.getObject(key);
        } catch (Exception e) { }

        return obj;
    }
}
