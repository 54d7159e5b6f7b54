/*
 * Stand-in for the framework's StaticTextArea: read-only, word-wrapping text that looks like a
 * label, for messages that may need several lines.
 */
package com.obvezo.ui.swing.control;

import javax.swing.JTextArea;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class StaticTextArea extends JTextArea
{
	/**
	 * Creates an empty text area; id becomes the component's name.
	 */
	public StaticTextArea(String id)
	{
		super();

		setName(id);
		setEditable(false);
		setFocusable(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		setOpaque(false);
		setBorder(null);
		setFont(UIManager.getFont("Label.font"));
		setForeground(UIManager.getColor("Label.foreground"));
	}
}
