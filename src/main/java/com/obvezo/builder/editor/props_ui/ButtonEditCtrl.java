package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.util.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * JTable TableCellEditor implementation for editing cells with a text
 * field and a button that can be clicked for a custom edit action.
 */
public class ButtonEditCtrl extends JComponent implements TableCellEditor, Serializable
{
	/**
	 * Constructor
	 */
	public ButtonEditCtrl(int nCol)
	{
		// Layout container
		setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));

		// Column
		mColumn = nCol;

		// Button
		mButton.setVerticalAlignment(SwingConstants.BOTTOM);
		// The text field is sized to w - h in setBounds, so the button keeps no focus ring that
		// would crowd its square.
		mButton.setFocusPainted(false);

		// Setup the text field
		setReadOnlyEdit(true);

		// Add controls
		add(mTextField);
		// The text field is added before the button so the leading flow layout puts the button at
		// the trailing edge.
		add(mButton);

		// Handle key events
		addKeyListener(new ButtonEditKeyAdapter());
	}

	/**
	 * Set whether or not the edit field is read-only.  By default it is set to read-only.
	 * If set to true, then the text doesn't appear to get an edit box on it on the outside.
	 * If set to false, then the edit control is more evident.
	 *
	 * @param bReadOnly True if the edit text field should be read-only.
	 */
	public void setReadOnlyEdit(boolean bReadOnly)
	{
		// What should the text be?
		mTextField.setEditable(!bReadOnly);
		// A read-only field is also made unfocusable, so focus and keys stay on this component and
		// the space bar still reaches the key adapter.
		mTextField.setFocusable(!bReadOnly);
	}

	/**
	 * Accessor to set the font
	 *
	 * @param font the new font
	 */
	@Override
	public void setFont(Font font)
	{
		// The font is passed to both children so the text and the button caption match the table.
		super.setFont(font);
		mTextField.setFont(font);
		mButton.setFont(font);
	}

	/**
	 * Accessor to set the component bounds.  Need to override because
	 * there are two sub-components that need to be sized, one for the text edit
	 * field and one for the button.  We set the button to be a square that fits
	 * whatever height the control is.
	 *
	 * @param x, y, w, h The parametrs to pass to the parents setBounds.
	 */
	@Override
	public void setBounds(int x, int y, int w, int h)
	{
		// Let the parent size itself, which will in fact call doLayout
		super.setBounds(x, y, w, h);

		// Size the component
		mTextField.setPreferredSize(new Dimension(w - h, h));
		// With a cell 100 wide and 20 high, the button is 20 by 20 and the field 80 by 20; the
		// sizes take effect at the next layout.
		mButton.setPreferredSize(new Dimension(h, h));
	}

	/**
	 * Accessor to get the text field
	 *
	 * @return the text field
	 */
	public JTextField getTextField()
	{
		return mTextField;
	}

	/**
	 * Bridge to setup the cell editor.  While fields can be customized per
	 * cell later, the foreground and background colors of the text
	 * field must be set here according to the row selection state.
	 *
	 * @param table The table partaining to this call.
	 * @param value The value.
	 * @param isSelected Row selected states.
	 * @param row The row of the editor.
	 * @param column The column of the editor.
	 *
	 * @return The instance of this component for rendering immediately after this call completes.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// Selection state
		if (isSelected)
		{
			// One editor instance serves every row, so the colours are reset on each call rather
			// than kept from the last row.
			mTextField.setForeground(table.getSelectionForeground());
			mTextField.setBackground(table.getSelectionBackground());
		}
		else
		{
			mTextField.setForeground(table.getForeground());
			mTextField.setBackground(table.getBackground());
		}

		// This is the current row of the button pressed         
		mCurrentRow = row;

		// Update the value
		mTextField.setText(value == null ? ("") : (value.toString())); 

		// Return the completed component
		return this;
	}

	/**
	 * Bridge to get the temporary value of the editor for evaluation on completion.
	 *
	 * @return The temporary value.
	 */
	public Object getCellEditorValue()
	{
		// The edited value is always a String, even when the model held another type.
		return mTextField.getText();
	}

	/**
	 * Bridge to determine if the cell is editable.  We will always return true.
	 *
	 * @param eventObject The event object that potentially caused this call.
	 * @return True always.
	 */
	public boolean isCellEditable(EventObject eventObject)
	{
		return true;
	}

	/**
	 * Whether or not the cell can be selected.  We will always return true.
	 *
	 * @param eventObject The event object that potentially causes this call.
	 * @return True always.
	 */
	public boolean shouldSelectCell(EventObject eventObject)
	{
		return true;
	}

	/**
	 * Notification triggered when the user completes editing.  In other words,
	 * this is notification that they have done something to accept their changes.
	 * Current definition, stop editing at any time.
	 *
	 * @return true always
	 */
	public boolean stopCellEditing()
	{
		// Stopping never fails here, so no value check can hold the editor open.
		fireEditingStopped();
		return true;
	}

	/**
	 * Cancel the edit.
	 */
	public void cancelCellEditing()
	{
		fireEditingCanceled();
	}

	/**
	 * Add the cell listener.
	 *
	 * @param celleditorlistener the listener to add.
	 */
	public void addCellEditorListener(CellEditorListener celleditorlistener)
	{
		// Table listeners live in a separate list from the button listeners, so the two kinds are
		// added and fired independently.
		mListenerList.add(CellEditorListener.class, celleditorlistener);
	}

	/**
	 * Remove the cell listener.
	 *
	 * @param celleditorlistener the listener to remove.
	 */
	public void removeCellEditorListener(CellEditorListener celleditorlistener)
	{
		mListenerList.remove(CellEditorListener.class, celleditorlistener);
	}

	/**
	 * Accessor for the cell listeners.
	 *
	 * @return The listeners.
	 */
	public CellEditorListener[] getCellEditorListeners()
	{
		// The returned array already has the listener type.
		return mListenerList.getListeners(CellEditorListener.class);
	}

	/**
	 * Allow custom objects to listen for button presses.
	 *
	 * @param listener The given listener.
	 */
	public void addButtonListener(IButtonEditListener listener)
	{
		// Don't add a listener if it is already around   
		if (!mButtonListeners.contains(listener))
		{
			// A listener added twice is stored once, so it is called once per press.
			mButtonListeners.add(listener);
		}
	}

	/**
	 * Remove the given listener from the list of listeners
	 * for this object.
	 *
	 * @param listener The given listener.
	 */
	public void removeButtonListener(IButtonEditListener listener)
	{
		// Removing a listener that was never added has no effect.
		mButtonListeners.remove(listener);
	}

	/**
	 * Actually perform the layout.
	 */
	public void doLayout()
	{
		// We must let go to layout the manager first so the button is located properly
		super.doLayout();
	}

	/**
	 * Fire an event that the editing has stopped.  This is only here so that we can send an updated ChangeEvent, etc.
	 */
	protected void fireEditingStopped()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = mListenerList.getListenerList();

		// Process the listeners last to first, 
		// notifying those that are intersted in this event
		for (int lp = listeners.length - 2; lp >= 0; lp -= 2)
		{
			// The list holds pairs of class then listener, so lp steps by 2 and lp + 1 is the
			// listener.
			if (listeners[lp] == CellEditorListener.class)
			{
				// One ChangeEvent is made on first use and reused for every later stop or cancel.
				if (mChangeEvent == null)
					mChangeEvent = new ChangeEvent(this);
				((CellEditorListener) listeners[lp + 1]).editingStopped(mChangeEvent);
			}
		}
	}

	/**
	 * Fire an event that the editing has been canceled.  This is only here so that we can send an updated ChangeEvent, etc.
	 */
	protected void fireEditingCanceled()
	{
		// Guaranteed to return a non-null array
		Object[] listeners = mListenerList.getListenerList();

		// Process the listeners last to first, 
		// notifying those that are intersted in this event
		for (int lp = listeners.length - 2; lp >= 0; lp -= 2)
		{
			if (listeners[lp] == CellEditorListener.class)
			{
				// Shares the same cached event as fireEditingStopped.
				if (mChangeEvent == null)
					mChangeEvent = new ChangeEvent(this);
				((CellEditorListener) listeners[lp + 1]).editingCanceled(mChangeEvent);
			}
		}
	}

	/**
	 * Perform the action if the button is pressed (someone calls this)
	 */
	private void fireButtonPressed()
	{
		// Listeners are told the row from the last getTableCellEditorComponent call; before any
		// call the row is -1.
		Iterator<IButtonEditListener> iterator = mButtonListeners.iterator();
		while (iterator.hasNext())
		{
			iterator.next().buttonPressed(mCurrentRow, mColumn);
		}
	}

	/**
	 * Button
	 */
	protected JButton mButton = new JButton(new ButtonEditAction());

	/**
	 * Text field
	 */
	protected JTextField mTextField = new JTextField();

	/**
	 * The list of action listeners
	 */
	private Vector<IButtonEditListener> mButtonListeners = new Vector<>();

	/**
	 * Listeners for TableCellEditorListener events
	 */
	protected EventListenerList mListenerList = new EventListenerList();

	/**
	 * A container for change events
	 */
	protected transient ChangeEvent mChangeEvent = null;

	/**
	 * Current row in the table (i.e., the row in which the button was hit)
	 */
	protected long mCurrentRow = -1L;

	/**
	 * Current column (perhaps we don't really need this)
	 */
	protected int mColumn = -1;

	/**
	 * A simple action for pressing the button.
	 */
	class ButtonEditAction extends AbstractAction
	{
		/**
		 * Constructor
		 */
		ButtonEditAction()
		{
			// A failed resource lookup is printed and the button stays without a caption or
			// mnemonic.
			try
			{
				// Name
				String key = "IDS_BUTTON_EDIT_ACTION";
				String name = BuilderResUtil.getString(key);
				if (name != null)
				{
					// With no string found the button has no caption.
					putValue(AbstractAction.NAME, name);
				}

				// Mnemonic
				if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				{
					// The mnemonic key is the name key with its IDS_ prefix replaced by IDK_.
					Integer accValue = BuilderResUtil.getAccessKey(key.replaceFirst("IDS_", "IDK_"));
					if (accValue != null)
					{
						putValue(AbstractAction.MNEMONIC_KEY, accValue);
					}
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

		/**
		 * Execute
		 *
		 * @param evt the event that caused the button action to be called.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			// A click and the space bar both go through fireButtonPressed.
			fireButtonPressed();
		}
	}

	/**
	 * Special key handling
	 */
	class ButtonEditKeyAdapter extends KeyAdapter
	{
		/**
		 * If the key is the space bar, then pass up the
		 * change to the dialog.
		 *
		 * @param event The given event.
		 */
		@Override
		public void keyPressed(KeyEvent event)
		{
			// Space fires the custom action only when this component itself has focus.
			if (event.getKeyCode() == KeyEvent.VK_SPACE)
			{
				fireButtonPressed();
			}
		}
	}
}
