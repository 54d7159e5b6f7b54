package com.obvezo.core.util;

/*
 * Stand-in for the framework's ResourceCache: one shared map of resource bundles by key
 * (e.g. "<bundle path>:<locale>").
 */

import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceCache {
	private static final ResourceCache INSTANCE = new ResourceCache();

	private final Map<String, ResourceBundle> bundles = new ConcurrentHashMap<String, ResourceBundle>();

	private ResourceCache() {
	}

	public static ResourceCache get() {
		return INSTANCE;
	}

	/** Stores the bundle under the key, replacing any earlier one; a null bundle removes the key. */
	public void putBundle(String key, ResourceBundle bundle) {
		if (bundle == null) {
			bundles.remove(key);
		} else {
			bundles.put(key, bundle);
		}
	}

	/** Returns the bundle stored under the key, or null if there is none. */
	public ResourceBundle getBundle(String key) {
		return bundles.get(key);
	}
}
