package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.NumericValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

/* Stand-in for the framework's IntegerProperty: a whole number between bounds that default to the int limits. */
public class IntegerProperty extends AbstractProperty implements NumericValueDescriptor {
	private final Integer minimum;
	private final Integer maximum;

	public IntegerProperty(String name) {
		this(name, Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
	}

	public IntegerProperty(String name, int minimum, int maximum, int defaultValue) {
		super(name, ValueType.INTEGER, defaultValue);
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public Number getMinimumValue() {
		return minimum;
	}

	@Override
	public Number getMaximumValue() {
		return maximum;
	}
}
