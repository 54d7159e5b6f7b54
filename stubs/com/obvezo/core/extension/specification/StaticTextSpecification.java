package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's StaticTextSpecification: a piece of static text. */
public class StaticTextSpecification extends AbstractUIElement {
	public StaticTextSpecification(SpecificationElement parent) {
		super("StaticText", parent);
	}
}
