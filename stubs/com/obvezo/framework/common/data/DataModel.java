package com.obvezo.framework.common.data;

/* Stand-in for the framework's DataModel: the fields (and field groups) of a data set. */

import java.util.Iterator;

public interface DataModel {
	boolean containsField(String name);

	Field getField(String name);

	int getFieldCount();

	String getFieldName(int index);

	FieldGroup getFieldGroup(int index);

	int getFieldGroupCount();

	/** Iterates over the fields in the order given by the sort mode and direction. */
	Iterator<Field> fieldIterator(FieldSortMode mode, FieldSortDirection direction, boolean caseSensitive);
}
