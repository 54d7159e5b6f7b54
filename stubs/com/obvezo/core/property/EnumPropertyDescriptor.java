package com.obvezo.core.property;

import com.obvezo.framework.common.core.EnumerationValueDescriptor;

/* Stand-in for the framework's EnumPropertyDescriptor: a property whose values come from an enumeration. */
public interface EnumPropertyDescriptor extends PropertyDescriptor, EnumerationValueDescriptor {
}
