package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's EnumerationSpecification: an enumeration type and its values. */
public class EnumerationSpecification extends AbstractSpecificationElement {
	public EnumerationSpecification(SpecificationElement parent) {
		super("Enumeration", parent);
	}
}
