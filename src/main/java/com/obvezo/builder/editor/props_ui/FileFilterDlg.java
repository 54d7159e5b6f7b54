package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.editor.canvas.FileSystemBrowserObject;
import com.obvezo.builder.external.Controller;
import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.util.OSInfo;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Dialog to pick the file type filters.
 */
public class FileFilterDlg extends BaseDialog implements ActionListener
{
	/**
	 * Constructor
	 */
	public FileFilterDlg(JFrame frame, FileSystemBrowserObject browser) throws HeadlessException
	{
		// The dialog is modal, so the constructor's caller waits until OK or Cancel disposes it.
		super(frame, BuilderResUtil.getString("IDS_FILE_FILTER_DLG_TITLE"), true, BuilderResUtil.getLabels(), BuilderResBundle.getImageFolder());

		// The browser
		mTargetBrowser = browser;

		// Init UI
		initialize();
		// The checkboxes are made in initialize, so it must run before loadData.
		loadData();

		// Pack
		pack();

		// Now place it!
		setLocationRelativeTo(frame);
	}

	/**
	 * Handle the help command
	 */
	@Override
	public void doHelp()
	{
	}

	/**
	 * Setup the command button panel consistently
	 *
	 * @return The command button panel.
	 */
	@Override
	protected JPanel setupCmdButtonPanel()
	{
		JPanel panel = new JPanel(true);
		Insets insets = DialogUtil.getStandardButtonInsets();
		// When the buttons sit below, they go in a row; otherwise they form a column beside the
		// content.
		boolean bButtonsBelow = DialogUtil.areCommandButtonsBelow();

		// Buttons
		mOKButton = new JButton(new OKAction());
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());

		if (bButtonsBelow)
		{
			// Padding along the top
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// The horizontal gap between buttons is the sum of the left and right standard insets.
			int nGap = insets.left + insets.right;

			// Grid on the Mac, but use Flow on others
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				// Layout and constraints
				panel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets1 = new Insets(0, nGap, 0, 0);

				// NExt to each other
				int nAnchor = GridBagConstraints.FIRST_LINE_START;
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				// On Mac, Help goes at the leading edge; the weight on Cancel pushes Cancel and OK
				// to the trailing edge.
				DialogUtil.addUsingGBL(panel, helpButton, gbc, 0, 0, 1, 1, nAnchor, null);

				nAnchor = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, cancelButton, gbc, 1, 0, 1, 1, nAnchor, insets1);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(panel, mOKButton, gbc, 2, 0, 1, 1, nAnchor, insets1);
			}
			else
			{
				// Flow layout
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, nGap, 0));

				// OK, cancel, help
				panel.add(mOKButton);
				panel.add(cancelButton);
				panel.add(helpButton);
			}
		}
		else
		{
			// Padding along the left
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			// In the column layout the gap uses the top and bottom insets, and the strut above OK
			// is twice that gap.
			int nGap = insets.top + insets.bottom;

			// Box layout
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

			// Add in order
			panel.add(Box.createVerticalStrut(nGap * 2));
			panel.add(mOKButton);
			panel.add(Box.createVerticalStrut(nGap));
			panel.add(cancelButton);
			panel.add(Box.createVerticalStrut(nGap));
			panel.add(helpButton);
			panel.add(Box.createVerticalStrut(nGap));
		}

		// Default button
		getRootPane().setDefaultButton(mOKButton);

		return panel;
	}

	/**
	 * Load the data into the dialog
	 */
	private void loadData()
	{
		// The choices are kept on the browser's own element: a flag per file type, and the other
		// filters as "name<tab>suffix" lines
		AbstractSpecificationElement spec = mTargetBrowser.getCtrlDef();
		mAllFilesCheck.setSelected(Boolean.parseBoolean(spec.getAttribute("allowAllFiles")));
		mDataFilesCheck.setSelected(Boolean.parseBoolean(spec.getAttribute("allowDataFiles")));
		mCSFilesCheck.setSelected(Boolean.parseBoolean(spec.getAttribute("allowCSPlanFiles")));
		String filters = spec.getAttribute("fileFilters");
		mOtherFilesCheck.setSelected(filters != null);
		for (String line : filters == null ? new String[0] : filters.split("\n"))
		{
			mTable.mModel.insertRow(mTable.getRowCount() - 1, line.split("\t", 2));
		}
		updateTableEnable();
		enableOK();
	}

	/**
	 * Keep the choices on the browser's element; only the rows with both a name and a suffix
	 * are kept.
	 */
	private void saveData()
	{
		StringBuilder filters = new StringBuilder();
		for (int lp = 0; mOtherFilesCheck.isSelected() && lp < mTable.getRowCount(); ++lp)
		{
			Object name = mTable.getValueAt(lp, 0);
			Object suffix = mTable.getValueAt(lp, 1);
			if (name != null && name.toString().length() > 0 && suffix != null && suffix.toString().length() > 0)
			{
				filters.append(filters.length() > 0 ? "\n" : "").append(name).append('\t').append(suffix);
			}
		}
		try
		{
			AbstractSpecificationElement spec = mTargetBrowser.getCtrlDef();
			spec.setAttribute("allowAllFiles", Boolean.toString(mAllFilesCheck.isSelected()));
			spec.setAttribute("allowDataFiles", Boolean.toString(mDataFilesCheck.isSelected()));
			spec.setAttribute("allowCSPlanFiles", Boolean.toString(mCSFilesCheck.isSelected()));
			spec.setAttribute("fileFilters", filters.length() > 0 ? filters.toString() : null);
			((Controller) mTargetBrowser.getExtensionDataProvider()).setModified(true);
		}
		catch (PaswSpecificationException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Initialize values here.
	 */
	private void initialize()
	{
		// Content panel
		JPanel content = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();

		// Use the grid
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets0 = DialogUtil.getStandardButtonInsets();

		// --------------------------------------------------------------------
		// All
		// --------------------------------------------------------------------
		mAllFilesCheck = new JCheckBox(BuilderResUtil.getString("IDS_ALL_FILE_TYPES"));
		// Each checkbox takes its own grid row, 0 to 3; the filter table is in row 4.
		DialogUtil.addUsingGBL(content, mAllFilesCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets0);

		// --------------------------------------------------------------------
		// Data Files
		// --------------------------------------------------------------------
		mDataFilesCheck = new JCheckBox(BuilderResUtil.getString("IDS_DATA_FILE"));
		DialogUtil.addUsingGBL(content, mDataFilesCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets0);

		// --------------------------------------------------------------------
		// CS Plans
		// --------------------------------------------------------------------
		mCSFilesCheck = new JCheckBox(BuilderResUtil.getString("IDS_CS_PLAN"));
		DialogUtil.addUsingGBL(content, mCSFilesCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets0);

		// --------------------------------------------------------------------
		// Other
		// --------------------------------------------------------------------
		mOtherFilesCheck = new JCheckBox(BuilderResUtil.getString("IDS_OTHER"));
		DialogUtil.addUsingGBL(content, mOtherFilesCheck, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets0);

		// --------------------------------------------------------------------
		// Search filter
		// --------------------------------------------------------------------
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The table is inset 18 more on each side than the checkboxes, so it sits indented under
		// Other.
		Insets insets1 = new Insets(insets0.top + 2, insets0.left + 18, insets0.bottom + 2, insets0.right + 18);
		mTable = new FilterTable();

		// --------------------------------------------------------------------
		// Layout
		// --------------------------------------------------------------------
		JScrollPane pane = new JScrollPane(mTable);
		pane.setPreferredSize(new Dimension(240, 100));
		DialogUtil.addUsingGBL(content, pane, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets1);

		// Enabling
		mTable.setEnabled(false);

		// --------------------------------------------------------------------
		// More
		// --------------------------------------------------------------------

		// Notify
		mAllFilesCheck.addActionListener(this);
		mDataFilesCheck.addActionListener(this);
		mCSFilesCheck.addActionListener(this);
		mOtherFilesCheck.addActionListener(this);
	}

	/**
	 * Update the OK button.  If any check box is checked, then this can be turned on.
	 */
	private void enableOK()
	{
		// Check current states of the checkboxes
		boolean bAll = mAllFilesCheck.isSelected();
		boolean bData = mDataFilesCheck.isSelected();
		boolean bCs = mCSFilesCheck.isSelected();
		boolean bOther = mOtherFilesCheck.isSelected();

		// If Others is already selected, then the table needs to have a row with content
		if (bOther)
		{
			// Other counts toward OK only if some table row has both name and suffix filled.
			bOther = mTable.hasValidRow();
		}

		// Set to valid if enabled
		boolean bValid = bAll || bData || bCs || bOther;

		// Done
		mOKButton.setEnabled(bValid);
	}

	/**
	 * Update the table enable state
	 */
	private void updateTableEnable()
	{
		boolean bEnabled = mOtherFilesCheck.isSelected();

		// Change state for the table
		mTable.setEnabled(bEnabled);
		// The header renderer draws by the table's enabled state, so the header is redrawn at
		// once.
		mTable.getTableHeader().invalidate();
		mTable.getTableHeader().repaint();
	}

	/**
	 * For the given text in the table, validate.  Return true if valid,
	 * or false if not valid.
	 *
	 * @param filter The filter being checked.
	 * @param row to check 0 to row count -1
	 *
	 * @return True if valid.
	 */
	private boolean validateFilterString(String filter, int row)
	{
		String invalidFormat = null;

		// Tokenize the filter
		StringTokenizer tokens = new StringTokenizer(filter, ";", false);
		while (tokens.hasMoreTokens())
		{
			String temp = tokens.nextToken();

			// Each entry split at semicolons must begin with "*."; empty pieces between semicolons
			// are skipped by the tokenizer.
			if (!temp.startsWith("*."))
			{
				invalidFormat = temp;
				break;
			}
			else if (temp.length() < 3)
			{
				// Never true after the startsWith check passes, since "*." alone is already length
				// 2.
				invalidFormat = temp;
				break;
			}
		}

		if (invalidFormat != null)
		{
			// Alert and leave invalid
			String message = String.format(BuilderResUtil.getString("IDS_BAD_FILTER_WARNING"), invalidFormat);
			// Only the first bad entry is named in the warning.
			AlertOptionPane.showWarningMessageDialog(this, message, "");
			return false;
		}

		// OK
		return true;
	}

	/**
	 * Process actions from buttons.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// For any of the checkboxes, re-eval the OK button
		enableOK();

		// Perhaps update the table
		if (e.getSource() == mOtherFilesCheck)
		{
			// Every checkbox rechecks OK, but only Other changes the table's enabled state.
			updateTableEnable();
		}
	}

	/**
	 * OK Action
	 */
	class OKAction extends AbstractAction
	{
		/**
		 * Constructor
		 */
		public OKAction()
		{
			// Create the button action
			putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_OK"));
		}

		/**
		 * Execute
		 */
		public void actionPerformed(ActionEvent e)
		{
			// A filter still being typed is checked first; a bad one keeps the dialog open
			if (mTable.isEditing() && !mTable.getCellEditor().stopCellEditing())
			{
				return;
			}
			saveData();
			dispose();
		}
	}

	/**
	 * Cancel Action
	 */
	class CancelAction extends AbstractAction
	{
		/**
		 * Constructor
		 */
		public CancelAction()
		{
			// Create the button action
			putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}

		/**
		 * Execute
		 */
		public void actionPerformed(ActionEvent e)
		{
			dispose();
		}
	}

	/**
	 * Help action
	 */
	class HelpAction extends AbstractAction
	{
		/**
		 * Constructor
		 */
		HelpAction()
		{
			putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_HELP"));
		}

		/**
		 * Execute the help.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			doHelp();
		}
	}

	/**
	 * Filter table
	 */
	class FilterTable extends JTable
	{
		/**
		 * Constructor
		 */
		FilterTable()
		{
			// Setup the model
			setModel(mModel);

			// Resize the last column
			setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
			setAutoscrolls(true);
			getTableHeader().setResizingAllowed(true);
			// Columns are made by hand below, so auto creation is off to keep the model from
			// replacing them.
			setAutoCreateColumnsFromModel(false);

			// Selection type
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// Table model
			mModel.setColumnCount(2);
			// The table starts with one empty row to type into.
			mModel.setNumRows(1);

			// Renderer
			FilterCellRenderer renderer = new FilterCellRenderer();

			// Col 1
			TableColumn col0 = new TableColumn(0);
			col0.setHeaderValue(BuilderResUtil.getString("IDS_NAME"));
			col0.setCellRenderer(renderer);
			addColumn(col0);

			// Col 2
			TableColumn col1 = new TableColumn(1);
			col1.setHeaderValue(BuilderResUtil.getString("IDS_SUFFIX"));
			col1.setCellRenderer(renderer);
			col1.setCellEditor(new FilterCellEditor());
			addColumn(col1);

			// Renderer
			setDefaultRenderer(String.class, new FilterCellRenderer());
			getTableHeader().setDefaultRenderer(new FilterCellRenderer());

			// Init values
			mModel.setValueAt("", 0, 0);
			mModel.setValueAt("", 0, 1);

			// Delete and tab handling are set after the columns exist.
			handleCellDelete();
			setupTableTabPolicy();
		}

		/**
		 * Notification from the cell editor that editing has stopped.
		 */
		@Override
		public void editingStopped(ChangeEvent e)
		{
			// Do it
			super.editingStopped(e);

			// Update rows
			updateRows();

			// Enable OK
			enableOK();
		}

		/**
		 * @return True if there is a row with valid data (that is, both columns with non-empty values).
		 */
		boolean hasValidRow()
		{
			boolean bFound = false;

			// Loop, last to first for spped sake
			for (int lp = getRowCount() - 1; lp >= 0; --lp)
			{
				Object col0 = getValueAt(lp, 0);
				Object col1 = getValueAt(lp, 1);

				// A row counts only when both columns hold non-empty text.
				if ((col0 != null) && (col0.toString().length() > 0))
				{
					if ((col1 != null) && (col1.toString().length() > 0))
					{
						// Abort when first found
						bFound = true;
						break;
					}
				}
			}

			return bFound;
		}

		/**
		 * Remove the rows whose columns are both empty, then add one empty
		 * row at the end.
		 */
		void updateRows()
		{
			// Loop, last to first to non-disrupt indexing
			for (int lp = getRowCount() - 1; lp >= 0; --lp)
			{
				Object col0 = getValueAt(lp, 0);
				Object col1 = getValueAt(lp, 1);

				// A row with text in only one column is kept so half-entered filters survive.
				if ((col0 == null) || (col0.toString().length() == 0))
				{
					if ((col1 == null) || (col1.toString().length() == 0))
					{
						// Removing from the end keeps the indexes of rows not yet checked
						// unchanged.
						mModel.removeRow(lp);
					}
				}
			}

			// Always add a row to the end, so you have unlimited entry
			mModel.addRow(new String[]
						{
							"", ""
						});
		}

		/**
		 * Register for the delete (key) action.
		 */
		private void handleCellDelete()
		{
			// Defines the delete action
			Action delete = new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					// This needs to set the current cell contents to ""
					int row = getSelectedRow();
					int col = getSelectedColumn();
					if ((row >= 0) && (col >= 0))
					{
						// Set the empty value
						setValueAt("", row, col);

						// Clean up the table
						updateRows();
						// After a delete, the rows are cleaned and OK rechecked, just as after an
						// edit.
						enableOK();
					}
				}
			};

			// Connect them
			getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "DeleteCell");
			getActionMap().put("DeleteCell", delete);
		}

		/**
		 * Setup the table tab and backtab policy
		 */
		private void setupTableTabPolicy()
		{
			//
			// TAB
			//

			InputMap imap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			KeyStroke tabKey = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
			KeyStroke backTabKey = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK);

			// Base action
			final Action oldTab = getActionMap().get(imap.get(tabKey));

			// New tab
			final Object tabActionKey = imap.get(tabKey);
			final Action newTab = new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					JTable table = (JTable) e.getSource();

					// Get the current row/col
					int numRows = table.getRowCount();
					int numCols = table.getColumnCount();
					int row = table.getSelectedRow();
					int col = table.getSelectedColumn();

					// See if at the end
					if ((col == (numCols - 1)) && (row == (numRows - 1)))
					{
						// Tab from the last cell leaves the table instead of wrapping to the first
						// cell.
						KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
					}
					else if (oldTab != null)
					{
						oldTab.actionPerformed(e);

					}
				}
			};

			// The new action is stored under the tab key's existing action name, so it replaces
			// the default.
			getActionMap().put(tabActionKey, newTab);

			//
			// Back-TAB
			//

			// Base action
			final Action oldBackTab = getActionMap().get(imap.get(backTabKey));

			// New tab
			final Object backTabActionKey = imap.get(backTabKey);
			final Action newBackTab = new AbstractAction()
			{
				public void actionPerformed(ActionEvent e)
				{
					JTable table = (JTable) e.getSource();

					// Get the current row/col
					int row = table.getSelectedRow();
					int col = table.getSelectedColumn();

					// See if at the start
					if ((col == 0) && (row == 0))
					{
						// Shift-tab from the first cell moves focus back to the previous
						// component.
						KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
					}
					else if (oldBackTab != null)
					{
						oldBackTab.actionPerformed(e);
					}
				}
			};

			getActionMap().put(backTabActionKey, newBackTab);
		}

		/**
		 * Table model
		 */
		private DefaultTableModel mModel = new DefaultTableModel();
	}

	/**
	 * Filter editor.
	 */
	class FilterCellEditor extends DefaultCellEditor
	{
		/**
		 * Constructor
		 */
		public FilterCellEditor()
		{
			super(new JTextField());
		}

		/**
		 * Accessor for the filter, based on the current table value.
		 *
		 * @param table The table Component
		 * @param value The cell value
		 * @param isSelected Selection state
		 * @param row Current row
		 * @param col Current column
		 */
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col)
		{
			// Reset the border
			((JComponent) getComponent()).setBorder(BorderFactory.createLineBorder(Color.black));

			// Use the default editor component
			return super.getTableCellEditorComponent(table, value, isSelected, row, col);
		}

		/**
		 * Called to validate the filter.
		 *
		 * @return True if passes validation.
		 */
		public boolean stopCellEditing()
		{
			// If empty, then allow
			String text = (getCellEditorValue() == null) ? ("") : (getCellEditorValue().toString());
			// An empty cell skips validation so a filter can be cleared.
			if (text.length() > 0)
			{
				// Borders
				if (!validateFilterString(text, mTable.getEditingRow()))
				{
					((JComponent) getComponent()).setBorder(BorderFactory.createLineBorder(Color.red));
					// Returning false keeps the editor open with a red border until the text
					// passes.
					return false;
				}
			}

			return super.stopCellEditing();
		}
	}

	/**
	 * Filter renderer.
	 */
	class FilterCellRenderer extends DefaultTableCellRenderer
	{
		/**
		 * Override to change the background.
		 *
		 * @param table The table calling this.
		 * @param value The value.
		 * @param isSelected Selection state.
		 * @param hasFocus has focus.
		 * @param row Current row.
		 * @param column Current column.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Render as always
			Component renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// Gray text when the table is disabled
			if (!mTable.isEnabled())
			{
				renderer.setForeground(Color.gray);
			}
			else
			{
				renderer.setForeground(Color.black);
			}

			// Row -1 means the header, which also uses this renderer.
			if (row == -1) // Header
			{
				// Set the default header if this is one
				JTableHeader header = table.getTableHeader();
				if (header != null)
				{
					// Set the foreground if available
					if (mTable.isEnabled())
					{
						setForeground(header.getForeground());
					}

					// Set the system colors
					setBackground(header.getBackground());
					setFont(header.getFont());
				}

				// Set the correct border (based on LAF)
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));

				// Center header
				((JLabel) renderer).setHorizontalAlignment(JLabel.CENTER);
			}
			else // Cell?
			{
				// Plain background when disabled
				if (!mTable.isEnabled())
				{
					// A disabled table's cells get a white background behind the gray text.
					this.setBackground(Color.white);
				}

				// New border
				if (mCellBorder == null)
				{
					// One empty border is built once and shared by every cell this renderer draws.
					mCellBorder = BorderFactory.createEmptyBorder(1, 3, 1, 3);
				}

				// Border
				((JComponent) renderer).setBorder(mCellBorder);
			}

			return renderer;
		}
		private Border mCellBorder = null;
	}
	private FileSystemBrowserObject mTargetBrowser;
	private JButton mOKButton;
	private JCheckBox mAllFilesCheck;
	private JCheckBox mDataFilesCheck;
	private JCheckBox mCSFilesCheck;
	private JCheckBox mOtherFilesCheck;
	private FilterTable mTable;
}
