/*
 * Stand-in for the framework's AlertIconType: the icon an AlertOptionPane confirmation shows,
 * tied to its JOptionPane message type.
 */
package com.obvezo.ui.swing.common;

import javax.swing.JOptionPane;

public enum AlertIconType
{
	eWarning(JOptionPane.WARNING_MESSAGE);

	private final int mMessageType;

	AlertIconType(int messageType)
	{
		mMessageType = messageType;
	}

	/**
	 * Returns the matching JOptionPane message type.
	 */
	int getMessageType()
	{
		return mMessageType;
	}
}
