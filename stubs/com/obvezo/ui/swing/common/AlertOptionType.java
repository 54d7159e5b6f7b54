/*
 * Stand-in for the framework's AlertOptionType: the button sets an AlertOptionPane confirmation
 * can show, each tied to its JOptionPane option type.
 */
package com.obvezo.ui.swing.common;

import javax.swing.JOptionPane;

public enum AlertOptionType
{
	OK_CANCEL_OPTION(JOptionPane.OK_CANCEL_OPTION),
	YES_NO_OPTION(JOptionPane.YES_NO_OPTION);

	private final int mOptionType;

	AlertOptionType(int optionType)
	{
		mOptionType = optionType;
	}

	/**
	 * Returns the matching JOptionPane option type.
	 */
	int getOptionType()
	{
		return mOptionType;
	}
}
