package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's AbstractUIElement: an element of the user interface, which may carry enabled, visible and required conditions. */
public abstract class AbstractUIElement extends AbstractSpecificationElement {
	protected AbstractUIElement(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}

	public boolean hasEnabledCondition() {
		return getChildElement("Enabled") != null;
	}

	public boolean hasVisibleCondition() {
		return getChildElement("Visible") != null;
	}

	public boolean hasRequiredCondition() {
		return getChildElement("Required") != null;
	}
}
