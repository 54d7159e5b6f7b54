package com.obvezo.framework.common.core;

/* Stand-in for the framework's ValueDescriptor: the type and default of a value. */
public interface ValueDescriptor {
	Object getDefaultValue();

	ValueType getValueType();
}
