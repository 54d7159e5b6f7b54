package com.obvezo.framework.common.data;

/*
 * Stand-in for the framework's FieldSortMode: the key fields are sorted by (natural keeps the
 * data model order).
 */

public enum FieldSortMode {
	natural,
	alphabetical,
	storage,
	measurement
}
