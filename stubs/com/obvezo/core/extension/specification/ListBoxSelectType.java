package com.obvezo.core.extension.specification;

/* Stand-in for the framework's ListBoxSelectType: how items of a list box are selected. */
public enum ListBoxSelectType {
	single_select, multiple_select, checkbox_select
}
