package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's UserInterfaceSpecification: the user interface section of a feature. */
public class UserInterfaceSpecification extends AbstractSpecificationElement {
	public UserInterfaceSpecification(SpecificationElement parent) {
		super("UserInterface", parent);
	}
}
