package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's RadioButtonGroupControlSpecification: a group of radio buttons bound to one property. */
public class RadioButtonGroupControlSpecification extends AbstractSingleControlSpec {
	public RadioButtonGroupControlSpecification(SpecificationElement parent) {
		super("RadioButtonGroupControl", parent);
	}

	/** The name of the property that the group sets. */
	public String getProperty() {
		return getAttribute("property");
	}
}
