package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ManagedUIElementSpecification: a user interface element managed by the host. */
public class ManagedUIElementSpecification extends AbstractUIElement {
	public ManagedUIElementSpecification(SpecificationElement parent) {
		super("ManagedUIElement", parent);
	}
}
