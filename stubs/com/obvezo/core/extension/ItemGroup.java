package com.obvezo.core.extension;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/* Stand-in for the framework's ItemGroup: a named set of element names that can stand in one place. */
public class ItemGroup {
	private final String name;
	private final Set<String> elementNames;

	public ItemGroup(String name, String... elementNames) {
		this.name = name;
		this.elementNames = new HashSet<String>(Arrays.asList(elementNames));
	}

	public String getName() {
		return name;
	}

	public boolean contains(String elementName) {
		return elementNames.contains(elementName);
	}
}
