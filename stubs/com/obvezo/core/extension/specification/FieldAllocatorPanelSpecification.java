package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's FieldAllocatorPanelSpecification: the panel that holds the source and target field lists. */
public class FieldAllocatorPanelSpecification extends PropertiesPanelSpecification {
	public FieldAllocatorPanelSpecification(SpecificationElement parent) {
		super("FieldAllocatorPanel", parent);
	}
}
