package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ArrowButtonSpecification: an arrow button. */
public class ArrowButtonSpecification extends AbstractUIElement {
	public ArrowButtonSpecification(SpecificationElement parent) {
		super("ArrowButton", parent);
	}
}
