package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ManagedPanelSpecification: a panel managed by the host. */
public class ManagedPanelSpecification extends AbstractUIElement {
	public ManagedPanelSpecification(SpecificationElement parent) {
		super("ManagedPanel", parent);
	}
}
