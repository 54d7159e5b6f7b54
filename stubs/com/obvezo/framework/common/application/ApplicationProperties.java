package com.obvezo.framework.common.application;

/* Stand-in for the framework's ApplicationProperties: named settings the application passes to the framework. */

import java.util.LinkedHashMap;
import java.util.Map;

public class ApplicationProperties {
	private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	/** Returns the value set for the name, or null if none was set. */
	public Object getProperty(String name) {
		return properties.get(name);
	}
}
