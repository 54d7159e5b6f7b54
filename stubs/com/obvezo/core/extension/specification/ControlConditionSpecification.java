package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ControlConditionSpecification: a condition on the value of a control. */
public class ControlConditionSpecification extends AbstractSpecificationElement {
	public ControlConditionSpecification(SpecificationElement parent) {
		super("ControlCondition", parent);
	}
}
