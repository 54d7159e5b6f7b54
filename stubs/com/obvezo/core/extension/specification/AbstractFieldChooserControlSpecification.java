package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's AbstractFieldChooserControlSpecification: a control that chooses fields of the data model. */
public abstract class AbstractFieldChooserControlSpecification extends AbstractSingleControlSpec {
	protected AbstractFieldChooserControlSpecification(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}
}
