package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.canvas.CanvasPanel;
import com.obvezo.builder.editor.canvas.TabbedPaneObject;
import com.obvezo.builder.editor.canvas.TabbedPaneObject.TabInfo;
import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.AlertOptionType;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog to add, remove, reorder and edit the tabs of the dialog being built. The tabs are read
 * from the canvas's TabbedPaneObject and written back to it only on OK; Cancel discards every
 * change. A dialog without a Tabs element has no TabbedPaneObject, and then only a "no tabs"
 * note is shown.
 */
@SuppressWarnings("serial")
public class ManageTabsDlg extends BaseDialog
{
	// Table columns
	private static final int COL_ID = 0;
	/**
	 * These indexes must follow the order of the column names given in the TabsTableModel
	 * constructor.
	 */
	private static final int COL_TITLE = 1;
	private static final int COL_TIP = 2;
	private static final int COL_MNEMONIC = 3;
	private static final int COL_DEFAULT = 4;

	// The fields are set in init, which BaseDialog calls from its constructor, so none of them
	// may have an initializer: it would run after init and overwrite the value.
	private CanvasController controller;
	private TabbedPaneObject mTabbedPane;
	private TabsTableModel mModel;
	private JTable mTable;
	private Action mAddAction;
	private Action mDeleteAction;
	private Action mMoveUpAction;
	private Action mMoveDownAction;

	/**
	 * Tab data per table row, in row order. Existing tabs carry their root object; tabs added
	 * here have none until setTabData gives them an empty panel.
	 */
	private ArrayList<TabInfo> mTabs;

	/**
	 * Ids of the tabs as they were when the dialog opened. A new tab may not reuse one of them,
	 * because setTabData would hand it the old tab's contents.
	 */
	private Set<String> mOriginalIds;

	/**
	 * Constructor
	 *
	 * @param parent Parent frame
	 * @param canvasController Controller of the canvas whose tabs are edited
	 */
	public ManageTabsDlg(JFrame parent, CanvasController canvasController) throws HeadlessException
	{
		// The table and buttons are made in init during this call; the data comes after.
		super(parent, BuilderResUtil.getString("IDS_MANAGE_TABS_TITLE"), true, BuilderResUtil.getLabels(), BuilderResBundle.getImageFolder());

		// The controller must be set before findTabbedPane reads it, and loadData needs
		// mTabbedPane.
		controller = canvasController;
		mTabbedPane = findTabbedPane();
		loadData();

		// Packing comes after loadData, because with no tabs loadData replaces the whole view with
		// the note.
		pack();
		setLocationRelativeTo(parent);
	}

	/**
	 * No help is available for this dialog.
	 */
	@Override
	public void doHelp()
	{
	}

	/**
	 * Builds the tab table and the column of edit buttons beside it.
	 */
	@Override
	protected void init()
	{
		super.init();

		mTabs = new ArrayList<TabInfo>();
		mOriginalIds = new HashSet<String>();

		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = (Insets) DialogUtil.getStandardButtonInsets().clone();

		// Table
		mModel = new TabsTableModel();
		mTable = new JTable(mModel);
		mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mTable.getTableHeader().setReorderingAllowed(false);
		// Edits are committed when the focus leaves the table, e.g. for a button click
		mTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE); //$NON-NLS-1$
		mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				enableButtons();
			}
		});
		JScrollPane tablePane = new JScrollPane(mTable);
		tablePane.setPreferredSize(new Dimension(460, 160));

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, tablePane, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		// Edit buttons, one above the other with equal widths
		mAddAction = new AddAction();
		mDeleteAction = new DeleteAction();
		mMoveUpAction = new MoveAction(true);
		mMoveDownAction = new MoveAction(false);
		// Zero rows and one column stack the buttons at equal widths, spaced by the vertical
		// button insets.
		JPanel editButtonPanel = new JPanel(new GridLayout(0, 1, 0, insets.top + insets.bottom), true);
		editButtonPanel.add(new JButton(mAddAction));
		editButtonPanel.add(new JButton(mDeleteAction));
		editButtonPanel.add(new JButton(mMoveUpAction));
		editButtonPanel.add(new JButton(mMoveDownAction));

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, editButtonPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}

	/**
	 * OK and Cancel, in a row below the view or in a column beside it.
	 *
	 * @return The command button panel.
	 */
	@Override
	protected JPanel setupCmdButtonPanel()
	{
		JPanel panel = new JPanel(true);
		Insets insets = DialogUtil.getStandardButtonInsets();

		JButton okButton = new JButton(new OKAction());
		JButton cancelButton = new JButton(new CancelAction());

		if (DialogUtil.areCommandButtonsBelow())
		{
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, insets.left + insets.right, 0));
			panel.add(okButton);
			panel.add(cancelButton);
		}
		else
		{
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(okButton);
			panel.add(Box.createVerticalStrut(insets.top + insets.bottom));
			panel.add(cancelButton);
		}
		DialogUtil.normalizeButtonWidths(panel);

		getRootPane().setDefaultButton(okButton);

		return panel;
	}

	/**
	 * The tabbed pane is the canvas's top panel when the dialog specification has Tabs.
	 *
	 * @return The tabbed pane, or null if the dialog has no tabs.
	 */
	private TabbedPaneObject findTabbedPane()
	{
		CanvasPanel root = controller.getCanvas().getRootPanel();
		return (root instanceof TabbedPaneObject) ? (TabbedPaneObject) root : null;
	}

	/**
	 * Fills the table from a copy of the tab data, or shows the "no tabs" note.
	 */
	private void loadData()
	{
		if (mTabbedPane == null)
		{
			// Nothing to edit: the view only says so, and OK just closes
			JPanel viewPanel = getViewPanel();
			viewPanel.removeAll();
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 1;
			gbc.weighty = 1;
			DialogUtil.addUsingGBL(viewPanel, new JLabel(BuilderResUtil.getString("IDS_NO_TABS")), gbc, 0, 0, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardDialogInsets());
			return;
		}

		// mTabs, mOriginalIds and the model rows are filled together; afterwards mTabs must stay
		// in row order, so every row insert, removal or move below changes mTabs at the same
		// index.
		for (TabInfo tab : mTabbedPane.getTabData())
		{
			mTabs.add(tab);
			mOriginalIds.add(tab.getTabId());
			mModel.addRow(new Object[]
						{
							tab.getTabId(), tab.getTabText(), tab.getTabTip(), tab.getMnemonic(),
							Boolean.valueOf(tab.isDefault())
						});
		}
		if (mModel.getRowCount() > 0)
		{
			// Selecting the first row enables Delete and Move Down from the start.
			mTable.setRowSelectionInterval(0, 0);
		}
		enableButtons();
	}

	private void enableButtons()
	{
		// The selected row is -1 with no selection. Up is then off, and so is Down on the last
		// row.
		int row = mTable.getSelectedRow();
		mDeleteAction.setEnabled(row >= 0);
		mMoveUpAction.setEnabled(row > 0);
		mMoveDownAction.setEnabled(row >= 0 && row < mModel.getRowCount() - 1);
	}

	private void stopEditing()
	{
		if (mTable.isEditing())
		{
			// Stopping the edit sends the typed value through setValueAt, so identifier checks run
			// and the model holds the edit before an action reads it.
			mTable.getCellEditor().stopCellEditing();
		}
	}

	/**
	 * @return The title for message boxes.
	 */
	private String getMessageBoxTitle()
	{
		return BuilderApplication.get().getApplicationBranding().getApplicationName();
	}

	/**
	 * Checks an identifier typed for a new tab and warns if it cannot be used.
	 *
	 * @param id The trimmed identifier
	 * @param row The row it is for
	 * @return True if the identifier is valid.
	 */
	private boolean checkId(String id, int row)
	{
		String warning = null;

		// The checks run in this order and only the first failure is shown.
		if (id.length() == 0)
		{
			warning = BuilderResUtil.getString("IDS_MISSING_EL_ID_WARNING");
		}
		else if (id.contains(" ") || id.contains("\t"))
		{
			warning = BuilderResUtil.getString("IDS_NO_SPACE_IN_ID_WARNING");
		}
		else if (isIdUsed(id, row))
		{
			warning = BuilderResUtil.getString("IDS_DUPLICATE_ID_WARNING");
		}

		if (warning != null)
		{
			AlertOptionPane.showWarningMessageDialog(this, warning, getMessageBoxTitle());
			return false;
		}
		return true;
	}

	/**
	 * @param id Identifier to look for
	 * @param skipRow Row whose own identifier is not counted, or -1
	 * @return True if another row, a tab of the opened dialog or an element of the specification
	 *         already has this identifier.
	 */
	private boolean isIdUsed(String id, int skipRow)
	{
		// skipRow leaves out the row being edited; AddAction passes -1 because its row does not
		// exist yet.
		for (int row = 0; row < mModel.getRowCount(); row++)
		{
			if (row != skipRow && id.equals(mModel.getValueAt(row, COL_ID)))
			{
				return true;
			}
		}
		// mOriginalIds still holds the ids of tabs deleted in this dialog, so those ids stay taken
		// until the dialog closes.
		return mOriginalIds.contains(id) || controller.getCanvas().findCanvasSpecification(id) != null;
	}

	/**
	 * Finds a resource key for a new tab that no other tab uses and that has no label resource
	 * yet.
	 *
	 * @param tabs The tabs to be saved
	 * @param id The tab identifier, used as the base of the key
	 * @return The resource key.
	 */
	private String makeResourceKey(ArrayList<TabInfo> tabs, String id)
	{
		Properties resources = controller.getResources();
		String key = id;
		// The first pass tries the id itself, later passes add _1, _2 and so on. For id "tab", if
		// "tab" is a tab's key or "tab.LABEL" is a resource, "tab_1" is tried next.
		for (int numb = 1; isResourceKeyUsed(tabs, key) || resources.containsKey(key + ".LABEL"); numb++) //$NON-NLS-1$
		{
			key = id + "_" + numb; //$NON-NLS-1$
		}
		return key;
	}

	private boolean isResourceKeyUsed(ArrayList<TabInfo> tabs, String key)
	{
		for (TabInfo tab : tabs)
		{
			if (key.equals(tab.getResourceKey()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @param value A cell value
	 * @return The value as text, with null as "".
	 */
	private static String getText(Object value)
	{
		return (value == null) ? "" : value.toString(); //$NON-NLS-1$
	}

	/**
	 * The tab table: identifiers can be typed only for tabs added in this dialog, since
	 * setTabData keeps a tab's contents by its identifier. At most one tab is the default.
	 */
	class TabsTableModel extends DefaultTableModel
	{
		TabsTableModel()
		{
			super(new Object[]
				{
					BuilderResUtil.getString("IDS_IDENTIFIER"), BuilderResUtil.getString("IDS_TITLE"),
					BuilderResUtil.getString("IDS_TIP"), BuilderResUtil.getString("IDS_MNEMONIC"),
					BuilderResUtil.getString("IDS_DEFAULT")
				}, 0);
		}

		@Override
		public Class<?> getColumnClass(int column)
		{
			// Boolean makes JTable show and edit the Default column as a check box.
			return (column == COL_DEFAULT) ? Boolean.class : String.class;
		}

		@Override
		public boolean isCellEditable(int row, int column)
		{
			if (column == COL_ID)
			{
				// Only tabs added in this dialog have no root object, so only their identifiers
				// can be edited.
				return mTabs.get(row).getRootObject() == null;
			}
			return true;
		}

		@Override
		public void setValueAt(Object value, int row, int column)
		{
			if (column == COL_ID)
			{
				String id = getText(value).trim();
				// An invalid identifier is refused and the cell keeps its old value
				if (id.equals(getValueAt(row, column)) || !checkId(id, row))
				{
					return;
				}
				value = id;
			}
			else if (column == COL_MNEMONIC)
			{
				// Only the first character is used as the mnemonic
				String text = getText(value).trim();
				// For example "Alt" becomes "A"; an empty or blank entry is stored as "".
				value = (text.length() > 1) ? text.substring(0, 1) : text;
			}
			else if (column == COL_DEFAULT && Boolean.TRUE.equals(value))
			{
				// Only one tab may be the default
				for (int other = 0; other < getRowCount(); other++)
				{
					if (other != row && Boolean.TRUE.equals(getValueAt(other, COL_DEFAULT)))
					{
						// super is called so this reset does not run back through this override.
						super.setValueAt(Boolean.FALSE, other, COL_DEFAULT);
					}
				}
			}
			super.setValueAt(value, row, column);
		}
	}

	/**
	 * Adds a tab after the selected one, or at the end, with a generated identifier that is
	 * also its initial title.
	 */
	class AddAction extends AbstractAction
	{
		AddAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_ADD"));
			putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_ADD"));
		}

		public void actionPerformed(ActionEvent e)
		{
			stopEditing();

			String prefix = BuilderResUtil.getString("IDS_DEF_ID_PREFIX");
			// The first unused of prefix+1, prefix+2, … is taken, checked against the rows, the
			// original ids and the specification.
			int numb = 1;
			String id = prefix + numb;
			while (isIdUsed(id, -1))
			{
				id = prefix + ++numb;
			}

			int row = mTable.getSelectedRow();
			// With no selection the new row goes at the end, otherwise right after the selected
			// row.
			row = (row < 0) ? mModel.getRowCount() : row + 1;
			// The null root object marks the tab as new: its identifier stays editable, deleting
			// it needs no confirmation, and it is given a resource key on OK.
			mTabs.add(row, new TabInfo(null, id, id, null, false, null, null, null));
			mModel.insertRow(row, new Object[]
						{
							id, id, "", "", Boolean.FALSE //$NON-NLS-1$ //$NON-NLS-2$
						});
			mTable.setRowSelectionInterval(row, row);
			mTable.scrollRectToVisible(mTable.getCellRect(row, COL_TITLE, true));
			enableButtons();
		}
	}

	/**
	 * Removes the selected tab. Removing a tab that already exists also drops its controls, so
	 * the user is asked first.
	 */
	class DeleteAction extends AbstractAction
	{
		DeleteAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_DELETE"));
			putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_DELETE"));
		}

		public void actionPerformed(ActionEvent e)
		{
			stopEditing();

			int row = mTable.getSelectedRow();
			if (row < 0)
			{
				return;
			}
			if (mTabs.get(row).getRootObject() != null)
			{
				int result = AlertOptionPane.showConfirmDialog(ManageTabsDlg.this,
					BuilderResUtil.getString("IDS_REMOVE_TAB_QUERY"), getMessageBoxTitle(),
					AlertOptionType.OK_CANCEL_OPTION);
				// Anything but OK keeps the tab
				if (result != JOptionPane.OK_OPTION)
				{
					return;
				}
			}

			mTabs.remove(row);
			mModel.removeRow(row);
			if (mModel.getRowCount() > 0)
			{
				// The row that moved into the gap is selected, or the new last row if the last one
				// was removed.
				row = Math.min(row, mModel.getRowCount() - 1);
				mTable.setRowSelectionInterval(row, row);
			}
			enableButtons();
		}
	}

	/**
	 * Moves the selected tab one place up or down.
	 */
	class MoveAction extends AbstractAction
	{
		private boolean mUp;

		MoveAction(boolean up)
		{
			mUp = up;
			if (up)
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_MOVE_UP"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MOVE_UP"));
			}
			else
			{
				putValue(Action.NAME, BuilderResUtil.getString("IDS_MOVE_DOWN"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MOVE_DOWN"));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
			stopEditing();

			int row = mTable.getSelectedRow();
			int target = mUp ? row - 1 : row + 1;
			// This check also covers a click that arrives while the button state is stale.
			if (row < 0 || target < 0 || target >= mModel.getRowCount())
			{
				return;
			}
			// The list and the model are moved the same way. For example row 2 moving up gives
			// target 1 in both.
			mTabs.add(target, mTabs.remove(row));
			mModel.moveRow(row, row, target);
			mTable.setRowSelectionInterval(target, target);
			enableButtons();
		}
	}

	/**
	 * Writes the edited tabs back to the tabbed pane and marks the dialog modified.
	 */
	class OKAction extends AbstractAction
	{
		public OKAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e)
		{
			stopEditing();

			if (mTabbedPane != null)
			{
				ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
				for (int row = 0; row < mModel.getRowCount(); row++)
				{
					TabInfo tab = mTabs.get(row);
					// Identifiers are trimmed again here, since rows that were never edited are
					// never trimmed in setValueAt.
					tab.setTabId(getText(mModel.getValueAt(row, COL_ID)).trim());
					// The label is always stored, so it must not be null
					tab.setTabText(getText(mModel.getValueAt(row, COL_TITLE)));
					tab.setTabTip(getText(mModel.getValueAt(row, COL_TIP)));
					tab.setMnemonic(getText(mModel.getValueAt(row, COL_MNEMONIC)));
					tab.setDefault(Boolean.TRUE.equals(mModel.getValueAt(row, COL_DEFAULT)));
					tabs.add(tab);
				}
				// New tabs get a resource key once all the kept keys are known
				for (TabInfo tab : tabs)
				{
					if (tab.getResourceKey() == null)
					{
						tab.setResourceKey(makeResourceKey(tabs, tab.getTabId()));
					}
				}

				mTabbedPane.setTabData(tabs);
				mTabbedPane.revalidate();
				mTabbedPane.repaint();
				// The dialog is marked modified on every OK with tabs, even if nothing changed.
				controller.setModified(true);
				controller.getCanvas().fireSelectionChange(null);
			}
			// OK also closes when there are no tabs, and then writes nothing.
			dispose();
		}
	}

	/**
	 * Closes without changing the tabs.
	 */
	class CancelAction extends AbstractAction
	{
		public CancelAction()
		{
			putValue(Action.NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Nothing in mTabs or the model was written back, so closing discards every edit.
			dispose();
		}
	}
}
