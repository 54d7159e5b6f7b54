/*
 * Stand-in for the framework's OSInfo: tells which kind of operating system the program runs on,
 * from the os.name system property.
 */
package com.obvezo.core.util;

import java.util.Locale;

public final class OSInfo
{
	public enum OSType
	{
		WINDOWS,
		MAC,
		LINUX,
		OTHER
	}

	private OSInfo()
	{
	}

	public static OSType getOSType()
	{
		String name;

		name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
		if (name.startsWith("windows"))
			return OSType.WINDOWS;
		if (name.startsWith("mac"))
			return OSType.MAC;
		if (name.startsWith("linux"))
			return OSType.LINUX;
		return OSType.OTHER;
	}
}
