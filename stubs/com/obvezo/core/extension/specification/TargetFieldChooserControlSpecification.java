package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's TargetFieldChooserControlSpecification: a list of fields chosen from the source list; "maxFields" limits it (-1 or absent: no limit). */
public class TargetFieldChooserControlSpecification extends AbstractFieldChooserControlSpecification {
	public TargetFieldChooserControlSpecification(SpecificationElement parent) {
		super("TargetFieldChooserControl", parent);
	}

	@Override
	protected String[] getKnownAttributes() {
		return new String[] { "labelAbove" };
	}

	public int getMaxFields() {
		String value = getAttribute("maxFields");
		return value == null ? -1 : getIntegerAttribute("maxFields");
	}

	@Override
	protected com.obvezo.framework.common.core.CFEnum[] getEnumValues(String attributeName) {
		return FieldSelectionProperties.getEnumValues(attributeName);
	}
}
