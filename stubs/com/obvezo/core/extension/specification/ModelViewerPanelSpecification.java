package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ModelViewerPanelSpecification: a model viewer panel. */
public class ModelViewerPanelSpecification extends AbstractUIElement {
	public ModelViewerPanelSpecification(SpecificationElement parent) {
		super("ModelViewerPanel", parent);
	}
}
