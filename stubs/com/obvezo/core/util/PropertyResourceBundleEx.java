package com.obvezo.core.util;

/*
 * Stand-in for the framework's PropertyResourceBundleEx: a resource bundle over a copy of the
 * given Properties, reporting the given locale.
 */

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

public class PropertyResourceBundleEx extends ResourceBundle {
	private final Properties properties = new Properties();
	private final Locale locale;

	public PropertyResourceBundleEx(Properties properties, Locale locale) {
		if (properties != null) {
			this.properties.putAll(properties);
		}
		this.locale = locale;
	}

	@Override
	protected Object handleGetObject(String key) {
		if (key == null) {
			throw new NullPointerException();
		}
		return properties.get(key);
	}

	@Override
	protected Set<String> handleKeySet() {
		return properties.stringPropertyNames();
	}

	@Override
	public Enumeration<String> getKeys() {
		Set<String> keys = new HashSet<String>(properties.stringPropertyNames());
		if (parent != null) {
			keys.addAll(Collections.list(parent.getKeys()));
		}
		return Collections.enumeration(keys);
	}

	@Override
	public Locale getLocale() {
		return locale;
	}
}
