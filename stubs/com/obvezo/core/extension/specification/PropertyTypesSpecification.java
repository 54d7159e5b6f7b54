package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's PropertyTypesSpecification: the property type definitions of an extension. */
public class PropertyTypesSpecification extends AbstractSpecificationElement {
	public PropertyTypesSpecification(SpecificationElement parent) {
		super("PropertyTypes", parent);
	}
}
