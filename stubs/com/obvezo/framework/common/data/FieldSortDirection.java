package com.obvezo.framework.common.data;

/* Stand-in for the framework's FieldSortDirection: whether fields are listed in ascending or descending order. */

public enum FieldSortDirection {
	ascending,
	descending
}
