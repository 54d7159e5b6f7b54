package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ActionButtonSpecification: an action button. */
public class ActionButtonSpecification extends AbstractUIElement {
	public ActionButtonSpecification(SpecificationElement parent) {
		super("ActionButton", parent);
	}
}
