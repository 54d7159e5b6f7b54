package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's EnumSpecification: one value of an enumeration, identified by its "value". */
public class EnumSpecification extends AbstractSpecificationElement {
	public EnumSpecification(SpecificationElement parent) {
		super("Enum", parent);
	}

	@Override
	public String getIdentifierAttribute() {
		return "value";
	}
}
