package com.obvezo.core.property.descriptor;

import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/* Stand-in for the framework's EnumSetProperty: a property holding a set of values of an enumeration. */
public class EnumSetProperty extends AbstractProperty implements EnumPropertyDescriptor {
	private final DefaultEnumerationDefinition definition;

	public EnumSetProperty(String name, DefaultEnumerationDefinition definition, Collection<CFEnum> defaultValues) {
		super(name, ValueType.ENUM, new HashSet<CFEnum>(defaultValues));
		this.definition = definition;
	}

	public String getValueTypeId() {
		return definition.getID();
	}

	@Override
	public boolean isCollection() {
		return true;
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
