/*
 * Stand-in for the framework's UIUtilities: a shared helper that hands out GridBagConstraints
 * with the standard control spacing.
 */
package com.obvezo.ui.swing;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public final class UIUtilities
{
	private static final UIUtilities INSTANCE = new UIUtilities();

	private UIUtilities()
	{
	}

	public static UIUtilities getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Returns new constraints for a control in column 0 of the given row: anchored at the start
	 * of the line, filling horizontally, with the standard 5 pixel gap on every side.
	 */
	public GridBagConstraints createDefaultConstraints(int row)
	{
		GridBagConstraints constraints;

		constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = row;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 5, 5, 5);
		return constraints;
	}
}
