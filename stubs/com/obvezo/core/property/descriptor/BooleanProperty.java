package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

/* Stand-in for the framework's BooleanProperty: a true/false property. */
public class BooleanProperty extends AbstractProperty {
	public BooleanProperty(String name, Boolean defaultValue) {
		super(name, ValueType.BOOLEAN, defaultValue);
	}
}
