package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.framework.common.core.CFEnum;

/* Stand-in for the framework's BundleSpecification: a resource bundle of the extension, found at "path" and of the given "type". */
public class BundleSpecification extends AbstractSpecificationElement {
	public BundleSpecification(SpecificationElement parent) {
		super("Bundle", parent);
	}

	@Override
	protected CFEnum[] getEnumValues(String attributeName) {
		return "type".equals(attributeName) ? BundleType.VALUES : null;
	}

	/** The kinds of bundle. */
	public static class BundleType extends CFEnum {
		public static final BundleType PROPERTIES = new BundleType(0, "properties");
		public static final BundleType[] VALUES = { PROPERTIES };

		private BundleType(int ordinal, String label) {
			super(ordinal, label);
		}
	}
}
