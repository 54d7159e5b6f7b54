package com.obvezo.core.extension.specification;

import com.obvezo.framework.common.core.CFEnum;

/* Stand-in for the framework's UIElementProperties: values shared by user interface elements. */
public class UIElementProperties {
	private UIElementProperties() {
	}

	/** The border drawn around a panel. */
	public static class BorderType extends CFEnum {
		public static final BorderType LINE = new BorderType(0, "line");
		public static final BorderType NONE = new BorderType(1, "none");

		private BorderType(int ordinal, String label) {
			super(ordinal, label);
		}
	}
}
