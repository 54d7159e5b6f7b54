package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.NumericValueDescriptor;
import com.obvezo.framework.common.core.ValueType;

/* Stand-in for the framework's DoubleProperty: a real number between bounds that default to the double limits. */
public class DoubleProperty extends AbstractProperty implements NumericValueDescriptor {
	private final Double minimum;
	private final Double maximum;

	public DoubleProperty(String name) {
		this(name, -Double.MAX_VALUE, Double.MAX_VALUE, 0.0);
	}

	public DoubleProperty(String name, double minimum, double maximum, double defaultValue) {
		super(name, ValueType.DOUBLE, defaultValue);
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
