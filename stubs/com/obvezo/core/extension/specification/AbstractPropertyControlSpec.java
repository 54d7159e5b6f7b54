package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's AbstractPropertyControlSpec: a control bound to a feature property; the "property" attribute names the property and identifies the control. */
public abstract class AbstractPropertyControlSpec extends AbstractUIElement {
	protected AbstractPropertyControlSpec(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}

	@Override
	public String getIdentifierAttribute() {
		return "property";
	}
}
