package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.framework.common.core.CFEnum;

import java.awt.GridBagConstraints;

/* Stand-in for the framework's LayoutSpecification: where a control stands on its panel's grid (cell, span, weights, anchor, fill, indents). */
public class LayoutSpecification extends AbstractSpecificationElement {
	public LayoutSpecification(SpecificationElement parent) {
		super("Layout", parent);
	}

	@Override
	public String getIdentifierAttribute() {
		return null;
	}

	@Override
	protected CFEnum[] getEnumValues(String attributeName) {
		if ("anchor".equals(attributeName)) {
			return Anchor.VALUES;
		}
		return "fill".equals(attributeName) ? Fill.VALUES : null;
	}

	/** Where a control is placed in its cells, with the matching grid bag constant. */
	public static class Anchor extends CFEnum {
		public static final Anchor CENTER = new Anchor(0, "center", GridBagConstraints.CENTER);
		public static final Anchor NORTH = new Anchor(1, "north", GridBagConstraints.NORTH);
		public static final Anchor NORTHEAST = new Anchor(2, "northeast", GridBagConstraints.NORTHEAST);
		public static final Anchor EAST = new Anchor(3, "east", GridBagConstraints.EAST);
		public static final Anchor SOUTHEAST = new Anchor(4, "southeast", GridBagConstraints.SOUTHEAST);
		public static final Anchor SOUTH = new Anchor(5, "south", GridBagConstraints.SOUTH);
		public static final Anchor SOUTHWEST = new Anchor(6, "southwest", GridBagConstraints.SOUTHWEST);
		public static final Anchor WEST = new Anchor(7, "west", GridBagConstraints.WEST);
		public static final Anchor NORTHWEST = new Anchor(8, "northwest", GridBagConstraints.NORTHWEST);
		public static final Anchor PAGE_START = new Anchor(9, "pageStart", GridBagConstraints.PAGE_START);
		public static final Anchor PAGE_END = new Anchor(10, "pageEnd", GridBagConstraints.PAGE_END);
		public static final Anchor LINE_START = new Anchor(11, "lineStart", GridBagConstraints.LINE_START);
		public static final Anchor LINE_END = new Anchor(12, "lineEnd", GridBagConstraints.LINE_END);
		public static final Anchor FIRST_LINE_START = new Anchor(13, "firstLineStart", GridBagConstraints.FIRST_LINE_START);
		public static final Anchor FIRST_LINE_END = new Anchor(14, "firstLineEnd", GridBagConstraints.FIRST_LINE_END);
		public static final Anchor LAST_LINE_START = new Anchor(15, "lastLineStart", GridBagConstraints.LAST_LINE_START);
		public static final Anchor LAST_LINE_END = new Anchor(16, "lastLineEnd", GridBagConstraints.LAST_LINE_END);
		public static final Anchor[] VALUES = { CENTER, NORTH, NORTHEAST, EAST, SOUTHEAST, SOUTH, SOUTHWEST, WEST,
				NORTHWEST, PAGE_START, PAGE_END, LINE_START, LINE_END, FIRST_LINE_START, FIRST_LINE_END,
				LAST_LINE_START, LAST_LINE_END };

		private final int gridBagConstant;

		private Anchor(int ordinal, String label, int gridBagConstant) {
			super(ordinal, label);
			this.gridBagConstant = gridBagConstant;
		}

		public int getGridBagConstant() {
			return gridBagConstant;
		}
	}

	/** How a control fills its cells, with the matching grid bag constant. */
	public static class Fill extends CFEnum {
		public static final Fill NONE = new Fill(0, "none", GridBagConstraints.NONE);
		public static final Fill HORIZONTAL = new Fill(1, "horizontal", GridBagConstraints.HORIZONTAL);
		public static final Fill VERTICAL = new Fill(2, "vertical", GridBagConstraints.VERTICAL);
		public static final Fill BOTH = new Fill(3, "both", GridBagConstraints.BOTH);
		public static final Fill[] VALUES = { NONE, HORIZONTAL, VERTICAL, BOTH };

		private final int gridBagConstant;

		private Fill(int ordinal, String label, int gridBagConstant) {
			super(ordinal, label);
			this.gridBagConstant = gridBagConstant;
		}

		public int getGridBagConstant() {
			return gridBagConstant;
		}
	}
}
