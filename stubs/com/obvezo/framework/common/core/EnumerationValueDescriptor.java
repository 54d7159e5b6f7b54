package com.obvezo.framework.common.core;

import java.util.List;

/* Stand-in for the framework's EnumerationValueDescriptor: a value taken from a list of enums. */
public interface EnumerationValueDescriptor extends ValueDescriptor {
	List<CFEnum> getEnumValues();

	String getResourceKey(CFEnum value);
}
