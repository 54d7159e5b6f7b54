package com.obvezo.core.property;

import com.obvezo.framework.common.core.ValueDescriptor;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for the framework's DefaultPropertySet: the properties of a feature by name, each with
 * its descriptor and current value.
 */
public class DefaultPropertySet {
	private final Map<String, PropertyDescriptor> descriptors = new LinkedHashMap<String, PropertyDescriptor>();
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void defineProperty(PropertyDescriptor descriptor, String name, Object value) {
		descriptors.put(name, descriptor);
		values.put(name, value);
	}

	public void undefineProperty(String name) {
		descriptors.remove(name);
		values.remove(name);
	}

	public Set<String> propertyNames() {
		return new LinkedHashSet<String>(descriptors.keySet());
	}

	public ValueDescriptor getPropertyValueDescriptor(String name) {
		return descriptors.get(name);
	}

	public Object getPropertyValue(String name) {
		return values.get(name);
	}
}
