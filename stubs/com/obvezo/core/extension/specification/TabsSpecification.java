package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's TabsSpecification: the set of tabs of a dialog. */
public class TabsSpecification extends AbstractUIElement {
	public TabsSpecification(SpecificationElement parent) {
		super("Tabs", parent);
	}
}
