package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ComboBoxControlSpecification: a combo box. */
public class ComboBoxControlSpecification extends AbstractSingleControlSpec {
	public ComboBoxControlSpecification(SpecificationElement parent) {
		super("ComboBoxControl", parent);
	}

	@Override
	protected String[] getKnownAttributes() {
		return new String[] { "labelAbove" };
	}
}
