package com.obvezo.framework.common.core;

/* Stand-in for the framework's NumericValueDescriptor: a numeric value with its bounds. */
public interface NumericValueDescriptor extends ValueDescriptor {
	Number getMinimumValue();

	Number getMaximumValue();
}
