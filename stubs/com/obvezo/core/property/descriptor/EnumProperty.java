package com.obvezo.core.property.descriptor;

import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;

import java.util.List;

/* Stand-in for the framework's EnumProperty: a property holding one value of an enumeration. */
public class EnumProperty extends AbstractProperty implements EnumPropertyDescriptor {
	private final DefaultEnumerationDefinition definition;

	public EnumProperty(String name, DefaultEnumerationDefinition definition, CFEnum defaultValue) {
		super(name, ValueType.ENUM, defaultValue);
		this.definition = definition;
	}

	public String getValueTypeId() {
		return definition.getID();
	}

	@Override
	public List<CFEnum> getEnumValues() {
		return definition.getEnumValues();
	}

	@Override
	public String getResourceKey(CFEnum value) {
		return definition.getResourceKey(value);
	}
}
