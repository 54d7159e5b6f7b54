/*
 * Stand-in for the framework's DialogUtil: standard dialog spacing, command button placement and
 * small layout helpers shared by the builder's dialogs.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import com.obvezo.core.util.OSInfo;

public final class DialogUtil
{
	private DialogUtil()
	{
	}

	/**
	 * Returns a new copy of the insets used around command buttons and simple controls.
	 */
	public static Insets getStandardButtonInsets()
	{
		return new Insets(3, 5, 3, 5);
	}

	/**
	 * Returns a new copy of the margin between a dialog's edge and its contents.
	 */
	public static Insets getStandardDialogInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * Tells whether the command buttons go in a row below the view (true) or in a column beside
	 * it (false). They go below on every platform.
	 */
	public static boolean areCommandButtonsBelow()
	{
		return true;
	}

	/**
	 * Returns the gap, in pixels, between the view panel and the command buttons.
	 */
	public static int getMainButtonGap()
	{
		return 10;
	}

	/**
	 * Adds comp to container (which must use a GridBagLayout) at the given cell, span and anchor.
	 * The other settings (weights, fill) come from constraints, which is left unchanged. Null
	 * insets mean no insets.
	 */
	public static void addUsingGBL(Container container, Component comp, GridBagConstraints constraints,
		int x, int y, int width, int height, int anchor, Insets insets)
	{
		GridBagConstraints gbc;

		gbc = (GridBagConstraints) constraints.clone();
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.anchor = anchor;
		gbc.insets = insets != null ? (Insets) insets.clone() : new Insets(0, 0, 0, 0);
		container.add(comp, gbc);
	}

	/**
	 * On a Mac, turns the help button into the round platform help button; elsewhere it is left
	 * as it is.
	 */
	public static void setupMacHelpButton(JButton helpButton)
	{
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			helpButton.putClientProperty("JButton.buttonType", "help");
			helpButton.setText("");
		}
	}

	/**
	 * Gives every button directly inside container the preferred width of the widest one.
	 */
	public static void normalizeButtonWidths(Container container)
	{
		int maxWidth;
		Dimension size;

		maxWidth = 0;
		for (Component comp : container.getComponents())
		{
			if (comp instanceof AbstractButton)
				maxWidth = Math.max(maxWidth, comp.getPreferredSize().width);
		}

		for (Component comp : container.getComponents())
		{
			if (comp instanceof AbstractButton)
			{
				size = comp.getPreferredSize();
				size.width = maxWidth;
				comp.setPreferredSize(size);
			}
		}
	}
}
