package com.obvezo.core.util;

/*
 * Stand-in for the framework's FieldListSorter: sorts a list of a data model's fields by name,
 * storage or measurement level (or keeps their order) and iterates over the result.
 */

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.StorageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class FieldListSorter {

	/**
	 * Returns an iterator over the given fields of the data model, sorted by the mode in the given
	 * direction. Ties are broken by field name; names are compared with or without regard to case
	 * as caseSensitive says. The list passed in is not changed.
	 */
	public Iterator<Field> fieldIterator(DataModel dataModel, List<Field> fields, FieldSortMode mode,
			FieldSortDirection direction, boolean caseSensitive) {
		List<Field> sorted = new ArrayList<Field>(fields);
		Comparator<Field> byName = nameComparator(caseSensitive);
		Comparator<Field> comparator = null;
		if (mode == FieldSortMode.alphabetical) {
			comparator = byName;
		} else if (mode == FieldSortMode.storage) {
			comparator = Comparator.comparing(Field::getFieldStorage,
					Comparator.nullsLast(Comparator.<StorageType>naturalOrder()))
					.thenComparing(byName);
		} else if (mode == FieldSortMode.measurement) {
			comparator = Comparator.comparing(Field::getFieldMeasurement,
					Comparator.nullsLast(Comparator.<MeasurementType>naturalOrder()))
					.thenComparing(byName);
		}
		if (comparator != null) {
			Collections.sort(sorted, comparator);
		}
		if (direction == FieldSortDirection.descending) {
			Collections.reverse(sorted);
		}
		return Collections.unmodifiableList(sorted).iterator();
	}

	private static Comparator<Field> nameComparator(boolean caseSensitive) {
		Comparator<String> names = caseSensitive ? Comparator.<String>naturalOrder() : String.CASE_INSENSITIVE_ORDER;
		return Comparator.comparing(Field::getFieldName, Comparator.nullsLast(names));
	}
}
