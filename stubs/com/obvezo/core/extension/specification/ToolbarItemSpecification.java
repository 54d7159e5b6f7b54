package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ToolbarItemSpecification: a toolbar item. */
public class ToolbarItemSpecification extends AbstractUIElement {
	public ToolbarItemSpecification(SpecificationElement parent) {
		super("ToolbarItem", parent);
	}
}
