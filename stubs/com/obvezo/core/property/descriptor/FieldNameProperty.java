package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

/* Stand-in for the framework's FieldNameProperty: a property holding one field name. */
public class FieldNameProperty extends AbstractProperty {
	public FieldNameProperty(String name) {
		this(name, "");
	}

	public FieldNameProperty(String name, String defaultValue) {
		super(name, ValueType.FIELD, defaultValue);
	}
}
