package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's PropertiesSubPanelSpecification: a button that opens a sub-dialog holding its own panel. */
public class PropertiesSubPanelSpecification extends AbstractUIElement {
	public PropertiesSubPanelSpecification(SpecificationElement parent) {
		super("PropertiesSubPanel", parent);
	}
}
