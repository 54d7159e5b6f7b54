package com.obvezo.builder.editor.props_ui;

/**
 * For handling custom button actions.
 */
public interface IButtonEditListener
{
	/**
	 * The button has been clicked
	 *
	 * @param currentRow The row.
	 * @param currentCol The col.
	 */
	public void buttonPressed(long currentRow, int currentCol);
}
