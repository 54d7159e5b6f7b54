package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's TextBoxControlSpecification: a text box. */
public class TextBoxControlSpecification extends AbstractSingleControlSpec {
	public TextBoxControlSpecification(SpecificationElement parent) {
		super("TextBoxControl", parent);
	}

	@Override
	protected String[] getKnownAttributes() {
		return new String[] { "labelAbove" };
	}
}
