/*
 * Stand-in for the framework's CFResUtil: a small built-in table of the framework's shared UI
 * strings.
 */
package com.obvezo.resource;

import java.util.Map;

public final class CFResUtil
{
	private static final Map<String, String> STRINGS = Map.of(
		"CONTROL_LABEL_SUFFIX", ":");

	private CFResUtil()
	{
	}

	/**
	 * Returns the string for key, or the key itself when the table has no such entry.
	 */
	public static String getString(String key)
	{
		String value;

		value = STRINGS.get(key);
		return value != null ? value : key;
	}
}
