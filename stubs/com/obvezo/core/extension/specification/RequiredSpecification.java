package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's RequiredSpecification: the condition under which a control must be filled. */
public class RequiredSpecification extends AbstractSpecificationElement {
	public RequiredSpecification(SpecificationElement parent) {
		super("Required", parent);
	}
}
