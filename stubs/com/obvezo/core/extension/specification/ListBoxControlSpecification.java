package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ListBoxControlSpecification: a list box; "select_type" holds its selection type. */
public class ListBoxControlSpecification extends AbstractSingleControlSpec {
	public ListBoxControlSpecification(SpecificationElement parent) {
		super("ListBoxControl", parent);
	}

	@Override
	protected String[] getKnownAttributes() {
		return new String[] { "labelAbove" };
	}

	/** The selection type, single selection when none is set. */
	public ListBoxSelectType getListSelectionType() {
		String type = getAttribute("select_type");
		for (ListBoxSelectType value : ListBoxSelectType.values()) {
			if (value.name().equals(type)) {
				return value;
			}
		}
		return ListBoxSelectType.single_select;
	}
}
