package com.obvezo.core.extension.specification;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.StorageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/*
 * Stand-in for the framework's FieldSelectionProperties: reads the "storage" and "measures"
 * attributes of a field list. An absent attribute puts no limit on the fields.
 */
public class FieldSelectionProperties {
	private static final FieldSelectionProperties INSTANCE = new FieldSelectionProperties();

	public static FieldSelectionProperties getInstance() {
		return INSTANCE;
	}

	static CFEnum[] getEnumValues(String attributeName) {
		if ("storage".equals(attributeName)) {
			return FieldStorage.VALUES;
		}
		return "measures".equals(attributeName) ? FieldMeasure.VALUES : null;
	}

	/** The storage types in the set, or all of them when there is no set. */
	public List<StorageType> getStorageTypeList(Set<?> storage) {
		if (storage == null) {
			return new ArrayList<StorageType>(Arrays.asList(StorageType.values()));
		}
		List<StorageType> result = new ArrayList<StorageType>();
		for (Object value : storage) {
			result.add(((FieldStorage) value).getStorageType());
		}
		return result;
	}

	/** The measurement levels in the set, or all of them when there is no set. */
	public List<MeasurementType> getMeasurementTypeList(Set<?> measures) {
		if (measures == null) {
			return new ArrayList<MeasurementType>(Arrays.asList(MeasurementType.values()));
		}
		List<MeasurementType> result = new ArrayList<MeasurementType>();
		for (Object value : measures) {
			result.add(((FieldMeasure) value).getMeasurementType());
		}
		return result;
	}
}
