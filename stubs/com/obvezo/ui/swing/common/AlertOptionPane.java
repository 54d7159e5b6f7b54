/*
 * Stand-in for the framework's AlertOptionPane: modal message and confirmation boxes built on
 * JOptionPane.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class AlertOptionPane
{
	private AlertOptionPane()
	{
	}

	/**
	 * Asks a question with a question icon and returns the JOptionPane answer: 0 for OK (or
	 * Yes), another value for Cancel, No or closing the box.
	 */
	public static int showConfirmDialog(Component parent, Object message, String title, AlertOptionType optionType)
	{
		return JOptionPane.showConfirmDialog(parent, message, title, optionType.getOptionType(),
			JOptionPane.QUESTION_MESSAGE);
	}

	/**
	 * Asks a question with the given icon. Unlike the variant without an icon, the answer reads
	 * as a flag: 1 when the user accepts (Yes or OK), 0 when the user declines (No or Cancel) and
	 * -1 when the box is closed without an answer.
	 */
	public static int showConfirmDialog(Component parent, Object message, String title, AlertIconType iconType,
		AlertOptionType optionType)
	{
		int result;

		result = JOptionPane.showConfirmDialog(parent, message, title, optionType.getOptionType(),
			iconType.getMessageType());
		if (result == JOptionPane.CLOSED_OPTION)
			return -1;

		// YES_OPTION and OK_OPTION are both 0.
		return result == JOptionPane.YES_OPTION ? 1 : 0;
	}

	/**
	 * Shows an error message with an OK button.
	 */
	public static void showErrorMessageDialog(Component parent, Object message, String title)
	{
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Shows a warning message with an OK button.
	 */
	public static void showWarningMessageDialog(Component parent, Object message, String title)
	{
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
	}
}
