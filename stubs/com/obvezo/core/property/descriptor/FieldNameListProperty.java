package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.ValueType;

import java.util.ArrayList;

/* Stand-in for the framework's FieldNameListProperty: a property holding a list of field names. */
public class FieldNameListProperty extends AbstractProperty {
	public FieldNameListProperty(String name) {
		super(name, ValueType.FIELD, new ArrayList<String>());
	}

	@Override
	public boolean isCollection() {
		return true;
	}
}
