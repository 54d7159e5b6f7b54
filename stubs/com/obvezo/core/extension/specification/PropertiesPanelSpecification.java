package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's PropertiesPanelSpecification: a panel of controls laid out on a grid. */
public class PropertiesPanelSpecification extends AbstractUIElement {
	public PropertiesPanelSpecification(SpecificationElement parent) {
		super("PropertiesPanel", parent);
	}

	protected PropertiesPanelSpecification(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}
}
