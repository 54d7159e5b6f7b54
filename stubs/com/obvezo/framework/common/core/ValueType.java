package com.obvezo.framework.common.core;

/* Stand-in for the framework's ValueType: the kinds of value a property can hold. */
public enum ValueType {
	STRING, BOOLEAN, INTEGER, DOUBLE, FIELD, ENUM, STRUCTURE
}
