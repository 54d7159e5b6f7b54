package com.obvezo.core.property.descriptor;

import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.ValueType;

/*
 * Stand-in for the framework's AbstractProperty: the name, value type and default value of a
 * feature property, with the resource keys it may carry.
 */
public abstract class AbstractProperty implements PropertyDescriptor {
	private final String name;
	private final ValueType valueType;
	private final Object defaultValue;
	private String defaultValueKey;
	private String resourceKey;

	protected AbstractProperty(String name, ValueType valueType, Object defaultValue) {
		this.name = name;
		this.valueType = valueType;
		this.defaultValue = defaultValue;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ValueType getValueType() {
		return valueType;
	}

	@Override
	public Object getDefaultValue() {
		return defaultValue;
	}

	public String getDefaultValueKey() {
		return defaultValueKey;
	}

	public void setDefaultValueKey(String defaultValueKey) {
		this.defaultValueKey = defaultValueKey;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	public boolean isCollection() {
		return false;
	}
}
