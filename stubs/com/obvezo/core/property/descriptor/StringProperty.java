package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

/* Stand-in for the framework's StringProperty: a text property, empty by default. */
public class StringProperty extends AbstractProperty {
	public StringProperty(String name) {
		this(name, "");
	}

	public StringProperty(String name, String defaultValue) {
		super(name, ValueType.STRING, defaultValue);
	}
}
