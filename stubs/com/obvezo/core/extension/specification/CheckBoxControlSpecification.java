package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's CheckBoxControlSpecification: a check box. */
public class CheckBoxControlSpecification extends AbstractSingleControlSpec {
	public CheckBoxControlSpecification(SpecificationElement parent) {
		super("CheckBoxControl", parent);
	}
}
