package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's AnchorSpecification: an anchor that places its children like a panel. */
public class AnchorSpecification extends PropertiesPanelSpecification {
	public AnchorSpecification(SpecificationElement parent) {
		super("Anchor", parent);
	}
}
