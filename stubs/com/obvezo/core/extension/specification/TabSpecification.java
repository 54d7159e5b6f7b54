package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.ItemGroup;

/* Stand-in for the framework's TabSpecification: one tab, holding one panel. */
public class TabSpecification extends AbstractUIElement {
	public TabSpecification(SpecificationElement parent) {
		super("Tab", parent);
	}

	/** The elements that can be the panel of a tab. */
	public static final ItemGroup PANELS = new ItemGroup("panels", "PropertiesPanel", "ModelViewerPanel", "ManagedPanel", "FieldAllocatorPanel", "Anchor");
}
