package com.obvezo.core.property.descriptor;

import com.obvezo.framework.common.core.CFEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the framework's DefaultEnumerationDefinition: an enumeration type, its values and their resource keys. */
public class DefaultEnumerationDefinition {
	private final String id;
	private final List<CFEnum> values = new ArrayList<CFEnum>();
	private final Map<CFEnum, String> resourceKeys = new HashMap<CFEnum, String>();

	public DefaultEnumerationDefinition(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	public void addEnum(CFEnum value, String resourceKey) {
		values.add(value);
		resourceKeys.put(value, resourceKey);
	}

	public String getResourceKey(CFEnum value) {
		return resourceKeys.get(value);
	}

	public List<CFEnum> getEnumValues() {
		return values;
	}
}
