package com.obvezo.core.extension.specification;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;

/* Stand-in for the framework's StoredValueType: the name under which a value type is written in a Property's "valueType". */
public class StoredValueType extends CFEnum {
	private static final ValueType[] TYPES = ValueType.values();
	private static final StoredValueType[] VALUES = new StoredValueType[TYPES.length];

	static {
		for (int i = 0; i < TYPES.length; i++) {
			VALUES[i] = new StoredValueType(i, TYPES[i].name().toLowerCase());
		}
	}

	private StoredValueType(int ordinal, String label) {
		super(ordinal, label);
	}

	public static StoredValueType getStoredValueType(ValueType valueType) {
		return VALUES[valueType.ordinal()];
	}

	/** The value type written under the label, or null when there is none. */
	public static ValueType getValueType(String label) {
		for (StoredValueType value : VALUES) {
			if (value.getLabel().equals(label)) {
				return TYPES[value.getOrdinal()];
			}
		}
		return null;
	}
}
