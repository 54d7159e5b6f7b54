package com.obvezo.framework.common.data;

/* Stand-in for the framework's FieldGroup: a named group of fields in a data model (marker type). */

public interface FieldGroup {
}
