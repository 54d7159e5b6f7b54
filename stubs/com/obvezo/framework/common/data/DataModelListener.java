package com.obvezo.framework.common.data;

/* Stand-in for the framework's DataModelListener: is told when the fields of a data model change (marker type). */

public interface DataModelListener {
}
