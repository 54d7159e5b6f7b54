package com.obvezo.builder.editor.props_ui;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * JTable TableCellEditor implementation for editing cells with a combo.  This combo is simply
 * boolean for True and False (yes and no).
 */
public class ComboCellEditor extends AbstractCellEditor implements TableCellEditor
{
	/**
	 * Constructor
	 */
	public ComboCellEditor()
	{
		// Combo box
		mCombo = new JComboBox(new Boolean[]
				{
					Boolean.TRUE,
					Boolean.FALSE
				});
		// Only the two Boolean items can be chosen; there is no free text.
		mCombo.setEditable(false);
	}

	/**
	 * Accessor to get the value from the combo.
	 *
	 * @return The value.
	 */
	@Override
	public Object getCellEditorValue()
	{
		// Returns a Boolean, or null when nothing is selected.
		return mCombo.getSelectedItem();
	}

	/**
	 * Accessor for the combo box.
	 *
	 * @param table The table component.
	 * @param value The value.
	 * @param isSelected The selection state.
	 * @param row The current row.
	 * @param column The current column.
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// Selected?
		if (isSelected)
		{
			// The same combo is reused for every row, so its colours are reset on each call.
			mCombo.setForeground(table.getSelectionForeground());
			mCombo.setBackground(table.getSelectionBackground());
		}
		else
		{
			mCombo.setForeground(table.getForeground());
			// An empty string in the model means no value yet and is shown as no selection rather
			// than true or false.
			mCombo.setBackground(table.getBackground());
		}

		// The value
		if ("".equals(value))
			value = null;

		// Set the combo value
		mCombo.setSelectedItem(value);

		// Return the combo
		return mCombo;
	}

	/**
	 * The combo box
	 */
	private JComboBox mCombo;
}
