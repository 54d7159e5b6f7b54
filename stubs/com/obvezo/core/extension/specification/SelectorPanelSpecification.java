package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's SelectorPanelSpecification: a selector panel. */
public class SelectorPanelSpecification extends AbstractUIElement {
	public SelectorPanelSpecification(SpecificationElement parent) {
		super("SelectorPanel", parent);
	}
}
