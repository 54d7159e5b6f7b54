package com.obvezo.framework.common.data;

/* Stand-in for the framework's Field: one field (variable) of a data model. */

import java.util.Iterator;

public interface Field {
	String getFieldName();

	MeasurementType getFieldMeasurement();

	RoleType getFieldRole();

	StorageType getFieldStorage();

	int getStringLength();

	MissingValueDescriptor getMissingValueDescriptor();

	ModelOutputDescriptor getModelOutputDescriptor();

	ValidValueDescriptor getValidValueDescriptor();

	String getValueLabel(Object value);

	Iterator<Object> getValueLabelKeys();

	boolean hasMissingValueDescriptor();

	boolean hasValidValueDescriptor();

	boolean isMeasureContinuous();

	boolean isMeasureDiscrete();

	boolean isMeasureFlag();

	boolean isMeasureOrderedSet();

	boolean isMeasureUnorderedSet();

	boolean isMissingValue(Object value);

	boolean isModelOutputField();

	boolean isStorageDateTime();

	boolean isStorageDecimal();

	boolean isStorageInteger();

	boolean isStorageString();

	boolean isValidValue(Object value);
}
