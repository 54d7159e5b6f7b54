package com.obvezo.core.extension.specification;

/* Stand-in for the framework's ArrowButtonAlignment: where the arrow button of a field list stands. */
public enum ArrowButtonAlignment {
	center, bottom
}
