package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.ComboBoxObject;
import com.obvezo.builder.editor.canvas.ListBoxObject;
import com.obvezo.builder.editor.canvas.ListObject;
import com.obvezo.builder.editor.canvas.RadioButtonObject;
import com.obvezo.builder.editor.canvas.RadioGroupObject;
import com.obvezo.builder.editor.canvas.UIListItem;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.ui.swing.common.AlertOptionPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table editing the items of a list-type canvas object: identifier, name, default flag and syntax,
 * plus tip, mnemonic and nested-group columns for a radio group. The model always keeps one
 * trailing blank row that grows into a new item once it gets input.
 */
public class ItemListTable extends JTable
{
	private Border mCellBorder = null;
    private TableCellRenderer mCellRenderer = new DefCellRenderer();
    private CanvasController controller;
    private CanvasObject mCanvasObject;
    /**
     * True while loadData fills the table, so setValueAt skips the nested-group handling for rows
     * copied from the object.
     */
    private boolean mInLoadData;

    public ItemListTable(CanvasController controller, CanvasObject canvasObject)
    {
        super();
        this.controller = controller;
        mCanvasObject = canvasObject;
        mInLoadData = false;
        init();
        loadData();
    }

    public CanvasObject getCanvasObject()
    {
        return mCanvasObject;
    }

    public TableCellRenderer getCellRenderer(int row, int column)
    {
        // Every column gets the same renderer, because getDefaultRenderer below ignores the class
        // it is given.
        final TableCellRenderer ren = getDefaultRenderer(getColumnClass(column));
        if(ren instanceof JComponent)
        {
            ((JComponent)ren).setBackground(Color.white);
            // One empty border with 1 px top and bottom and 3 px sides is created on first use and
            // shared by every cell.
            if(mCellBorder == null)
                mCellBorder = BorderFactory.createEmptyBorder(1, 3, 1, 3);
            ((JComponent)ren).setBorder(mCellBorder);
        }
        return ren;
    }

	/**
	 * If MnemonicEditor is used in the mnemonic column of a radio group,
	 * prime it with the current cell value.
	 */
    public TableCellEditor getCellEditor(int row, int column)
    {
        TableCellEditor editor = super.getCellEditor(row, column);
        int nMneCol = -1;
        if(mCanvasObject instanceof RadioGroupObject)
        	nMneCol = columnIndex(ColType.mnemonic);
        // The mnemonic column exists only for a radio group; otherwise nMneCol stays -1 and never
        // matches a real column.
        if(column == nMneCol && editor instanceof PropertiesPanel.MnemonicEditor) {
        	Object value = getValueAt(row, column);
			editor.getTableCellEditorComponent(this,
					value != null ? value.toString() : "", false, row,column);
        }
        return editor;
    }
    
    public TableCellRenderer getDefaultRenderer(Class<?> col)
    {
        return mCellRenderer;
    }

    public boolean editCellAt(int row, int column, EventObject e)
    {
        boolean bRet = super.editCellAt(row, column, e);
        if(bRet)
        {
            // Text is selected at once so that typing replaces the cell content.
            Component cell = getEditorComponent();
            if (cell instanceof JTextField) {
                final JTextField tf = (JTextField) cell;
                tf.selectAll();
                // A double click places the caret after this method returns and clears the
                // selection, so it is selected again on a later event-queue pass.
                if (e instanceof MouseEvent
                        && ((MouseEvent) e).getClickCount() > 1)
                    SwingUtilities.invokeLater(new Runnable() {
						public void run() {
    	                    tf.selectAll();
						}
                    });
            }
        }
        return bRet;
    }

    /**
     * Order matters: the id is checked before storing, the value is stored before row
     * housekeeping, and the default flag is fixed last. The value is null-checked only after the
     * id branch, so the identifier column must not receive null.
     */
    public void setValueAt(Object value, int row, int column)
    {
    	int nIdCol = columnIndex(ColType.identifier);
    	if (nIdCol == column) {
    		// Trim whitespace and reject the value if the id is not valid
    		value = value.toString().trim();
    		// An invalid id is dropped without a trace, and the cell keeps its earlier value.
    		if (checkForInvalidId(value.toString(), row, true))
    			return;
    	}
        
        super.setValueAt(value, row, column);
        // Add a new row when the last row gets input
        DefaultTableModel model = (DefaultTableModel) getModel();
        int nDefaultCol = columnIndex(ColType.isDefault);
        int nSubGrpCol = -1;
        if(mCanvasObject instanceof RadioGroupObject)
            nSubGrpCol = columnIndex(ColType.hasSubGroup);
        // Input in the trailing blank row adds a new blank row, so one empty row always stays at
        // the bottom.
        if(value != null && (value.toString().length() > 0) && row == getRowCount() - 1)
        {
            model.setNumRows(getRowCount() + 1);

            // Initialise the check box columns of this row unless one of them is being edited
            if (column != nDefaultCol)
                model.setValueAt(Boolean.FALSE, row, nDefaultCol);
            if (nSubGrpCol > -1 && column != nSubGrpCol)
                model.setValueAt(Boolean.FALSE, row, nSubGrpCol);
            
            // A row started in any column other than the identifier gets a generated id.
            if (column != nIdCol)
            	setDefaultIdentifier(row);
			
        } else
        // Remove a row that became empty unless it is the last one
        if(((value == null) || (value.toString().length() == 0)) && rowEmpty(row) && row < getRowCount() - 1)
            model.removeRow(row);
        
        // Only one row may be checked as default
        if (column == nDefaultCol)
        {
            if (Boolean.TRUE.equals(value))
            {
                // The trailing blank row is not scanned. Only the first other checked row is
                // cleared, which is enough while at most one row is ever checked.
                for (int j = 0; j < getRowCount() - 1; j++)
                {
                    if(j != row && Boolean.TRUE.equals(model.getValueAt(j, nDefaultCol)))
                    {
                        model.setValueAt(Boolean.FALSE, j, column);
                        break;
                    }
                }
            }

        }
        // This is reached only for a radio group, because nSubGrpCol stays -1 otherwise.
        if (!mInLoadData && column == nSubGrpCol)
        {
            handleRadioItemSyntaxDefaults(row);
        }
    }

    public void setEnabled(boolean b)
    {
        getTableHeader().setForeground(b ? Color.black : Color.darkGray);
        super.setEnabled(b);
    }

    public void columnMarginChanged(ChangeEvent e)
    {
        // Ends any open edit so the editor component does not stay at its old size when a column
        // is resized.
        if(isEditing())
            getCellEditor().stopCellEditing();
        super.columnMarginChanged(e);
    }
    
    /**
     * Validate that the new id is a legal id. 
     * A valid id should not be blank, contain no spaces or tabs, and not already
     * be used in the user interface specification or by another row.
     * @param id
     * @param row
     * @param bShowMessage
     * 
     * @return true if the id is invalid
     */
    private boolean checkForInvalidId(String id, int row, boolean bShowMessage) {
		// Make sure the identifier does not contain spaces or tabs
		boolean isInvalid = false;
		String warningMsg = null;

		if (id.contains(" ") || id.contains("\t")) {
			isInvalid = true;
			warningMsg = BuilderResUtil.getString("IDS_NO_SPACE_IN_ID_WARNING");

		} else {
			// walk the table and make sure no one has this identifier
			boolean foundDup = false;

			String itemName = controller.getActiveFeature();

			boolean foundIdInDocument = false;
			try {
				// The radio buttons of the group being edited are rows of this table, so they
				// are left to the row check below.
				XMLElement found = controller
						.getExtensionDescriptor().getFeatureDescriptor(
								itemName).getUserInterfaceSpecification()
						.findElementById(id);
				foundIdInDocument = found != null && found.getParentElement() != mCanvasObject.getCtrlDef();
			} catch (PaswSpecificationFormatError e) {
				e.printStackTrace();
			}
			// Catches both an empty id and an id already in use, either in the document or in
			// another row of this table.
			if (!(id.length() != 0 && !foundIdInDocument && !hasId(id, row))) {

				foundDup = true;
			}

			if (foundDup) {
				isInvalid = true;
				// An empty id gets the missing-id message; every other case gets the duplicate
				// message.
				warningMsg = id.length() == 0 ? BuilderResUtil
						.getString("IDS_MISSING_EL_ID_WARNING") : BuilderResUtil
						.getString("IDS_DUPLICATE_ID_WARNING");
			}
		}

		if (isInvalid && bShowMessage) {
			AlertOptionPane.showWarningMessageDialog(this.controller,
					warningMsg, BuilderApplication.get()
							.getApplicationBranding().getApplicationName());
		}

		return isInvalid;
	}

    /**
     * Reads the nested group and syntax values of a radio button item.
     * No syntax defaults are applied.
     * 
     * @param currentRow
     */
    private void handleRadioItemSyntaxDefaults(int currentRow) {
    	// Only deal with nested groups if we're editing a RadioGroupObject
		if (!(mCanvasObject instanceof RadioGroupObject))
			return;
		if (currentRow > -1) {

			int nSubGroupColumn = columnIndex(ColType.hasSubGroup);

			int nSyntaxColumn = columnIndex(ColType.syntax);
			Object subGroupValue = getValueAt(currentRow, nSubGroupColumn);
			Object syntaxVal = getValueAt(currentRow, nSyntaxColumn);
			Object syn = syntaxVal == null ? "" : syntaxVal;
			boolean bSubGroup = subGroupValue != null
					&& subGroupValue.toString().equals("true");
		}
    }

    /**
     * Checks if an id for a list entry is a duplicate of another id.
     *
     * @param id
     * @param currentRow
     * @return true if another row has this id
     */
    private boolean hasId(String id, int currentRow)
    {
        // The row being edited is skipped so an id does not count as a duplicate of itself.
        boolean bRet = false;
        int column = columnIndex(ColType.identifier);
        for(int j = 0; j < getRowCount(); j++)
        {
            if(j == currentRow)
                continue;
            Object item = getValueAt(j, column);
            if (item != null && item.toString().equals(id))
            {
                bRet = true;
                break;
            }
        }
        return bRet;
    }

    /**
     * Fill in the ID column for an item with a default ID, so the user does not
     * have to specify an ID when adding a new list item.
     *
     * @param row
     */
    private void setDefaultIdentifier(int row)
    {
        // Default ID is generated from [canvasObjectID]_[list item prefix]
        int nIdCol = columnIndex(ColType.identifier);       
        DefaultTableModel model = (DefaultTableModel) getModel();
		String defaultId = this.mCanvasObject.getControlId() + "_"
				+ BuilderResUtil.getString("IDS_DEF_LISTITEM_PREFIX");

		// The canvas numbers the base past the ids of its elements only, so the number is then
		// raised past the ids the other rows of this table hold.
		String genId = controller.getCanvas().generateControlId(defaultId);
		for (int n = 2; hasId(genId, row); n++)
			genId = defaultId + n;

        model.setValueAt(genId, row, nIdCol);
    }

    /**
     * Values go through this class's setValueAt, so each filled row runs the trailing-row and id
     * logic. The row count is preset to items + 1 so a blank row always follows the items.
     */
    private void loadData()
    {
        mInLoadData = true;
        DefaultTableModel model = (DefaultTableModel) getModel();
        if(mCanvasObject instanceof ListObject)
        {
            ListObject obj = (ListObject)mCanvasObject;
            List listItems = obj.getListValues();
            
            // Four model columns are enough for a list box or combo box; the tip, mnemonic and
            // nested-group columns are not filled from the object.
            model.setColumnCount(4);
            model.setNumRows(listItems.size() + 1);

            int row = 0;
            for(Iterator it = listItems.iterator(); it.hasNext(); row++)
            {
                UIListItem item = (UIListItem)it.next();
                setValueAt(item.getName(), row, columnIndex(ColType.name));
                setValueAt(item.getId(), row, columnIndex(ColType.identifier));
                setValueAt(Boolean.valueOf(item.isDefault()), row, columnIndex(ColType.isDefault));
                setValueAt(item.getSyntax(), row, columnIndex(ColType.syntax));
            }
            getColumnModel().getColumn(columnIndex(ColType.isDefault)).setCellEditor(new ComboCellEditor());
        }
        else if(mCanvasObject instanceof RadioGroupObject)
        {
            // One row per radio button, read through its own canvas object; syntax is not stored.
            RadioGroupObject obj = (RadioGroupObject)mCanvasObject;
            int count = obj.radioItemCount();
            Object defVal = count > 0 ? obj.getDefaultValue() : null;
            model.setColumnCount(7);
            model.setNumRows(count + 1);
            for(int row = 0; row < count; row++)
            {
                RadioButtonObject item = obj.getRadioButtonObject(row);
                String id = item.getControlId();
                Integer mnemonic = item.getMnemonic();
                setValueAt(id, row, columnIndex(ColType.identifier));
                setValueAt(item.getControlTitle(), row, columnIndex(ColType.name));
                setValueAt(item.getControlTip(), row, columnIndex(ColType.tip));
                setValueAt(mnemonic == null ? null : String.valueOf((char) mnemonic.intValue()), row, columnIndex(ColType.mnemonic));
                setValueAt(Boolean.valueOf(obj.radioItemHasSubGroup(id)), row, columnIndex(ColType.hasSubGroup));
                setValueAt(Boolean.valueOf(defVal != null && id.equals(defVal.toString())), row, columnIndex(ColType.isDefault));
            }
            getColumnModel().getColumn(columnIndex(ColType.isDefault)).setCellEditor(new ComboCellEditor());
            getColumnModel().getColumn(columnIndex(ColType.hasSubGroup)).setCellEditor(new ComboCellEditor());
            getColumnModel().getColumn(columnIndex(ColType.mnemonic)).setCellEditor(
                    new PropertiesPanel.MnemonicEditor(new JTextField(new PropertiesPanel.LimitedPlainDocument(1), "", 2)));
        }
        mInLoadData = false;
    }

    /**
     * Rows with an empty name are dropped, including the trailing blank row, whatever their other
     * cells hold. The default flag is read back from its text form, so only "true" in any letter
     * case counts as set.
     */
    protected void saveData()
    {
        if(mCanvasObject instanceof ListObject)
        {
            ListObject obj = (ListObject)mCanvasObject;
            List lst = new ArrayList();
            for(int row = 0; row < getRowCount(); row++)
            {
                String value = getStringValue(row, columnIndex(ColType.name));
                if(value == null || value.length() == 0)
                    continue;
                String id = getStringValue(row, columnIndex(ColType.identifier));
                String isDefault = getStringValue(row, columnIndex(ColType.isDefault));
                String syntax = getStringValue(row, columnIndex(ColType.syntax));
                boolean def = isDefault != null && isDefault.equalsIgnoreCase("true");
                UIListItem item = new UIListItem(id, value, def, syntax);
                lst.add(item);
            }

            obj.setListValues(lst);
        }
        else if(mCanvasObject instanceof RadioGroupObject)
        {
            RadioGroupObject obj = (RadioGroupObject)mCanvasObject;
            List<String> ids = new ArrayList<String>();
            for(int row = 0; row < getRowCount(); row++)
                if(getStringValue(row, columnIndex(ColType.name)).length() > 0)
                    ids.add(getStringValue(row, columnIndex(ColType.identifier)));
            // Radio buttons whose rows are gone are removed with their resources; the others keep
            // their order and their sub-groups, and the new rows are put in between.
            for(int i = obj.radioItemCount() - 1; i >= 0; i--)
            {
                if(ids.contains(obj.getRadioSpec(i).getIdentifier()))
                    continue;
                RadioButtonObject item = obj.getRadioButtonObject(i);
                item.setControlTitle(null);
                item.setControlTip(null);
                item.setMnemonic(null);
                obj.removeRadioItem(i);
            }
            CFEnum def = null;
            int pos = 0;
            for(int row = 0; row < getRowCount(); row++)
            {
                String name = getStringValue(row, columnIndex(ColType.name));
                if(name.length() == 0)
                    continue;
                String id = getStringValue(row, columnIndex(ColType.identifier));
                String mnemonic = getStringValue(row, columnIndex(ColType.mnemonic));
                Integer key = mnemonic.length() > 0 ? Integer.valueOf(mnemonic.charAt(0)) : null;
                if(pos >= obj.radioItemCount() || !id.equals(obj.getRadioSpec(pos).getIdentifier()))
                    obj.addRadioItem(id, name, key, pos);
                RadioButtonObject item = obj.getRadioButtonObject(pos);
                item.setControlTitle(name);
                item.setControlTip(getStringValue(row, columnIndex(ColType.tip)));
                item.setMnemonic(key);
                obj.setHasSubGroup(id, getStringValue(row, columnIndex(ColType.hasSubGroup)).equalsIgnoreCase("true"));
                if(getStringValue(row, columnIndex(ColType.isDefault)).equalsIgnoreCase("true"))
                    def = new CFEnum(pos, id);
                pos++;
            }
            obj.setDefaultValue(def);
        }
    }

    enum ColType
    {
        identifier, name, tip, mnemonic, hasSubGroup, isDefault, syntax;        
    }
    
    /**
     * Maps a logical column to its model index. The layout must match the order of the columns
     * added in init: 0-6 for a radio group, 0-3 for a list box or combo box. A type not valid for
     * the object falls back to 0 when assertions are disabled.
     */
    private int columnIndex(ColType colType) 
    {
        int col = 0;
        // RadioGroup Object      
        if(mCanvasObject instanceof RadioGroupObject)
        {
            if(colType == ColType.identifier)
                col = 0;
            else if(colType == ColType.name)
                col = 1;
            else if(colType == ColType.tip)
                col = 2;
            else if(colType == ColType.mnemonic)
                col = 3;
            else if(colType == ColType.hasSubGroup)
                col = 4;
            else if(colType == ColType.isDefault)
                col = 5;
            else if(colType == ColType.syntax)
                col = 6;
            else assert(false);
        }
        // ListBox and ComboBox objects
        else if((mCanvasObject instanceof ComboBoxObject) || (mCanvasObject instanceof ListBoxObject)) 
        {
            if(colType == ColType.identifier)
                col = 0;
            else if(colType == ColType.name)
                col = 1;
            else if(colType == ColType.isDefault)
                col = 2;
            else if(colType == ColType.syntax)
                col = 3;
            else assert(false);
        }
        else
            assert(false);

        return col;
    }
    
    /**
     * @param row
     * @param column
     * @return String value at row and column, zero-length string if cell is empty.
     */
    private String getStringValue(int row, int column)
    {
        Object value = getValueAt(row, column);
        // Null and empty cells both become "", so callers never see null.
        return (value == null || value.toString().length() <= 0) ? "" : value.toString();
    }

    /**
     * @param row
     * @return True if all values in this row, apart from the check box columns
     *         and the last column, are null or empty strings
     */
    private boolean rowEmpty(int row)
    {
        boolean isRG = mCanvasObject instanceof RadioGroupObject;
        DefaultTableModel model = (DefaultTableModel) getModel();
        // The loop stops before the last model column, so a value held only there, such as syntax
        // in a list box or combo box, does not keep a row from counting as empty.
        for(int col = 0; col < model.getColumnCount() - 1; col++)
        {
            if(col == columnIndex(ColType.isDefault))
                continue;
            if(isRG && col == columnIndex(ColType.hasSubGroup))
                continue;
            Object val = model.getValueAt(row, col);
            if(val != null && val.toString().length() > 0)
                return false;
        }

        return true;
    }
    
    private void init()
    {
        setAutoscrolls(true);
        setBackground(new Color(0xdd, 0xdd, 0xdd));
        getTableHeader().setResizingAllowed(true);
        getTableHeader().setReorderingAllowed(false);
        // Columns are added by hand in init, so model column changes in loadData must not rebuild
        // them.
        setAutoCreateColumnsFromModel(false);
        int col = 0;
        TableColumn column = new TableColumn(col++);
        column.setHeaderValue(BuilderResUtil.getString("IDS_IDENTIFIER"));
        addColumn(column);
        column = new TableColumn(col++);
        column.setHeaderValue(BuilderResUtil.getString("IDS_NAME"));
        addColumn(column);
        if(mCanvasObject instanceof RadioGroupObject)
        {
            column = new TableColumn(col++);
            column.setHeaderValue(BuilderResUtil.getString("IDS_TIP"));
            addColumn(column);
            column = new TableColumn(col++);
            column.setHeaderValue(BuilderResUtil.getString("IDS_MNEMONIC_KEY"));
            addColumn(column);
            column = new TableColumn(col++);
            column.setHeaderValue(BuilderResUtil.getString("IDS_NESTED_GROUP"));
            addColumn(column);
        }
        column = new TableColumn(col++);
        column.setHeaderValue(BuilderResUtil.getString("IDS_DEFAULT"));
        addColumn(column);
        column = new TableColumn(col);
        column.setHeaderValue(BuilderResUtil.getString("IDS_SYNTAX"));
        addColumn(column);

        setDefaultRenderer(String.class, mCellRenderer);

        // Set up keybindings
        Action deleteAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Delete on an identifier cell removes the whole row. On any other cell it clears
                // just that cell. The trailing blank row is left alone, so new items can still be
                // entered.
                int row = getSelectedRow();
                int col = getSelectedColumn();
                if(row > -1 && row < getRowCount() - 1 && col > -1)
                {
                    DefaultTableModel model = (DefaultTableModel) getModel();
                    if(col == columnIndex(ColType.identifier))
                        model.removeRow(row);
                    else
                        model.setValueAt("", row, col);
                }
            }
        };
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "DeleteRow");
        getActionMap().put("DeleteRow", deleteAction);
    }

    class DefCellRenderer extends DefaultTableCellRenderer
    {
    	Border mBorder = null;
        public DefCellRenderer()
        {
        }
        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col)
        {
            Component cmp = super.getTableCellRendererComponent(table, value, selected, focus, row, col);
            boolean enabled = table.isEnabled();
            // A selected cell without focus gets a light gray background. A cell that is both
            // selected and focused keeps the selection colour set by the superclass.
            if(selected && !focus)
                setBackground(Color.lightGray);
            else
            if(!(selected && focus))
                setBackground(enabled ? Color.white : Color.lightGray);
            setForeground(enabled ? Color.black : Color.darkGray);
            if(cmp instanceof JComponent)
            {
        		if(mBorder == null)
        			mBorder = BorderFactory.createEmptyBorder(1, 3, 1, 3);
                ((JComponent)cmp).setBorder(mBorder);
            }
            return cmp;
        }
    }
}
