package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's AbstractSpecificationRoot: the root element of a specification document. */
public abstract class AbstractSpecificationRoot extends AbstractSpecificationElement {
	protected AbstractSpecificationRoot(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}

	/** Where the property type definitions stand below the root. */
	public static final String[] PROPERTY_TYPES_PATH = { "CommonObjects", "PropertyTypes" };
}
