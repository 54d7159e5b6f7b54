package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's AbstractSingleControlSpec: a control bound to a single property. */
public abstract class AbstractSingleControlSpec extends AbstractPropertyControlSpec {
	protected AbstractSingleControlSpec(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}
}
