package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's PropertiesSpecification: the properties section of a feature. */
public class PropertiesSpecification extends AbstractSpecificationElement {
	public PropertiesSpecification(SpecificationElement parent) {
		super("Properties", parent);
	}
}
