package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's SourceFieldsBrowserSpecification: the list of the data model's fields; "copyFields" says whether fields are copied or moved. */
public class SourceFieldsBrowserSpecification extends AbstractUIElement {
	public SourceFieldsBrowserSpecification(SpecificationElement parent) {
		super("SourceFieldsBrowser", parent);
	}

	@Override
	protected String[] getKnownAttributes() {
		return new String[] { "labelAbove" };
	}

	public boolean isCopyFields() {
		return Boolean.parseBoolean(getAttribute("copyFields"));
	}

	@Override
	protected com.obvezo.framework.common.core.CFEnum[] getEnumValues(String attributeName) {
		return FieldSelectionProperties.getEnumValues(attributeName);
	}
}
