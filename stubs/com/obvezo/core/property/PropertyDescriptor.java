package com.obvezo.core.property;

import com.obvezo.framework.common.core.ValueDescriptor;

/* Stand-in for the framework's PropertyDescriptor: a named, typed property. */
public interface PropertyDescriptor extends ValueDescriptor {
	String getName();
}
