package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.CanvasFrame;
import com.obvezo.builder.editor.SubDialogFrame;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.CheckBoxGroupObject;
import com.obvezo.builder.editor.canvas.CheckBoxObject;
import com.obvezo.builder.editor.canvas.ComboBoxObject;
import com.obvezo.builder.editor.canvas.EditCtrlObject;
import com.obvezo.builder.editor.canvas.EditCtrlObject.ParseType;
import com.obvezo.builder.editor.canvas.FileSystemBrowserObject;
import com.obvezo.builder.editor.canvas.ISelectionListener;
import com.obvezo.builder.editor.canvas.ItemGroupObject;
import com.obvezo.builder.editor.canvas.ListBoxObject;
import com.obvezo.builder.editor.canvas.RadioGroupObject;
import com.obvezo.builder.editor.canvas.SrcListObject;
import com.obvezo.builder.editor.canvas.StaticCtrlObject;
import com.obvezo.builder.editor.canvas.SubDlgButtonObject;
import com.obvezo.builder.editor.canvas.TargetListObject;
import com.obvezo.builder.external.SpecificationListener;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AbstractFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.extension.specification.DirectoryBrowserControlSpec;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.FileBrowserProperties;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.extension.specification.ListBoxControlSpecification;
import com.obvezo.core.extension.specification.ListBoxSelectType;
import com.obvezo.core.extension.specification.PropertiesSubPanelSpecification;
import com.obvezo.core.extension.specification.RadioButtonGroupControlSpecification;
import com.obvezo.core.extension.specification.ServerDirectoryChooserControlSpecification;
import com.obvezo.core.extension.specification.ServerFileChooserControlSpecification;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.framework.common.core.NumericValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.control.CFFormattedTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.EventObject;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Main property panel.  Responsible for displaying/editing control/canvas properties.
 */
@SuppressWarnings("serial")
public class PropertiesPanel extends JPanel implements ISelectionListener
{
	// Private class members
	private static Font sItalicFont = null;
	private CanvasController controller = null;
	private JLabel panelLabel = null;
	private PropsTable propTable = null;
	private PropsModel propsModel = null;
	private Vector <AttrType> rowTypes;

/* 
 * Constructor
 */
public PropertiesPanel(CanvasController theController)
{
	super();
	this.controller = theController;
	
	this.rowTypes = new Vector <AttrType>();
	this.setLayout (new GridBagLayout());
	init();
	
	// The first build is queued on the event thread so it runs after construction has finished and
	// the panel is in place.
	SwingUtilities.invokeLater(new Runnable() {
		public void run() {
			propTable.buildModel (null);
		}
	});
}

/* 
 * Set focus on properties table
 */
public void focusTable() 
{
	propTable.requestFocus();
}

/**
 * Return the canvas object for which we are displaying properties.  This
 * may be our dialog or a control the user has selected in the canvas window.
 */
public CanvasObject getSelectedObject() 
{
	return (propsModel.canvasObject);
}

/**
 * Launch a dialog to launch a specific control editor
 */
public void launchControlEditor (AbstractSpecificationElement element)
{
	if(element instanceof PropertiesSubPanelSpecification)
	{
		// This is a request to design a sub dialog
		CanvasObject partObject = controller.getCanvas().findCanvasObject(element.getIdentifier());
	    if (partObject instanceof SubDlgButtonObject)
	    	launchSubDlgEditor ((SubDlgButtonObject)partObject);
	}
	else if(element instanceof AbstractFieldChooserControlSpecification ||
		    element instanceof SourceFieldsBrowserSpecification)
	{
		// This is a request to filter available variables
		VariableFilterDlg filterDlg = new VariableFilterDlg (getBuilderFrame(), controller, element);
		filterDlg.setVisible (true);
	}
	else if(element instanceof RadioButtonGroupControlSpecification)
	{
		// This is a request to manage radio buttons
		RadioListDlg radioDlg = new RadioListDlg (getBuilderFrame(), controller, 
			BuilderResUtil.getString ("IDS_RADIO_DLG_TITLE"), propsModel.canvasObject);
		radioDlg.setVisible (true);
		refreshCanvas();
	}
	else if(element instanceof ComboBoxControlSpecification||
			 element instanceof ListBoxControlSpecification)
	{
		// This is a request to manage list items
		if (propsModel.canvasObject instanceof ComboBoxObject ||
			 propsModel.canvasObject instanceof ListBoxObject )
		{
			ItemListDlg listDlg = new ItemListDlg (getBuilderFrame(), controller, 
				BuilderResUtil.getString("IDS_LIST_DLG_TITLE"), propsModel.canvasObject);
			listDlg.setVisible (true);
			refreshCanvas();
		}
	}
	else if(element instanceof FileSystemControlSpec)
	{
		// This is a request to manage file filters
		FileFilterDlg filterDlg = new FileFilterDlg (getBuilderFrame(), 
			(FileSystemBrowserObject)propsModel.canvasObject);
		filterDlg.setVisible (true);
	}
	else
	{
		// View/Edit layout
		LayoutDialog dlg = new LayoutDialog (getBuilderFrame(), controller, propsModel.canvasObject);
		dlg.setVisible (true);
	}
}

/**
 * Launch the editor for a sub-dialog button.
 */
public void launchSubDlgEditor (SubDlgButtonObject subDlgBtn)
{
	CanvasFrame subDlgEditor = new SubDialogFrame (controller, subDlgBtn);
	subDlgEditor.setVisible (true);
	// The main frame stays disabled until the sub-dialog window closes; the listener below enables
	// it again.
	getBuilderFrame().setEnabled (false);
	
	// See if main tool palette is showing.  If so, turn it off while the
	// subdialog manager is open.
	boolean isPaletteShowing = controller.isToolPaletteShowing();
	controller.showToolPalette (false);
	
	// Listen for and handle subdialog close
	subDlgEditor.addWindowListener (new WindowAdapter()
	{
		public void windowClosed (WindowEvent e)
		{
			// The table is rebuilt when the sub-dialog closes, because the sub-dialog title or
			// other settings may have changed.
			propTable.buildModel (propsModel.canvasObject);
			getBuilderFrame().setEnabled (true);
			
			// If tool palette was showing when sub dialog opened, reactivate.
			if (isPaletteShowing)
				controller.showToolPalette (true);
		}
	});
}

/**
* Stop any active cell edit.
*/
public void commitEdits()
{
	if (propTable.isEditing())
	{
	// If the edit cannot be committed, for example because the text does not parse, it is
	// cancelled so the table is never left in an editing state.
	if (propTable.getCellEditor().stopCellEditing()==false)
		propTable.getCellEditor().cancelCellEditing();
	}
}

/**
 * Rebuild properties model.
 */
public void rebuildModel (CanvasObject selectedObject)
{
	propTable.buildModel (selectedObject);
	refreshLabel();
}

/**
 * Part selection has changed.  Re-build the properties model.
 */
public void selectionChanged	(CanvasObject selectedObject)
{
	commitEdits();
	// Edits are committed before comparing, so reselecting the same control keeps its table as it
	// is; the dialog rows are always rebuilt, since Open or a feature switch changes the dialog.
	if (propsModel.canvasObject != selectedObject || selectedObject == null)
	{
		propTable.buildModel (selectedObject);
		refreshLabel();
	}
}

/* -----------------------------------------------------------------
 *
 *  	  	  	 	  Private methods
 *
 * -----------------------------------------------------------------
 */

/**
 * Retrieve resource string by key
 */
public String getString (String key)
{
	return BuilderResUtil.getString (key);
}

/**
 * Return the top-level ancestor, which should be the builder's main frame.
 */
private JFrame getBuilderFrame()
{
	Container c = this.getTopLevelAncestor();
	if (c instanceof JFrame)
		return ((JFrame)c);

	return (null);
}

/**
 * Update canvas after some modification has been made.
 */
private void refreshCanvas()
{
	controller.getCanvas().revalidate();
	controller.getCanvas().repaint();
}

/**
 * Refresh label at top of dialog to indicate the context of the selected item.
 */
private void refreshLabel()
{
	CanvasObject selectedObject = propsModel.canvasObject;
	String message = "";
	if (selectedObject == null)
		message = BuilderResUtil.getString("IDS_DLG_PROPS");
	else if (selectedObject instanceof CheckBoxObject)
		message = BuilderResUtil.getString("IDS_CHECKBOX_PROPS");
	else if (selectedObject instanceof CheckBoxGroupObject)
		message = BuilderResUtil.getString("IDS_CHECKBOX_GROUP_PROPS");
	else if (selectedObject instanceof ItemGroupObject)
		message = BuilderResUtil.getString("IDS_ITEM_GROUP_PROPS");
	else if (selectedObject instanceof ComboBoxObject)
		message = BuilderResUtil.getString("IDS_COMBO_PROPS");
	else if (selectedObject instanceof ListBoxObject)
		message = BuilderResUtil.getString("IDS_LIST_PROPS");
	else if (selectedObject instanceof EditCtrlObject)
	{
		// Determine whether editing a numeric or general string field
		EditCtrlObject.ParseType pt = ((EditCtrlObject)selectedObject).getParseType();
		boolean isNumeric = (pt == EditCtrlObject.ParseType.integer ||
							 pt == EditCtrlObject.ParseType.number);

		if (isNumeric)
			message = BuilderResUtil.getString("IDS_NUMERIC_EDIT_PROPS");
		else
			message = BuilderResUtil.getString("IDS_EDIT_PROPS");
	}
	else if (selectedObject instanceof StaticCtrlObject)
		message = BuilderResUtil.getString("IDS_STATIC_PROPS");
	else if (selectedObject instanceof RadioGroupObject)
		message = BuilderResUtil.getString("IDS_RADIO_GROUP_PROPS");
	else if (selectedObject instanceof SrcListObject)
		message = BuilderResUtil.getString("IDS_SRC_LIST_PROPS");
	else if (selectedObject instanceof TargetListObject)
		message = BuilderResUtil.getString("IDS_TGT_LIST_PROPS");
	else if (selectedObject instanceof SubDlgButtonObject)
		message = BuilderResUtil.getString("IDS_SUB_DLG_PROPS");
	else if (selectedObject instanceof FileSystemBrowserObject)
		message = BuilderResUtil.getString("IDS_FSB_PROPS");
	
	panelLabel.setText (message);
}

/**
 * Return italic font from string resources. If it hasn't been defined, get/set
 * based on the table's font rather than the system defaults.
 */
private Font getItalicFont()
{	
	if (sItalicFont == null)
	{
		String fontStyle = BuilderResUtil.getString ("IDS_ITALIC_VALUE");
		// The font is cached in a static field on first use, so it comes from whichever object was
		// selected at that moment and is not updated later.
		Font baseFont = (propsModel != null && propsModel.canvasObject != null) ?
			propsModel.canvasObject.getFont() : new Font("SansSerif", Font.PLAIN, 12);
		// The resource value "2" is compared with Font.ITALIC, whose value is 2; anything else
		// gives a plain font.
		if (fontStyle != null && fontStyle.equals("2"))
			sItalicFont = baseFont.deriveFont(Font.ITALIC);
		else
			sItalicFont = baseFont.deriveFont(Font.PLAIN);
	}
	
	return (sItalicFont);
}

/**
 * Adjust font to indicate when defaults will be used vs. actual values entered 
 * by the developer.
 */
private void adjustFont (int row, JComponent c)
{
	// rowTypes, mRenderers and mEditors must stay index-aligned with the model rows; every
	// row-building method adds exactly one entry to each.
	AttrType type = rowTypes.get (row);
	
	// Determine whether the sub-dialog title is still unspecified
	boolean defaultDialogTitle = false;
	if (type == AttrType.launches)
	{
		// Only sub-dialog button objects add a launches row, so this cast holds for that row type.
		String dialogTitle = ((SubDlgButtonObject)propsModel.canvasObject).getDialogTitle();
		defaultDialogTitle = (dialogTitle == null || dialogTitle.length()==0);
	}
	
	// If the property uses a default value, italicize
	if (type == AttrType.radioItems ||
		type == AttrType.itemList ||
		defaultDialogTitle ||
		type == AttrType.varFilters ||
		type == AttrType.fileFilters ||
		type == AttrType.requiredAddOns ||
		type == AttrType.layout ||
		type == AttrType.tabs)
	{
		c.setFont (getItalicFont());
		c.setForeground (Color.gray);
	}
	else
	{
		c.setFont (controller.getCanvas().getFont());
		c.setForeground (Color.black);
	}
}

/**
 * Menu placement for controls is not currently supported.
 */
private void runMenuLocationDialog()
{
}

/**
 * Building user interface
 */
private void init()
{
	// Add label at the top of the properties dialog
	GridBagConstraints gbc = new GridBagConstraints (0,0,1,1,1.0,0.0,
				GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL, new Insets(4,2,2,2),0,0);
	panelLabel = new JLabel (BuilderResUtil.getString ("IDS_DLG_PROPS"));
	panelLabel.setHorizontalAlignment (JLabel.LEADING);
	panelLabel.setFont (new Font("SansSerif", Font.BOLD, 12));
	panelLabel.setDisplayedMnemonic (BuilderResUtil.getAccessKey ("IDK_PROPERTIES").intValue());
	add (panelLabel, gbc);
	
	// Add properties table
	gbc = new GridBagConstraints (0,1,1,1,1.0,1.0,
				GridBagConstraints.FIRST_LINE_START, GridBagConstraints.BOTH, new Insets(0,2,2,2),0,0);
	propsModel = new PropsModel();
	propTable = new PropsTable (propsModel);
	add (new JScrollPane (propTable), gbc);
	panelLabel.setLabelFor (propTable);
	
	// Set up border and fonts
	propTable.setBorder (BorderFactory.createEtchedBorder());
	propTable.setBackground (new Color(221,221,221));
	propTable.setFont (new Font ("SansSerif", Font.PLAIN, 12));
	propTable.getColumnModel().setColumnMargin (1);

	// Set up keyboard navigation among major builder components
	InputMap im = this.getInputMap (JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	KeyStroke ks = BuilderResUtil.getShortcut ("IDK_CANVAS");
	im.put (ks, "FocusCanvas");
	AbstractAction focusCanvasAction = new AbstractAction() {
        public void actionPerformed (ActionEvent e) {
           controller.getCanvas().requestFocus();
        }
    };
	getActionMap().put ("FocusCanvas", focusCanvasAction);
	ks = BuilderResUtil.getShortcut ("IDK_TOOLS");
	im.put (ks, "FocusPalette");
	AbstractAction focusPaletteAction = new AbstractAction() {
        public void actionPerformed (ActionEvent e) {
           controller.focusToolPalette();
        }
    };
	getActionMap().put ("FocusPalette", focusPaletteAction);
}

/**
 * Return the feature currently active in the canvas.
 */
private FeatureDescriptor getActiveFeature()
{
	FeatureDescriptor theFeature = null;
	ExtensionDescriptor extns = controller.getExtensionDescriptor();
	try
	{
		theFeature = extns.getFeatureDescriptor (controller.getActiveFeature());
	}
	catch (PaswSpecificationFormatError e)
	{
		e.printStackTrace();
	}
	
	return (theFeature);
}

/**
 * Return application title to appear in dialogs.
 */
private String getMessageBoxTitle()
{
	return (BuilderApplication.get().getApplicationBranding().getApplicationName());
}

/**
 * Item shown in a combo box editor, pairing a display label with a data value.
 */
class ComboItem<T>
{
	private T mData;
	private String mLabel;
	
	/**
	 * Constructor
	 */
	public ComboItem (String label, T data)
	{
		mLabel = label;
		mData = data;
	}
	
	public T getData()
	{
		return (mData);
	}
	
	public void setData (T data)
	{
		mData = data;
	}
	
	public String getLabel()
	{
		return (mLabel);
	}
	
	public void setLabel (String label)
	{
		mLabel = label;
	}
	
	/**
	 * The label is what the combo box displays.
	 */
	public String toString()
	{
		return (mLabel);
	}
}

/**
 * Document that holds at most a fixed number of upper-cased characters.
 */
static class LimitedPlainDocument extends PlainDocument
{
	private int mMaxCharacters;
	
	public LimitedPlainDocument (int maxCharacters)
	{
		mMaxCharacters = maxCharacters;
	}
	
	/**
	 * Replace any existing text with the leading characters of the new text.
	 */
	public void insertString (int offset, String str, AttributeSet attr) throws BadLocationException
	{
		try
		{
			// Only the first mMaxCharacters characters of the insert are kept. Text shorter than
			// that makes substring throw, the exception is caught below, and nothing is inserted.
			String text = str.substring (0, mMaxCharacters).toUpperCase (Locale.getDefault());
			// Existing text is replaced instead of appended, so the field always holds at most
			// mMaxCharacters characters.
			if (getLength() > 0)
				replace (0, mMaxCharacters, text, attr);
			else
				super.insertString (0, text, attr);
			
			// Signal that typing went past the limit
			if (offset >= mMaxCharacters)
				Toolkit.getDefaultToolkit().beep();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

/**
 * Table model used to interact with properties table.
 */
class PropsModel extends DefaultTableModel
{
	private CanvasObject canvasObject = null;
	private boolean inPropertyDispatch = false;
	
	/**
	 * Constructor
	 */
	public PropsModel()
	{
		super();
	}
	
	/**
	 * Set the canvas object for which we are editing properties.
	 */
	public void setCanvasObject (CanvasObject obj)
	{
		canvasObject = obj;
	}

	/**
	 * Return number of columns to be displayed.
	 */
	public int getColumnCount()
	{
		return (super.getColumnCount());
	}
	
	/**
	 * Return number of rows to be displayed.
	 */
	public int getRowCount()
	{
		return (super.getRowCount());
	}
	
	/**
	 * Determine whether the specified cell is editable.  All cells in our
	 * non-identifer columns are editable.
	 */
	public boolean isCellEditable (int rowIndex, int columnIndex)
	{
		return (columnIndex>0);
	}
	
	/**
	 * Set value into model and invoke setter for associated property on control
	 */
	public void setValueAt (Object value, int row, int column)
	{
		// Ignore if the value has not actually been changed.
		Object existingValue = getValueAt (row, column);
		// Re-entering an equal value is ignored, so it is not dispatched again and the canvas is
		// not marked modified.
		if (existingValue != null)
		{
			if (existingValue.equals (value))
				return;
		}

		boolean ok = true;
		// Only column 1, the value column, goes to the control; column 0 is not editable under
		// isCellEditable.
		if (column == 1)
			ok = dispatchProperty (row, value);
			
		// A value the control rejected is never written into the model, so the cell keeps its old
		// text.
		if (ok)
			super.setValueAt (value, row, column);
	}
	
	/**
	 * dispatch value modified in the table to the corresponding property
	 * within the selected control.
	 */
	private boolean dispatchProperty (int rowIndex, Object value)
	{
		// Set flag to protect against reentrancy
		if (inPropertyDispatch)
			return (false);
		inPropertyDispatch = true;
		
		boolean valueOK = true;
		try
		{
			// Dispatch property to the associated panel
			AttrType type = rowTypes.get(rowIndex);
			if (canvasObject != null)
			{
				// Set new value into selected canvas object
				if (dispatchControlProperties (value, type) == false)
					valueOK = false;
			}
			else
			{
				// Set new value on the dialog
				if (dispatchDialogProperties (value, type) == false)
					valueOK = false;
			}
			
			// If value is valid, set the modified flag on the builder session.
			if (valueOK)
			{
				// Cause canvas to redraw based on new property settings
				controller.setModified (true);
				refreshCanvas();
			}
		}
		catch (Exception ex ) { ex.printStackTrace(); valueOK = false; }
		// The flag is cleared even after a caught exception, so a failing setter does not stop all
		// later edits.
		inPropertyDispatch = false;
		return (valueOK);
	}

	/**
	 * Store property related to a specific control in the canvas.
	 */
	private boolean dispatchControlProperties (Object value, AttrType type)
	{
		// Element identifier
		if (type == AttrType.elementId)
		{
			if (setControlId (value.toString()) == false)
				return (false);
		}
	
		// Control title
		else if (type == AttrType.title)
			setControlTitle (value);
	
		// Control tip
		else if (type == AttrType.tip)
			setCtrlTip (value);
	
		// On syntax
		else if (type == AttrType.syntax)
			setControlSyntax (value, true);
		
		// Off syntax
		else if (type == AttrType.syntaxOff)
			setControlSyntax (value, false);
		
		// SubTitle
		else if (type == AttrType.subTitle)
		{
			if (setPanelSubTitle (value) == false)
				return (false);
		}
	
		// Control default state
		else if (type == AttrType.defaultValue)
			setCtrlDefaultValue (value);
	
		// Mnemonic
		else if (type == AttrType.mnemonic)
		{
			if (setCtrlMnemonic (value) == false)
				return (false);
		}
		
		// Copy/Move operation
		else if (type == AttrType.copyMove)
		{
			if (setSrcListCopyMoveState (value) == false)
				return (false);
		}
		
		// Target list value type (single vs. multi item)
		else if (type == AttrType.targetListType)
		{
			// Have already been handled.
		}
	
		// Editable column type (string vs. integer vs. number vs. variable)
		else if (type == AttrType.editType)
		{
			if (setEditType (value) == false)
				return (false);
		}
		
		// Type of selection (single, constrained multi, open multi)
		else if (type == AttrType.selectionType)
			setLBSelectionType (value);
				
		else if (type == AttrType.minValue ||
				type == AttrType.maxValue)
		{
			if (setMinMaxValue (type, value) == false)
				return (false);
		}
	
		// Browser system (client vs. server)
		else if (type == AttrType.browserSystem)
			setBrowserSystem (value);
		
		// Browser type (file vs. folder)
		else if (type == AttrType.browserType)
			setBrowserType (value);
		
		// Browser operation (open vs. save)
		else if (type == AttrType.browserOp)
			setBrowserOp (value);
		
		// Required
		else if (type == AttrType.required)
			setIsRequired (value);
	
		else
			return (false);
		
		return (true);
	}
	
	/**
	 * Store updated title into the canvas object
	 */
	private void setControlTitle (Object value)
	{
		canvasObject.setControlTitle (value.toString());
	}
	
	/**
	 * Set selection type on the list box.
	 */
	private void setLBSelectionType (Object value)
	{
		if (value instanceof ComboItem)
		{
			try
			{
				@SuppressWarnings("unchecked")
				ComboItem<ListBoxSelectType> item = (ComboItem<ListBoxSelectType>)value;
				((ListBoxObject)canvasObject).getListBoxDef().setAttribute 
					("select_type", item.getData().name());
			}
			catch (PaswSpecificationException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The modeless state of the dialog is not currently stored.
	 */
	private void setIsModeless (Object value)
	{
	}
	
	/**
	 * Set whether or not this field is required.
	 */
	private void setIsRequired (Object value)
	{
		if (value instanceof ComboItem)
		{
			@SuppressWarnings("unchecked")
			ComboItem<Boolean> item = (ComboItem<Boolean>)value;
			canvasObject.setRequired (Boolean.TRUE.equals (item.getData()));
		}
	}
	
	/**
	 * Syntax settings are not currently stored on the control.
	 */
	private void setControlSyntax (Object value, boolean isOnSyntax)
	{
		value.toString();
	}
	
	/**
	 * Browser operation (open vs. save) is not currently stored.
	 */
	private void setBrowserOp (Object value)
	{
		if (canvasObject instanceof FileSystemBrowserObject &&
			value instanceof ComboItem)
		{
		}
	}
	
	/**
	 * Browser type (file vs. folder) is not currently stored.
	 */
	private void setBrowserType (Object value)
	{
		if (canvasObject instanceof FileSystemBrowserObject &&
			value instanceof ComboItem)
		{
		}
	}
	
	/**
	 * Browser system (client vs. server) is not currently stored.
	 */
	private void setBrowserSystem (Object value)
	{
		if (canvasObject instanceof FileSystemBrowserObject &&
			value instanceof ComboItem)
		{
		}
	}
	
	/**
	 * Set minimum or maximum range value
	 */
	private boolean setMinMaxValue (AttrType type, Object value)
	{
		// Make sure we have a control that allows value range definition
		if (canvasObject instanceof EditCtrlObject == false)
			return (false);
		EditCtrlObject ctrlObj = (EditCtrlObject) canvasObject;
		
		ParseType pt = ctrlObj.getParseType();
		
		// Set the value
		if (value instanceof Number)
		{
			Number newMinMaxValue = (Number)value;
			
			// Only check the value against the opposite bound when it isn't the
			// extreme value of the numeric type.
			boolean canSetRange = false;
			// The type's extreme value (Integer.MIN_VALUE or -Double.MAX_VALUE) stands for
			// "unbounded", so it skips the cross-check against the opposite bound.
			if (type == AttrType.minValue)
			{
				canSetRange = (pt == ParseType.integer &&
							newMinMaxValue.intValue() > Integer.MIN_VALUE) ||
							(pt == ParseType.number && newMinMaxValue.doubleValue() 
							> -Double.MAX_VALUE);
			}
			else
			{
				canSetRange = (pt == ParseType.integer &&
							newMinMaxValue.intValue() < Integer.MAX_VALUE) ||
							(pt == ParseType.number && newMinMaxValue.doubleValue() 
							< Double.MAX_VALUE);
			}
			
			// Make sure the newly specified value results in a valid range specification.
			if (canSetRange && validateMinMax (type, newMinMaxValue) == false)
			   return false;
			
			// Set the min or max value into the canvas object
			NumericValueDescriptor d = (NumericValueDescriptor) controller.getPropertySet().
				getPropertyValueDescriptor (ctrlObj.getControlId());
			if (type == AttrType.minValue)
				ctrlObj.setMinValue (newMinMaxValue);
			else
				ctrlObj.setMaxValue (newMinMaxValue);
			
			// See if the default value is still valid now that the range has changed.
			validateEditDefault (ctrlObj, d.getDefaultValue().toString());
		}
		else
		{
			// The minimum or maximum type value being set is not valid.  Set the range
			// value on the edit control to null (i.e. unbounded).
			if (type == AttrType.minValue)
				ctrlObj.setMinValue (null);
			else
				ctrlObj.setMaxValue (null);
		}
		
		return (true);
	}
	
	/**
	 * Validate a minimum or maximum value being set on a numeric edit control.  Alert
	 * the user if the requested value is not allowed.
	 */
	private boolean validateMinMax (AttrType type, Number minMaxValue)
	{
		if (canvasObject instanceof EditCtrlObject == false)
			return (false);
		
		boolean isMinValue = (type == AttrType.minValue);
		EditCtrlObject ctrlObj = (EditCtrlObject)canvasObject;
		Number theRestrictingValue = (isMinValue) ? ctrlObj.getMaxValue() : ctrlObj.getMinValue();
		// The opposite bound must be strictly beyond this one: min 5 with max 5 is rejected, and
		// so is max 3 with min 3.
		if ((isMinValue && minMaxValue.doubleValue() >= theRestrictingValue.doubleValue()) || 
			(isMinValue==false && minMaxValue.doubleValue() <= theRestrictingValue.doubleValue()))
		{
			AlertOptionPane.showWarningMessageDialog (PropertiesPanel.this, 
				BuilderResUtil.getString ("IDS_INVALID_MIN_MAX"), getMessageBoxTitle());
			return (false);
		}
		
		return (true);
	}
	
	/**
	 * Set field type for editable control.
	 */
	@SuppressWarnings("rawtypes")
	private boolean setEditType (Object value)
	{
		if (canvasObject instanceof EditCtrlObject &&
			value instanceof ComboItem)
		{
			// Check existing parse type to see if it was previously numeric
			EditCtrlObject ctrlObj = (EditCtrlObject) canvasObject;
			ParseType pt = ctrlObj.getParseType();
			boolean isExistingTypeNumeric = (pt == ParseType.integer || pt == ParseType.number);
				
			// If previously numeric, the min and max values are converted to the
			// new numeric type and their cell editors are replaced.
			ComboItem item = (ComboItem)value;
			EditCtrlObject.ParseType newParseType;
			if (isExistingTypeNumeric)
			{
				JFormattedTextField numberField = null;
				// For numeric fields the combo data true means integer; for text fields the same
				// true means variable name (see the else branch below).
				boolean isInteger = Boolean.TRUE.equals (item.getData());
				if (isInteger)
				{
					numberField = new JFormattedTextField (NumberFormat.getIntegerInstance());
					newParseType = EditCtrlObject.ParseType.integer;
				}
				else
				{
					numberField = new JFormattedTextField (NumberFormat.getNumberInstance());
					newParseType = EditCtrlObject.ParseType.number;
				}
				
				// Reset the min value
				int minIndex = getRowForFirstColumnValue (
					BuilderResUtil.getString ("IDS_MIN_VALUE"));
				if (minIndex > -1)
				{
					// Set new value if we currently have a good value
					Object minValue = getValueAt (minIndex, 1);
					if (minValue instanceof Number)
					{
						// setValueAt reaches dispatchProperty, which returns false at once while
						// inPropertyDispatch is set, so the flag is cleared here and set back
						// afterwards; without this the converted min value would never reach the
						// control.
						inPropertyDispatch = false;
						if (isInteger)
							setValueAt (((Number)minValue).longValue(), minIndex, 1);
						else
							setValueAt (((Number)minValue).doubleValue(), minIndex, 1);
						// The outer dispatchProperty clears the flag when it returns, so it has to
						// be set again here for the rest of this call.
						inPropertyDispatch = true;
					}
					
					// Reset the cell editor variable based on the type defined
					PropertiesPanel.this.propTable.mEditors.set (minIndex, 
						new NumberEditor (numberField));
				}
				
				// Reset the max value based on the type defined
				numberField = null;
				if (isInteger)
					numberField = new JFormattedTextField (NumberFormat.getIntegerInstance());
				else
					numberField = new JFormattedTextField (NumberFormat.getNumberInstance());
				
				int maxIndex = getRowForFirstColumnValue (
					BuilderResUtil.getString ("IDS_MAX_VALUE"));
				if (maxIndex > -1)
				{
					// Set new value if we currently have a good value
					Object maxValue = getValueAt (maxIndex, 1);
					if (maxValue instanceof Number)
					{
						// The flag is dropped around the nested setValueAt for the same reason as
						// for the min row: the outer dispatch still holds it.
						inPropertyDispatch = false;
						if (isInteger)
							setValueAt (((Number)maxValue).longValue(), maxIndex, 1);
						else
							setValueAt (((Number)maxValue).doubleValue(), maxIndex, 1);
						inPropertyDispatch = true;
					}
					
					// Reset the cell editor variable based on the type defined
					PropertiesPanel.this.propTable.mEditors.set (maxIndex, 
						new NumberEditor (numberField));
				}
			}
			else
			{
				// Existing type was non-numeric, which means that editor for the max and
				// min values can remain non-numeric.  Just set the value of the property.
				newParseType = Boolean.TRUE.equals(item.getData()) ?
					EditCtrlObject.ParseType.variableName : EditCtrlObject.ParseType.string;
			}
			
			// Store the new type and validate the default value for variable name fields
			ctrlObj.setParseType (newParseType);
			if (newParseType == EditCtrlObject.ParseType.variableName)
			{
				ValueDescriptor d = controller.getPropertySet().
					getPropertyValueDescriptor (ctrlObj.getControlId());
				
				String defValue = (d.getDefaultValue()!=null) ? d.getDefaultValue().toString() : "";
				validateEditDefault (ctrlObj, defValue);
			}
		}
		else
			return (false);
		
		return (true);
	}
	
	/**
	 * Return row index for the row whose first column contains the specified value.
	 */
	private int getRowForFirstColumnValue (String firstColValue)
	{
		int rowCount = getRowCount();
		for (int i=0; i<rowCount; i++)
		{
			// Rows are matched by their localized label text, so this only works while label
			// resources are unique; it returns -1 when no row has that label.
			if (getValueAt(i,0).toString().equals (firstColValue))
				return (i);
		}
		
		return (-1);
	}
	
	/**
	 * Store property related to the dialog.
	 */
	private boolean dispatchDialogProperties (Object value, AttrType type)
	{
		// Feature (or subdialog) identifier
		if (type == AttrType.elementId) 
		{
			// A sub-dialog is its button, so its identifier is renamed as the button's control id.
			if (controller.isSubDialog())
			{
				canvasObject = controller.getCanvas().getSubDialogSpec();
				try { return (setControlId (value.toString())); }
				finally { canvasObject = null; }
			}
			if (setFeatureId (value.toString()) == false)
				return (false);
			
			controller.fireSpecificationChangedEvent 
				(SpecificationListener.EventType.featureIdChange);
		}
	
		// Dialog title
		else if (type == AttrType.title)
		{
			String newTitle = value.toString();
			
			// Handle either feature or subdialog handling
			if (controller.isSubDialog())
			{
				// Subdialog
				controller.getCanvas().getSubDialogSpec().setDialogTitle (newTitle);
			}
			else
			{
				// Feature
				FeatureDescriptor activeFeature = getActiveFeature();
				String titleKey = activeFeature.getFeatureSpecification().getDialogTitleKey();
				// A feature with no title key gets one built as "<feature id>.TITLE" before the
				// title text is stored in the resources.
				if(titleKey == null || titleKey.length() == 0)
				{
					titleKey = activeFeature.getID() + ".TITLE";
					activeFeature.getFeatureSpecification().setDialogTitleKey (titleKey);
				}
				controller.getResources().setProperty (titleKey, newTitle);
			}
		}
		
		// Modal state
		else if (type == AttrType.modal)
			setIsModeless (value);
		
		else if (type == AttrType.requiredAddOns)
		{
		}
		
		else
			return (false);
		
		return (true);
	}
	
	/**
	 * Set whether the source list should perform a move or copy operation on the
	 * target list.
	 */
	private boolean setSrcListCopyMoveState (Object value) 
	{
		if (canvasObject instanceof SrcListObject &&
			value instanceof ComboItem)
		{
			SourceFieldsBrowserSpecification ctrlDef = (SourceFieldsBrowserSpecification)
				canvasObject.getCtrlDef();
			@SuppressWarnings("unchecked")
			ComboItem<Boolean> item = (ComboItem<Boolean>)value;
			try
			{
				// The copy-or-move choice is stored as the "true" or "false" string attribute
				// copyFields.
				ctrlDef.setAttribute ("copyFields",item.getData().toString());
			}
			catch (PaswSpecificationException e)
			{
				e.printStackTrace();
			}
		}
		else
			return (false);
		
		return (true);
	}
	
	/**
	 * Store control mnemonic (keyboard shortcut)
	 */
	private boolean setCtrlMnemonic (Object value)
	{
		CanvasObject partObj = canvasObject;
		if (canvasObject instanceof CheckBoxGroupObject)
			partObj = ((CheckBoxObject)canvasObject.getComponent(0));
		if (partObj == null)
			return (false);
	
		// Set the mnemonic into the canvas object (null value to remove)
		String strValue = value.toString();
		// Only the first character is kept, upper-cased, as its char code; empty text clears the
		// mnemonic with null.
		if (strValue.length()>0)
			partObj.setMnemonic ((int)strValue.toUpperCase().charAt(0));
		else
			partObj.setMnemonic ((Integer)null);
	
		return (true);
	}
	
	/**
	 * Set default value on the canvas object and distribute to specification.
	 * Validate numeric (integer and number) values against the minimum and maximum
	 * values, if they are specified.
	 */
	private void setCtrlDefaultValue (Object value)
	{
		// Set default on edit control
		if (canvasObject instanceof EditCtrlObject)
		{
			EditCtrlObject ctrlObj = (EditCtrlObject) canvasObject;
			
			// Make sure default is valid given min/max value range
			if (validateEditDefault (ctrlObj, value.toString()) == false)
				return;
			
			// Set the default on the canvas object.  Integer values are coerced to
			// an integer; other values are set as given.
			ParseType parseType = ctrlObj.getParseType();
			if (value.toString().length()>0 && parseType == ParseType.integer)
			{
				// Integer defaults are stored as an Integer, so "12.8" is stored as 12 after
				// string2Value floors it.
				value = string2Value (value.toString(), ctrlObj.getParseType()).intValue();
			}
			ctrlObj.setDefaultValue (value);
		}
		
		// Set default value on check or option box object
		else
		{
			if (value instanceof ComboItem)
			{
				@SuppressWarnings("unchecked")
				ComboItem<Boolean> item = (ComboItem<Boolean>) value;
				if (canvasObject instanceof CheckBoxObject)
					canvasObject.setDefaultValue (item.getData());
				else if 
					(canvasObject instanceof CheckBoxGroupObject)
					((CheckBoxGroupObject)canvasObject).getCheckBoxObject().
						setDefaultValue (item.getData());
			}
		}
	}
	
	/**
	 * Validate the default value being set in an edit control.  Make sure it is
	 * a valid numeric string and if there are minimum
	 * and maximum values specified, make sure the default value falls within this range.
	 * @return Returns true if valid.  Otherwise, false.
	 */
	private boolean validateEditDefault (EditCtrlObject ctrlObj, String defaultValue)
	{
		// If default value isn't defined explicitly, consider it valid
		if (defaultValue == null || defaultValue.length() == 0)
			return (true);
		
		// If this is a numeric field using the min/max values, validate value
		boolean isValid = true;
		ValueDescriptor d = controller.getPropertySet().getPropertyValueDescriptor
			(ctrlObj.getControlId());
		EditCtrlObject.ParseType pt = ctrlObj.getParseType();
		boolean isRangeApplicable = (pt == EditCtrlObject.ParseType.integer ||
										pt == EditCtrlObject.ParseType.number);
		if (isRangeApplicable)
		{
			NumericValueDescriptor nvd = (NumericValueDescriptor)d;
			double minVal = nvd.getMinimumValue().doubleValue();
			double maxVal = nvd.getMaximumValue().doubleValue();
			// string2Value returns null for empty or unparsable text, so only a non-null value
			// gets this far before it is unboxed.
			Double actualVal = string2Value (defaultValue, pt);
			if (Double.isNaN(actualVal))
				isValid = false;
			else
			{
				if(!Double.isNaN(minVal) && minVal > actualVal)
					isValid = false;
				if(!Double.isNaN(maxVal) && maxVal < actualVal)
					isValid = false;
			}
		}
		
		// If this is a variable name field, perform a light-weight validation
		else if (EditCtrlObject.ParseType.variableName == pt  &&
				defaultValue!=null && defaultValue.length()>0)
		{
			isValid = (defaultValue.indexOf(" ")==-1 && 
					   !Character.isDigit(defaultValue.charAt(0)));
		}
	
		// Alert the user if the default value wasn't valid
		if (!isValid)
		{
			// Alert user
			AlertOptionPane.showWarningMessageDialog (PropertiesPanel.this, 
				BuilderResUtil.getString ("IDS_INVALID_DEFAULT"), getMessageBoxTitle());
			
			// Clear the value in the properties window.
			int rowIndex = getRowForFirstColumnValue (
				BuilderResUtil.getString("IDS_DEFAULT_VALUE"));
			if (rowIndex > -1)
			{
				final int fnlRowIndex = rowIndex;
				// The cell is cleared later on the event thread because this runs inside the
				// table's own setValueAt; writing the cell now would clash with the edit that is
				// still being stored.
				SwingUtilities.invokeLater (new Runnable() {
					public void run() {
						// Writing an empty string re-enters setValueAt and goes through the
						// default value checks again; an empty default always passes
						// validateEditDefault.
						propTable.setValueAt ("", fnlRowIndex, 1);
						propTable.changeSelection (fnlRowIndex, 1, false, false);
						focusTable();
					}
				});
			}
		}
		
		return (isValid);
	}
	
	/**
	 * Convert text string to a numeric value based on parse data type specified.
	 * @param strValue String value to be converted.
	 * @return If value cannot be converted, the return is null
	 */
	private Double string2Value (String strValue, ParseType pt) 
	{
		// The text is the toString of the number a cell holds, so it is read back the same way,
		// whatever the numeric locale.
		Double dbl = null;
		try 
		{
			if (strValue!=null && strValue.length()>0)
				dbl = Double.valueOf (strValue);
		}
		catch (NumberFormatException e) 
		{
			e.printStackTrace();
		}
		
		// If the field represents an integer, truncate
		if (dbl != null && !Double.isNaN(dbl) && pt == EditCtrlObject.ParseType.integer)
			dbl = Math.floor(dbl);
		
		return (dbl);
	}
	
	/**
	 * Store checkbox title for checkbox groups
	 */
	private boolean setPanelSubTitle (Object value)
	{
		if (canvasObject instanceof CheckBoxGroupObject)
		{
			((CheckBoxObject)((CheckBoxGroupObject)canvasObject).getComponent(0)).setControlTitle
				(value.toString());
		}
		else
			return (false);
		
		return (true);
	}
	
	/**
	 * Store control tip text
	 */
	private void setCtrlTip (Object value)
	{
		if (canvasObject instanceof CheckBoxGroupObject)
			(((CheckBoxObject)((CheckBoxGroupObject)canvasObject).getComponent(0))).setControlTip
				(value.toString());
		else
			canvasObject.setControlTip (value.toString());
	}
	
	/**
	 * Store new control identifier on the control and on the canvas object.
	 */
	private boolean setControlId (String value)
	{
		if (value != null)
			value = value.trim();
		String oldValue = canvasObject.getControlId();
		// An unchanged id counts as a rejection, so setValueAt does not store it and the canvas is
		// not marked modified.
		if (oldValue.equals (value))
			return (false);
		// The id is blanked first so that findCanvasSpecification below cannot report the
		// control's own current id as a duplicate; every failure path has to restore oldValue.
		canvasObject.setControlId ("");
		
		if (value == null ||
			value.length() == 0 ||
			value.indexOf (' ') > -1 ||
			controller.getCanvas().findCanvasSpecification (value) != null)
		{
			// The old id is put back before the alert is shown, so the canvas never keeps the
			// blank placeholder id.
			canvasObject.setControlId (oldValue);
	
			String errorMsg = "";
			if (value !=null && value.indexOf(' ') > -1)
				errorMsg = "IDS_BAD_ID_VALUE";
			else if (value == null || value.length()==0)
				errorMsg = "IDS_MISSING_EL_ID_WARNING";
			else
				errorMsg = "IDS_DUPLICATE_ID_WARNING";
	
			AlertOptionPane.showWarningMessageDialog (PropertiesPanel.this, 
				BuilderResUtil.getString (errorMsg), getMessageBoxTitle());
			return (false);
		}
		
		canvasObject.setControlId (value);
		
		return (true);
	}
	
	/**
	 * Change feature id for active feature.  If the new value is not valid,
	 * tell the user and return false.
	 * @param value Requested feature id (may or may not be valid)
	 * @return true if the new value is valid and has been set, otherwise false.
	 */
	private boolean setFeatureId (String value)
	{
		if (value != null)
			value = value.trim();
		// Returning false on an unchanged id keeps the model cell unchanged and fires no
		// featureIdChange event.
		String oldValue = getActiveFeature().getID();
		if (oldValue.equals (value))
			return (false);
		// The feature id is blanked for the same reason as in setControlId, so the duplicate check
		// does not match the feature itself.
		setFeatureIdInternal ("");
		
		// Make sure the new extension name is not empty and does not already exist.
		// If the requested name is not valid, undo the change and tell the user.
		String errorMsg = "";
		boolean isNewIdOK = true;
		if (value == null)
		{
			isNewIdOK = false;
			errorMsg = "IDS_MISSING_EL_ID_WARNING";
		}
		else if (value != null && value.length() == 0)
		{
			isNewIdOK = false;
			errorMsg = "IDS_MISSING_EL_ID_WARNING";
		}
		else if (value != null && value.indexOf (' ') > -1)
		{
			isNewIdOK = false;
			errorMsg = "IDS_BAD_ID_VALUE";
		}
		else if (controller.getCanvas().findCanvasSpecification (value) != null)
		{
			isNewIdOK = false;
			errorMsg = "IDS_DUPLICATE_ID_WARNING";
		}
	
		// The value for the new extension name isn't valid.  Alert the user.
		if (!isNewIdOK)
		{
			setFeatureIdInternal (oldValue);
			
			AlertOptionPane.showWarningMessageDialog (PropertiesPanel.this, 
				BuilderResUtil.getString (errorMsg), getMessageBoxTitle());
			return (false);
		}
		
		// The new name for extension seems to be valid.
		else
		{
			// The old id is restored even on success, because changeFeatureId is handed both old
			// and new ids and works from the feature as it stood before the change.
			setFeatureIdInternal (oldValue);
			controller.changeFeatureId (oldValue, value);
		}
		
		return (true);
	}
	
	/**
	 * Internally set value into feature id specification element.
	 */
	private void setFeatureIdInternal (String idValue)
	{
		try 
		{ 
			FeatureSpecification featureSpec = getActiveFeature().getFeatureSpecification();
			featureSpec.setAttribute (featureSpec.getIdentifierAttribute(), idValue);
		}
		catch (PaswSpecificationException e) { e.printStackTrace(); }
	}
}

/**
 * Table used to display properties model.
 */
class PropsTable extends JTable implements IButtonEditListener
{
	private DefCellRenderer mCellRenderer;
	
	// Cell renderers and editors
	private Vector <TableCellRenderer> mRenderers = new Vector<TableCellRenderer>();
	private Vector <TableCellEditor> mEditors = new Vector<TableCellEditor>();
	
	/**
	 * Constructor
	 */
	public PropsTable (PropsModel model)
	{
		super (model);
		mCellRenderer = new DefCellRenderer();
		
		setAutoResizeMode (JTable.AUTO_RESIZE_LAST_COLUMN);
		setAutoscrolls (true);
		getTableHeader().setResizingAllowed (true);
		setAutoCreateColumnsFromModel (false);
		setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
		
		// Add table columns
		TableColumn idCol = new TableColumn (0);
		idCol.setHeaderValue (BuilderResUtil.getString ("IDS_PROPERTY"));
		addColumn (idCol);
		TableColumn valueCol = new TableColumn (1);
		valueCol.setHeaderValue (BuilderResUtil.getString ("IDS_VALUE"));
		addColumn (valueCol);
		
		handleCellDelete();
		setupTableTabPolicy();
	}
	
	/**
	 * Return whether the specified attribute type can be deleted from the control,
	 * within the context of the properties table.
	 */
	private boolean canDelete (AttrType type)
	{
		return (type == AttrType.customPath ||
				type == AttrType.defaultValue ||
				type == AttrType.elementId ||
				type == AttrType.helpFile ||
				type == AttrType.maxValue ||
				type == AttrType.minValue ||
				type == AttrType.mnemonic ||
				type == AttrType.subTitle ||
				type == AttrType.syntax ||
				type == AttrType.syntaxOff ||
				type == AttrType.tip ||
				type == AttrType.title);
	}
	
	/**
	 * Create the table model and setup first level of cell editors
	 */
	public void buildModel (CanvasObject obj)
	{
		// Make sure cell editing state has been stopped before creating a new
		// set of data.
		if (isEditing())
			getCellEditor().stopCellEditing();
		
		// Clear any existing editors/renderers
		mRenderers.clear();
		// All three parallel lists are cleared together so that row indices keep lining up with
		// the new data vector.
		mEditors.clear();
		rowTypes.clear();

		Vector <String> colIds = new Vector<String>();
		Vector <Vector<Object>> data = new Vector<Vector<Object>>();
		colIds.setSize(2);
		colIds.set (0, BuilderResUtil.getString ("IDS_PROPERTY_LABEL"));
		colIds.set (1, BuilderResUtil.getString ("IDS_VALUE_LABEL"));
		
		if (obj!=null)
		{
			// Common control properties
			setupRow (obj.getControlId(), data, "IDS_IDENTIFIER", AttrType.elementId); 
			setupRow (obj.getControlTitle(), data, "IDS_TITLE", AttrType.title);
			// Static and item group controls have no tip row.
			if (!(obj instanceof StaticCtrlObject) && !(obj instanceof ItemGroupObject))
				setupRow (obj.getControlTip(), data, "IDS_TIP", AttrType.tip);
			
			// Per-control properties
			addControlProperties (data, obj);
			addLayoutProperty (obj, data);
			
			// See if the control supports creation of syntax.
			addSyntaxProperty (obj, data);
		}
		else
			buildDialogProperties (data);
		
		// Set the updated data back into the table
		PropertiesPanel.this.propsModel.setDataVector (data, colIds);
		PropertiesPanel.this.propsModel.setCanvasObject (obj);
		
		// Set first column width at approx. 1/3 total column width.  Second column
		// is the remaining space.
		int maxWidth = getColumnModel().getTotalColumnWidth();
		// With a total width of 300 this gives preferred widths 99 and 201.
		getColumnModel().getColumn(0).setPreferredWidth((int)(maxWidth*.33));
		getColumnModel().getColumn(1).setPreferredWidth((int)(maxWidth*.67));
		// The first row is always selected after a rebuild, so the panel needs at least one row;
		// every object and dialog path adds the identifier row first.
		changeSelection (0, 0, false, false);
	}
	
	/**
	 * Return default renderer.
	 */
	public TableCellRenderer getDefaultRenderer (Class<?> columnClass)
	{
		return (mCellRenderer);
	}
	
	/**
	 * @return true if the specified cell is selected, false if not.
	 */
	public boolean isCellSelected (int row, int column)
	{
		return (isRowSelected(row) && isColumnSelected(column));
	}
	
	/**
	 * Edit the specified cell.
	 */
	public boolean editCellAt (int row, int column, EventObject e)
	{
		boolean result = super.editCellAt (row, column, e);
		if (result)
		{
			Component editor = getEditorComponent();
			if (editor instanceof JTextField)
			{
				final JTextField textField = (JTextField)editor;
				textField.selectAll();
				
				// In the case of a double-click, the table resets the selection/caret
				// to the end of the text. Have to reset using selectAll() again, but
				// must be called after this method returns.
				if (e instanceof MouseEvent && ((MouseEvent)e).getClickCount()>1)
				{
					// A double click moves the caret to the end after editing starts, so the
					// select-all is repeated later on the event thread.
					SwingUtilities.invokeLater (new Runnable()
					{
						public void run()
						{
							textField.selectAll();
						}
					});
				}
			}
		}
		
		return (result);
	}
	
	/**
	 * Return the renderer for the specified cell.
	 */
	public TableCellRenderer getCellRenderer (int row, int col)
	{
		TableCellRenderer r = null;
		
		// Figure out appropriate renderer. First check to see whether it is a value
		// column or a property column.  In the case of value columns, get the appropriate
		// renderer determined when data was set into model.
		if (col == 1)
		{
			// Value column renderers come from the row-aligned list built with the model.
			r = mRenderers.get (row);
			if (r instanceof JComponent)
				PropertiesPanel.this.adjustFont (row, (JComponent)r);
		}
		else
		{
			// Property name columns are not associated with this renderer object, but rather
			// the default renderer.  Get from superclass.
			r = super.getCellRenderer (row, col);
			if (r instanceof JComponent)
				((JComponent)r).setForeground (Color.black);
		}
		
		if (r instanceof JComponent)
			((JComponent)r).setBackground (Color.white);
		
		return (r);
	}
	
	/**
	 * Get appropriate editor for the specified cell.
	 */
	public TableCellEditor getCellEditor (int rowIndex, int colIndex)
	{
		TableCellEditor editor = null;
	
		if (colIndex == 1)
		{
			// The editor component is fetched here only to set its font before JTable shows it.
			editor = mEditors.get (rowIndex);		  
			
			// Adjust the editor component font
			Component c = editor.getTableCellEditorComponent (this, 
				getValueAt (rowIndex, colIndex), false, rowIndex, colIndex);
			if (c instanceof JComponent)
				PropertiesPanel.this.adjustFont (rowIndex, (JComponent)c);
	   }
	   else
		editor = super.getCellEditor (rowIndex, colIndex);
	
		return (editor);
	}
	
	/**
	 * Adjust column size when a new column margin is applied.
	 */
	public void columnMarginChanged (ChangeEvent e)
	{
		if (isEditing())
			getCellEditor().stopCellEditing();
		super.columnMarginChanged (e);
	}
	
	/**
	 * Launch the editor associated with the row whose button was pressed.
	 */
	public void buttonPressed (long rowIndex, int colIndex)
	{
		// The button row index is narrowed to an int to look up the row types list.
		AttrType rowType = rowTypes.get ((int)rowIndex);
		if (rowType == AttrType.launches)
		{
			// Edit a sub-dialog field.
			if (PropertiesPanel.this.propsModel.canvasObject instanceof SubDlgButtonObject == false)
				return;
			SubDlgButtonObject subDlgBtn = (SubDlgButtonObject) 
				PropertiesPanel.this.propsModel.canvasObject;
			PropertiesPanel.this.launchSubDlgEditor (subDlgBtn);
		}
		else if (rowType == AttrType.tabs)
		{
			// Edit tabs associated with dialog
			ManageTabsDlg dlg = new ManageTabsDlg (getBuilderFrame(), PropertiesPanel.this.controller);
			dlg.setVisible (true);
		}
		else if (rowType == AttrType.radioItems)
		{
			// Edit the specified table row
			if (PropertiesPanel.this.propsModel.canvasObject instanceof RadioGroupObject == false)
				return;
			
			// Launch dialog
			RadioListDlg dlg = new RadioListDlg (getBuilderFrame(),
				PropertiesPanel.this.controller, 
				BuilderResUtil.getString ("IDS_RADIO_DLG_TITLE"),
				PropertiesPanel.this.propsModel.canvasObject);
			dlg.setVisible (true);
			PropertiesPanel.this.refreshCanvas();
		}
		else if (rowType == AttrType.itemList)
		{
			// Edit the specified table row
			if (PropertiesPanel.this.propsModel.canvasObject instanceof ComboBoxObject == false &&
				PropertiesPanel.this.propsModel.canvasObject instanceof ListBoxObject == false)
				return;
			
			// Launch dialog
			ItemListDlg dlg = new ItemListDlg (getBuilderFrame(),
				PropertiesPanel.this.controller,
				BuilderResUtil.getString ("IDS_LIST_DLG_TITLE"),
				PropertiesPanel.this.propsModel.canvasObject);
			dlg.setVisible (true);
			PropertiesPanel.this.refreshCanvas();
		}		
		else if (rowType == AttrType.helpFile)
			locateHelpFile ((int)rowIndex, colIndex);
		else if (rowType == AttrType.customPath)
			locateCustomPropsFile ((int)rowIndex, colIndex);
		else if (rowType == AttrType.menuItem)
			PropertiesPanel.this.runMenuLocationDialog();
		else if (rowType == AttrType.syntax)
		{
		}
		else if (rowType == AttrType.varFilters)
		{
			// Configure which variables are available to be displayed..
			VariableFilterDlg filterDlg = new VariableFilterDlg (getBuilderFrame(), 
				PropertiesPanel.this.controller, PropertiesPanel.this.propsModel.canvasObject.getCtrlDef());
			filterDlg.setVisible (true);
		}
		else if (rowType == AttrType.fileFilters)
		{
			// Configure file filters
			FileFilterDlg filterDlg = new FileFilterDlg (getBuilderFrame(), 
				(FileSystemBrowserObject)PropertiesPanel.this.propsModel.canvasObject);
			filterDlg.setVisible (true);
		}
		else if (rowType == AttrType.layout)
		{
			// View/Edit layout
			LayoutDialog dlg = new LayoutDialog (getBuilderFrame(), PropertiesPanel.this.controller,
				PropertiesPanel.this.propsModel.canvasObject);
			dlg.setVisible (true);
		}
		else if (rowType == AttrType.requiredAddOns)
		{
		}
	}
	
	/**
	 * Setup single row of data for the table
	 */
	private void setupRow (String value, Vector<Vector<Object>> data, String idResourceKey, AttrType type)
	{
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString (idResourceKey));
		row.add (value);
		data.add (row);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (getDefaultEditor(String.class));
		
		rowTypes.add (type);		
	}
	
	/**
	 * Add layout as a property on the model 
	 */
	private void addLayoutProperty (CanvasObject ctrl, Vector<Vector<Object>> data)
	{
		String layoutValue = BuilderResUtil.getString("IDS_SELECT_TO_EDIT");
		
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_LAYOUT"));
		row.add (layoutValue);
		data.add (row);
		
		// Set font to indicate default
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (ctrl.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		
		rowTypes.add (AttrType.layout);	
	}
	
	/**
	 * Syntax properties are not currently added for any control.
	 */
	private void addSyntaxProperty (CanvasObject ctrl, Vector<Vector<Object>> data)
	{
		if (ctrl instanceof CheckBoxObject)
		{
			CheckBoxControlSpecification ctrlDef = (CheckBoxControlSpecification) ctrl.getCtrlDef();
		}
		else if (ctrl instanceof CheckBoxGroupObject)
		{
		}
		else if (generatesSyntax (ctrl))
		{
		}
	}
	
	/**
	 * Indicate whether the specified control object can generate syntax.
	 */
	private boolean generatesSyntax (CanvasObject obj)
	{
		boolean isOK = true;
		if (obj instanceof SrcListObject)
			isOK = false;
		else if (obj instanceof StaticCtrlObject)
			isOK = false;
		else if (obj instanceof SubDlgButtonObject)
			isOK = false;
		
		return isOK;
	}
	
	/**
	 * Attach delete key accelerator to property values.
	 */
	private void handleCellDelete()
	{
		AbstractAction deleteRow = new AbstractAction() 
		{
			public void actionPerformed (ActionEvent e) 
			{
				int row = PropsTable.this.getSelectedRow();
				int col = PropsTable.this.getSelectedColumn();
				
				// Check whether the attribute type is deletable
				AttrType type = rowTypes.get(row);
				// Delete acts only on the value column of rows whose type canDelete accepts.
				boolean deletable = (col == 1 && canDelete(type));
				if (!deletable)
					return;
				
				// Edit cell
				if (PropsTable.this.editCellAt (row, col))
				{
					// Get editor comp, clear contents of the cell
					Component comp = PropsTable.this.getCellEditor().
						getTableCellEditorComponent (PropsTable.this, "", false, row, col);
					if (comp instanceof JTextField)
						((JTextField)comp).setText ("");
				}
			}
		};
        
		getInputMap().put (KeyStroke.getKeyStroke ("DELETE"), "DeleteRow");
		getActionMap().put ("DeleteRow", deleteRow);
	}
	
	/**
	 * Set up keyboard tab navigation for table.
	 */
	private void setupTableTabPolicy()
	{
		InputMap inputMap = getInputMap (WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		KeyStroke tab = KeyStroke.getKeyStroke ("TAB");
		KeyStroke shiftTab = KeyStroke.getKeyStroke ("shift TAB");
		
		// The table's own Tab action is kept and used for every cell except the last.
		final Action oldTabAction = getActionMap().get (inputMap.get (tab));
		AbstractAction newTabAction = new AbstractAction()
		{
			public void actionPerformed (ActionEvent e)
			{
				JTable source = (JTable)e.getSource();
				int rowCount = source.getRowCount();
				int columnCount = source.getColumnCount();
				int row = source.getSelectedRow();
				int column = source.getSelectedColumn();		
				
				// Are we on the last row?  If so, shift focus to the next pane
				boolean isLast = (column==columnCount-1 && row==rowCount-1);
				if (isLast)
				{
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
					return;
				}
				
				// Use default handler
				if (oldTabAction != null)
					oldTabAction.actionPerformed (e);
			}
		};
		getActionMap().put (inputMap.get (tab), newTabAction);
			
		final Action oldShiftTabAction = getActionMap().get (inputMap.get (shiftTab));
		AbstractAction newShiftTabAction = new AbstractAction()
		{
			public void actionPerformed (ActionEvent e)
			{
				JTable source = (JTable)e.getSource();
				int row = source.getSelectedRow();
				int column = source.getSelectedColumn();
				
				// Are we backing out of the first row?  If so, shift focus to previous pane
				boolean isFirst = (column==0 && row==0);
				if (isFirst)
				{
					KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
					return;
				}
				
				// Use default handler
				if (oldShiftTabAction != null)
					oldShiftTabAction.actionPerformed (e);
			}
		};
		getActionMap().put (inputMap.get (shiftTab), newShiftTabAction);
	}
	
	/**
	 * Add dialog resource values based on whether we are in feature or sub-dialog mode.
	 */
	private void buildDialogProperties (Vector<Vector<Object>> data)
	{
		FeatureDescriptor activeFeature = getActiveFeature();
	
		// Add identifier, which may correspond to a feature id or it may correspond
		// to a subdialog.
		String identifier = activeFeature.getID();
		String idKey = "IDS_EXT_NAME";
		if (PropertiesPanel.this.controller.isSubDialog())
		{
			idKey = "IDS_SUBDLG_ID";
			identifier = controller.getCanvas().getSubDialogSpec().getControlId();
		}
		setupRow (identifier, data, idKey, AttrType.elementId);
	
		// Get dialog title
		String dlgTitle = "";
		if (PropertiesPanel.this.controller.isSubDialog())
		{
			// Get title from subdialog spec
			dlgTitle = controller.getCanvas().getSubDialogSpec().getDialogTitle();
		}
		else
		{
			// Get dialog title from resources being managed for feature
			String titleKey = activeFeature.getFeatureSpecification().getDialogTitleKey();
			Object titleObj = (titleKey != null) ? 
				controller.getResources().getProperty(titleKey) : null;
			dlgTitle = (titleObj != null) ? titleObj.toString() : "";
		}
		setupRow (dlgTitle, data, "IDS_TITLE", AttrType.title);
		
		// Add row for invoking low-level help file dialog
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_HELPFILE"));
		row.add ("");
		data.add (row);
		
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (PropertiesPanel.this.controller.getCanvas().getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		
		rowTypes.add (AttrType.helpFile);
		
		// Add row for launching dialog for defining tabs
		String launchLabel = BuilderResUtil.getString("IDS_SELECT_TO_EDIT");
		row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_TABS"));
		row.add (launchLabel);
		data.add (row);
		editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (PropertiesPanel.this.controller.getCanvas().getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		
		rowTypes.add (AttrType.tabs);
		
		// If this is an extension, add the modal state.
		if (PropertiesPanel.this.controller.isSubDialog() == false)
		{
			// Add yes/no entry for modal flag
			String yesStr = BuilderResUtil.getString ("IDS_TRUE");
			String noStr = BuilderResUtil.getString ("IDS_FALSE");
			row = new Vector <Object>();
			row.add (BuilderResUtil.getString ("IDS_MODELESS"));
			data.add (row);
			Object [] editData = new Object [] {
				new ComboItem <Boolean> (noStr, false),
				new ComboItem <Boolean> (yesStr, true),
			};
			mRenderers.add (getDefaultRenderer(String.class));
			mEditors.add (new ComboEditor (editData));
			rowTypes.add (AttrType.modal);
		}
		
		// Required add-ons row is not currently shown
		if (PropertiesPanel.this.controller.isSubDialog() == false)
		{
		}
	}
	
	/**
	 * Add properties for a regular control
	 */
	private void addControlProperties (Vector<Vector<Object>> data, CanvasObject ctrl)
	{
		if (ctrl instanceof SrcListObject)
			addSrcListProperties (data, ctrl);
		else if (ctrl instanceof TargetListObject)
			addTargetListProperties (data, (TargetListObject)ctrl);
		else if (ctrl instanceof SubDlgButtonObject)
			addSubDlgButtonProperties (data, (SubDlgButtonObject)ctrl);
		else if (ctrl instanceof RadioGroupObject)
			addRadioGroupProperties (data, (RadioGroupObject)ctrl);
		else if (ctrl instanceof ComboBoxObject)
			addComboBoxProperties (data, (ComboBoxObject)ctrl);
		else if (ctrl instanceof ListBoxObject)
			addListBoxProperties (data, (ListBoxObject)ctrl);
		else if (ctrl instanceof EditCtrlObject)
			addEditCtrlProperties (data, (EditCtrlObject)ctrl);
		else if (ctrl instanceof CheckBoxObject)
			addCheckboxProperties (data, (CheckBoxObject)ctrl);
		else if (ctrl instanceof CheckBoxGroupObject)
			addCheckboxGroupProperties (data, (CheckBoxGroupObject)ctrl);
		else if (ctrl instanceof ItemGroupObject)
			addItemGroupProperties (data, (ItemGroupObject)ctrl);
		else if (ctrl instanceof FileSystemBrowserObject)
			addFSBProperties (data, (FileSystemBrowserObject)ctrl);
	}
	
	/**
	 * Add properties for item group
	 */
	private void addItemGroupProperties (Vector<Vector<Object>> data, ItemGroupObject obj)
	{
		addRequiredProperty (data, obj);
	}
	
	/**
	 * Add property indicating whether this field is required.
	 */
	private void addRequiredProperty (Vector<Vector<Object>> data, CanvasObject ctrlObj)
	{
		String yesValue = BuilderResUtil.getString ("IDS_TRUE");
		String noValue = BuilderResUtil.getString ("IDS_FALSE");
		
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_IS_REQUIRED"));
		row.add (ctrlObj.isRequired() ? yesValue : noValue);
		data.add (row);
		
		Object [] editData = new Object [] {
			new ComboItem <Boolean> (noValue, false),
			new ComboItem <Boolean> (yesValue, true),
		};
		
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.required); 
	}
	
	/**
	 * Add properties for file system browser
	 */
	private void addFSBProperties (Vector<Vector<Object>> data, final FileSystemBrowserObject ctrlObj)
	{
		FileSystemControlSpec ctrlDef = (FileSystemControlSpec)ctrlObj.getCtrlDef();
		
		// Mnemonic key
		addMnemonicRow (data, ctrlObj);
		
		// Browser operation
		String openStr = BuilderResUtil.getString ("IDS_OPEN");
		String saveStr = BuilderResUtil.getString ("IDS_SAVE");
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_FILE_SYSTEM_OP"));
		row.add (FileBrowserProperties.getInstance().getMode(ctrlDef) == FileBrowserProperties.ChooserMode.OPEN ? openStr : saveStr);
		data.add (row);
		Object [] editData = new Object [] {
			new ComboItem <Boolean> (openStr, true),
			new ComboItem <Boolean> (saveStr, false)
		};
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.browserOp);
		
		// Browser type
		String folderStr = BuilderResUtil.getString ("IDS_LOCATE_FOLDER");
		String fileStr = BuilderResUtil.getString ("IDS_LOCATE_FILE");
		row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_BROWSER_TYPE"));
		row.add (ctrlDef instanceof DirectoryBrowserControlSpec ? folderStr : fileStr);
		data.add (row);
		editData = new Object [] {
			new ComboItem <Boolean> (fileStr, false),
			new ComboItem <Boolean> (folderStr, true)
		};
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.browserType);
		
		// File filter
		String launchLabel = BuilderResUtil.getString("IDS_SELECT_TO_EDIT");
		row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_FILE_FILTER"));
		row.add (launchLabel);
		data.add (row);
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (ctrlObj.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		
		rowTypes.add (AttrType.fileFilters);
		
		// Browser platform
		String clientStr = BuilderResUtil.getString ("IDS_CLIENT");
		String serverStr = BuilderResUtil.getString ("IDS_SERVER");
		row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_FILE_SYSTEM_TYPE"));
		boolean isServerBrowser = (ctrlDef instanceof ServerDirectoryChooserControlSpecification ||
								  ctrlDef instanceof ServerFileChooserControlSpecification);
		row.add (isServerBrowser ? serverStr : clientStr);
		data.add (row);
		editData = new Object [] {
			new ComboItem <Boolean> (clientStr, true),
			new ComboItem <Boolean> (serverStr, false)
		};
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.browserSystem);
		
		// Required property
		addRequiredProperty (data, ctrlObj);
	}
	
	/**
	 * Add checkbox properties applicable to groups
	 */
	private void addCheckboxGroupProperties (Vector<Vector<Object>> data, CheckBoxGroupObject obj)
	{
		CheckBoxObject boxCtrl = obj.getCheckBoxObject();
		setupRow (boxCtrl.getControlTitle(), data, "IDS_CHECKBOX_TITLE", AttrType.subTitle);
		setupRow (boxCtrl.getControlTip(), data, "IDS_TIP", AttrType.tip);
		addMnemonicRow (data, boxCtrl);
		addDefaultCheckState (data, boxCtrl);
	}
	
	/**
	 * Add checkbox properties
	 */
	private void addCheckboxProperties (Vector<Vector<Object>> data, CheckBoxObject obj)
	{
		addMnemonicRow (data, obj);
		addDefaultCheckState (data, obj);
	}
	
	/**
	 * Add properties for source list
	 */
	private void addSrcListProperties (Vector<Vector<Object>> data, CanvasObject obj)
	{
		SourceFieldsBrowserSpecification browserDef = (SourceFieldsBrowserSpecification)
			obj.getCtrlDef();
		
		// Mnemonic key
		addMnemonicRow (data, obj);
		
		// Copy/Move fields selection
		String moveStr = BuilderResUtil.getString ("IDS_MOVE_VARS");
		String copyStr = BuilderResUtil.getString ("IDS_COPY_VARS");
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_TRANSFER_OP"));
		row.add (browserDef.isCopyFields() ? copyStr : moveStr);
		data.add (row);
		Object [] editData = new Object [] {
			new ComboItem <Boolean> (moveStr, false),
			new ComboItem <Boolean> (copyStr, true)
		};
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.copyMove);
		
		// Filter editor
		addVarFilterRow (data, obj);
	}
	
	/**
	 * Add a variable filter row, which provides a method for introducing a
	 * dialog designer to a dialog which is used for filtering available input fields.
	 */
	private void addVarFilterRow (Vector<Vector<Object>> data, CanvasObject obj)
	{
		String launchLabel = BuilderResUtil.getString("IDS_SELECT_TO_EDIT");
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_VAR_FILTER"));
		row.add (launchLabel);
		data.add (row);
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (obj.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		
		rowTypes.add (AttrType.varFilters);
	}
	
	/**
	 * Add properties for combo box
	 */
	private void addComboBoxProperties (Vector<Vector<Object>> data, ComboBoxObject obj)
	{		 
		// Handle item list field
		String launchLabel = BuilderResUtil.getString ("IDS_DEFINE_LIST");
		Vector<Object> row = new Vector <Object>();
		row.add (launchLabel);
		row.add (BuilderResUtil.getString ("IDS_SELECT_TO_EDIT"));
		data.add (row);
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (obj.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		rowTypes.add (AttrType.itemList);
		
		// Add rows common to both combo and list boxes.
		addMnemonicRow (data, obj);
	}
	
	/**
	 * Add properties for list box
	 */
	private void addListBoxProperties (Vector<Vector<Object>> data, ListBoxObject obj)
	{		 
		// Handle item list field.
		String launchLabel = BuilderResUtil.getString ("IDS_DEFINE_LIST");
		Vector<Object> row = new Vector <Object>();
		row.add (launchLabel);
		row.add (BuilderResUtil.getString ("IDS_SELECT_TO_EDIT"));
		data.add (row);
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (obj.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		rowTypes.add (AttrType.itemList);
		
		// Add rows common to both combo and list boxes.
		addMnemonicRow (data, obj);
		
		// Add selection type
		ListBoxSelectType selectType = obj.getListBoxDef().getListSelectionType();
		String singleStr = BuilderResUtil.getString("IDS_SINGLE_SELECT");
		String multiStr = BuilderResUtil.getString("IDS_MULTIPLE_SELECT");
		String checkStr = BuilderResUtil.getString("IDS_CHECK_SELECT");
		Vector<Object> selectRow = new Vector <Object>();
		selectRow.add (BuilderResUtil.getString ("IDS_SELECT_TYPE"));
		if (selectType==ListBoxSelectType.single_select)
			selectRow.add (singleStr);
		else if (selectType==ListBoxSelectType.multiple_select)
			selectRow.add (multiStr);
		else if (selectType==ListBoxSelectType.checkbox_select)
			selectRow.add (checkStr);
		data.add (selectRow);
		Object [] editData = new Object [] {
			new ComboItem <ListBoxSelectType> (singleStr, ListBoxSelectType.single_select),
			new ComboItem <ListBoxSelectType> (multiStr, ListBoxSelectType.multiple_select),
			new ComboItem <ListBoxSelectType> (checkStr, ListBoxSelectType.checkbox_select)
		};
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.selectionType);
	}
	
	/**
	 * Add properties for radio group
	 */
	private void addRadioGroupProperties (Vector<Vector<Object>> data, RadioGroupObject obj)
	{
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_DEFINE_RADIOS"));
		row.add (BuilderResUtil.getString ("IDS_SELECT_TO_EDIT"));
		data.add (row);
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (obj.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.addButtonListener (this);
		
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		rowTypes.add (AttrType.radioItems);
	}
	
	/**
	 * Add properties to the table for a sub-dialog button
	 */
	private void addSubDlgButtonProperties (Vector<Vector<Object>> data, SubDlgButtonObject obj)
	{
		String dialogTitle = obj.getDialogTitle();
		boolean hasDialogTitle = (dialogTitle != null && dialogTitle.length() > 0);
		String label = (hasDialogTitle) ? dialogTitle :
			BuilderResUtil.getString("IDS_SELECT_TO_EDIT");
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_SUB_DIALOG"));
		row.add (label);
		data.add (row);
		ButtonEditCtrl editCtrl = new ButtonEditCtrl (1);
		editCtrl.setFont (obj.getFont());
		editCtrl.setReadOnlyEdit (true);
		editCtrl.getTextField().setText (label);
		editCtrl.addButtonListener (this);
		
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (editCtrl);
		rowTypes.add (AttrType.launches);
		
		// Add mnemonic row
		addMnemonicRow (data, obj);
	}
	
	/**
	 * Add properties to the table for a specific edit control type
	 */
	private void addEditCtrlProperties (Vector<Vector<Object>> data, EditCtrlObject obj)
	{
		// Mnemonic
		addMnemonicRow (data, obj);
		
		// Handle string and numeric column types here
		ValueDescriptor d = null;
		
		// Determine whether the edit control type is numeric or non-numeric.
		ParseType pt = obj.getParseType();
		boolean isNumeric = (pt == ParseType.integer ||	pt == ParseType.number);
	
		// Get value descriptor for this control.
		d = controller.getPropertySet().getPropertyValueDescriptor (obj.getControlId());
	
		if (isNumeric)
		{
			// Get value descriptor as Number
			NumericValueDescriptor nvd = (NumericValueDescriptor)d;
			
			// Return whether the value type is really an integer or an arbitrary number.
			boolean isInteger = (pt == ParseType.integer);
			JFormattedTextField textField = null;
	
			Vector<Object> row = null;
			
			// Column type (numeric vs. string)
			String integerStr = BuilderResUtil.getString ("IDS_INTEGER");
			String numberStr = BuilderResUtil.getString ("IDS_NUMBER");
			row = new Vector <Object>();
			row.add (BuilderResUtil.getString ("IDS_NUMBER_TYPE_FIELD"));
			row.add (isInteger ? integerStr : numberStr);
			data.add (row);
			Object[] editData = new Object [] {
				new ComboItem <Boolean> (integerStr, true),
				new ComboItem <Boolean> (numberStr, false)
			};
			mRenderers.add (getDefaultRenderer(String.class));
			mEditors.add (new ComboEditor (editData));
			rowTypes.add (AttrType.editType);
			
			// Default value
			row = new Vector <Object>();
			row.add (BuilderResUtil.getString ("IDS_DEFAULT_VALUE"));
			row.add (d.getDefaultValue());
			data.add (row);
			mRenderers.add (getDefaultRenderer(String.class));
			
			// Establish the number format which the value must match.
			textField = isInteger ? 
				new JFormattedTextField (NumberFormat.getIntegerInstance()) :
				new JFormattedTextField (NumberFormat.getNumberInstance());
			mEditors.add (new NumberEditor (textField));
			rowTypes.add (AttrType.defaultValue);
			
			// Min value. 
			row = new Vector <Object>();
			row.add (BuilderResUtil.getString ("IDS_MIN_VALUE"));
			Number minValue = nvd.getMinimumValue();
			// Only an Integer or Double bound that is not the type's extreme value is shown;
			// extreme or other Number types show an empty cell, meaning unbounded.
			boolean includeMinValue = ((minValue instanceof Integer) &&
										minValue.intValue() != Integer.MIN_VALUE) ||
										((minValue instanceof Double) &&
										minValue.doubleValue() != -Double.MAX_VALUE);
		
			row.add ((includeMinValue) ? minValue : null);
			data.add (row);
			mRenderers.add (getDefaultRenderer(String.class));
			
			// Establish the number format which the value must match.
			textField = isInteger ? 
				new JFormattedTextField (NumberFormat.getIntegerInstance()) :
				new JFormattedTextField (NumberFormat.getNumberInstance());
			mEditors.add (new NumberEditor (textField));
			rowTypes.add (AttrType.minValue);
			
			// Max value
			row = new Vector <Object>();
			row.add (BuilderResUtil.getString ("IDS_MAX_VALUE"));
			Number maxValue = nvd.getMaximumValue();
			// A maximum of Integer.MAX_VALUE or Double.MAX_VALUE means unbounded and is shown as
			// an empty cell.
			boolean includeMaxValue = ((maxValue instanceof Integer) &&
										maxValue.intValue() != Integer.MAX_VALUE) ||
										((maxValue instanceof Double) &&
										maxValue.doubleValue() != Double.MAX_VALUE);
			
			row.add ((includeMaxValue) ? maxValue : null);
			data.add (row);
			mRenderers.add (getDefaultRenderer(String.class));
			
			// Establish the number format which the value must match.
			textField = isInteger ? 
				new JFormattedTextField (NumberFormat.getIntegerInstance()) :
				new JFormattedTextField (NumberFormat.getNumberInstance());
			mEditors.add (new NumberEditor (textField));
			rowTypes.add (AttrType.maxValue);
		}
		else
		{
			String varNameStr = BuilderResUtil.getString ("IDS_VARIABLE_NAME");
			String anyStr = BuilderResUtil.getString ("IDS_ANY");
			Vector<Object> row = new Vector <Object>();
			row.add (BuilderResUtil.getString ("IDS_TEXT_CONTENT_FIELD"));
			row.add (pt == ParseType.variableName ? varNameStr : anyStr);
			data.add (row);
			Object [] editData = new Object [] {
				new ComboItem <Boolean> (varNameStr, true),
				new ComboItem <Boolean> (anyStr, false)
			};
			mRenderers.add (getDefaultRenderer(String.class));
			mEditors.add (new ComboEditor (editData));
			rowTypes.add (AttrType.editType);
			
			// Default value; a control read back without one shows an empty cell
			setupRow (d == null || d.getDefaultValue() == null ? "" : d.getDefaultValue().toString(),
				data, "IDS_DEFAULT_VALUE", AttrType.defaultValue);
		}
		
		// The required property applies to edit boxes as well!
		addRequiredProperty (data, obj);
	}
	
	/**
	 * Add properties to the table for a target list
	 */
	private void addTargetListProperties (Vector<Vector<Object>> data, TargetListObject obj)
	{
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_LIST_TYPE"));
		row.add (BuilderResUtil.getString (obj.isMultiItemList() ? "IDS_MULTI_ITEM" :
			"IDS_SINGLE_ITEM"));
		data.add (row);
		
		// Ensure renderers are in place for each row
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new CheckBoxEditor (obj, AttrType.targetListType, 
			BuilderResUtil.getString ("IDS_MULTI_ITEM_PROMPT")));
		rowTypes.add (AttrType.targetListType);
	
		// Add mnemonic
		addMnemonicRow (data, obj);
		
		// Add required property
		addRequiredProperty (data, obj);
		
		// Add variable filter row
		addVarFilterRow (data, obj);
	}
	
	/**
	 * Add default check state row for a checkbox.
	 */
	private void addDefaultCheckState (Vector<Vector<Object>> data, CheckBoxObject boxObj)
	{
		ValueDescriptor d = controller.getPropertySet().getPropertyValueDescriptor (boxObj.getControlId());
	
		String checkedStr = BuilderResUtil.getString ("IDS_CHECKED");
		String uncheckedStr = BuilderResUtil.getString ("IDS_UNCHECKED");
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_DEFAULT_VALUE"));
		Object defState = d.getDefaultValue();
		// Only a default whose text is exactly "true" shows as checked; null or anything else
		// shows unchecked.
		boolean isChked = (defState != null && defState.toString().equals("true"));
		row.add (isChked ? checkedStr : uncheckedStr);
		data.add (row);
		Object [] editData = new Object [] {
			new ComboItem <Boolean> (uncheckedStr, false),
			new ComboItem <Boolean> (checkedStr, true)
		};
		mRenderers.add (getDefaultRenderer(String.class));
		mEditors.add (new ComboEditor (editData));
		rowTypes.add (AttrType.defaultValue);
	}
	
	/**
	 * Add mnemonic property to the properties grid.
	 */
	private void addMnemonicRow (Vector<Vector<Object>> data, CanvasObject obj)
	{
		Vector<Object> row = new Vector <Object>();
		row.add (BuilderResUtil.getString ("IDS_MNEMONIC_KEY"));
		Integer mnemonicKey = obj.getMnemonic();
		if (mnemonicKey != null)
			row.add ((new String (new char[] {(char)mnemonicKey.intValue()})));
		data.add (row);
		mRenderers.add (getDefaultRenderer(String.class));
		
		// Mnemonic editor allows a single character
		mEditors.add (new MnemonicEditor (new JTextField (new LimitedPlainDocument(1), "", 2)));
		rowTypes.add (AttrType.mnemonic);
	}
	
	/**
	 * Custom properties file selection is not currently supported.
	 */
	private void locateCustomPropsFile (int rowIndex, int colIndex)
	{
	}
	
	/**
	 * Help file selection is not currently supported.
	 */
	private void locateHelpFile (int rowIndex, int colIndex)
	{
	}
	
	/**
	 * Local file selection is not currently supported.
	 */
	private void getLocalFile (int rowIndex, int colIndex, String fileExt, String helpString, FileFilter ff)
	{
	}
}

/**
 * HTML filter
 */
class HtmFilter extends FileFilter
{
	/**
	 * Accept only .htm (or .html) or directories.
	 */
	public boolean accept (File f)
	{
		if (f != null)
		{
			// Always use directories
			if (f.isDirectory())
				return true;
			
			// Look for HTML extension
			String fileName = f.getName().toUpperCase();
			if (fileName.endsWith (".HTM") || fileName.endsWith (".HTML"))
			   return true;
		}
		
		return false;
	}
	
	/**
	 * Return display filter text.
	 */
	public String getDescription()
	{
		return BuilderResUtil.getString ("IDS_HTM_FILTER_TYPE");
	}	
}

/**
 * Default cell renderer.
 */
class DefCellRenderer extends DefaultTableCellRenderer
{
	private Border mCellBorder = null;
	
	/**
	 * Return the renderer component, adjusted for selection state and font.
	 */
	public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column)
	{
		Component comp = super.getTableCellRendererComponent (table, value, isSelected, hasFocus, row, column);
	
		// A selected cell that does not have focus is drawn light gray on black text.
		if (isSelected && !hasFocus)
		{
			this.setBackground (Color.lightGray);
			this.setForeground (Color.black);
		}
		
		if (comp instanceof JComponent && column==1)
			PropertiesPanel.this.adjustFont (row, (JComponent)comp);
		
		// Put a bit of space around the cells.
		if (comp instanceof JComponent)
		{
			if (mCellBorder == null)
				mCellBorder = BorderFactory.createEmptyBorder (1,3,1,3);
			
			((JComponent)comp).setBorder (mCellBorder);
		}
		
		return (comp);
	}
}

/**
 * Custom cell editor used for the target field "multiple item" checkbox.
 */
class CheckBoxEditor extends AbstractCellEditor implements TableCellEditor, ActionListener
{
	private JCheckBox mCheckBox;
	private CanvasObject mCanvasObject;
	private AttrType mAttrType;
	
	/**
	 * Constructor
	 */
	public CheckBoxEditor (CanvasObject obj, AttrType attrType, String prompt)
	{
		mCanvasObject = obj;
		mAttrType = attrType;
		mCheckBox = new JCheckBox (prompt, attrType == AttrType.targetListType &&
			((TargetListObject)obj).isMultiItemList());
		mCheckBox.setFont (mCanvasObject.getFont());
		mCheckBox.addActionListener (this);
	}
	
	/**
	 * Return the current value of the check box.
	 */
	public Object getCellEditorValue()
	{
		// The label returned matches the text addTargetListProperties shows for the list type.
		return (mCheckBox.isSelected() ? BuilderResUtil.getString ("IDS_MULTI_ITEM") :
			BuilderResUtil.getString ("IDS_SINGLE_ITEM"));
	}
	
	/**
	 * Get checkbox for display and editor.
	 */
	public Component getTableCellEditorComponent (JTable table, Object value,
        boolean isSelected, int row, int column)
	{
		return (mCheckBox);
	}
	
	/**
	 * Handle check change
	 */
	public void actionPerformed (ActionEvent e)
	{
		// Process the checkbox based on attribute type
		if (mAttrType == AttrType.targetListType)
		{
			TargetListObject tgtLst = (TargetListObject)mCanvasObject;
			// The multi-item flag is applied to the target list as soon as the box is clicked, not
			// when the edit is committed.
			tgtLst.setIsMultiItemList (mCheckBox.isSelected());
			PropertiesPanel.this.refreshCanvas();
		}
	}
}

/**
 * Edit class used for combobox
 */
class ComboEditor extends AbstractCellEditor implements TableCellEditor
{
	private JComboBox <Object> mComboBox;
	
	/**
	 * Constructor
	 */
	public ComboEditor (Object[] theData)
	{
		mComboBox = new JComboBox <Object> (theData);
		mComboBox.setEditable (false);
	}
	
	/**
	 * Return the object currently associated with (selected in) the combo box.
	 */
	public Object getCellEditorValue()
	{
		return (mComboBox.getSelectedItem());
	}
	
	/**
	 * Get combo box that is to be used as an editor
	 */
	public Component getTableCellEditorComponent (JTable table, Object value,
        boolean isSelected, int row, int column)
	{
		// Start from the item the cell shows, so clicking in and away keeps the value.
		for (int i=0; i<mComboBox.getItemCount(); i++)
			if (mComboBox.getItemAt(i).toString().equals (String.valueOf (value)))
				mComboBox.setSelectedIndex (i);
		return (mComboBox);
	}
}

/**
 * An edit class used for editing numbers using formatted text fields.
 */
class NumberEditor extends DefaultCellEditor
	implements TableCellEditor
{
	private JFormattedTextField textField;
	
	public NumberEditor (JFormattedTextField textField)
	{
		super (textField);
		this.textField = textField;
	}
	
	public Object getCellEditorValue()
	{
		try 
		{
			textField.commitEdit();
			// Setting the value again makes the text show the committed value in the field's own
			// format.
			textField.setValue (textField.getValue());
		}
		catch (ParseException e) 
		{
			// This is thrown if the value currently isn't valid.  Keep existing
			// value, unless the text was cleared: an empty cell means no value.
			if (textField.getText().length() == 0)
				return ("");
			textField.setValue (textField.getValue());
		}
		
		return (textField.getValue());
	}
	
	public Component getTableCellEditorComponent (JTable table,
		Object value, boolean isSelected, int row, int column)
	{
		// An empty or null value shows a blank field instead of formatting null.
		if (value != null && value.toString().length()>0)
			textField.setValue (value);
		else
			textField.setText ("");
		
		return (textField);
	}
	
	/**
	 * Attach editor to a numeric control.
	 */
	public void setEditCtrl (CFFormattedTextField ctrl)
	{
		this.textField = ctrl;
		this.editorComponent = ctrl;
	
		this.delegate = new EditorDelegate()
		{
			public void setValue (Object value)
			{
				if (value != null && value.toString().length()>0)
					NumberEditor.this.textField.setValue (value);
				else
					NumberEditor.this.textField.setText ("");
			}
			
			public Object getCellEditorValue()
			{
				return (NumberEditor.this.textField.getValue());
			}
		};
		
		this.textField.addActionListener (this.delegate);
	}
}


/**
 * An edit class used for editing mnemonics. Mnemonics are a single character value.
 */
@SuppressWarnings({ "unchecked", "serial" })
static class MnemonicEditor extends DefaultCellEditor
	implements TableCellEditor
{
	private JTextField mTextField;
	
	public MnemonicEditor (JTextField textField)
	{
		super (textField);
		this.mTextField = textField;
	}
	
	public Object getCellEditorValue()
	{
		return (mTextField.getText());
	}
	
	public Component getTableCellEditorComponent (JTable table,
		Object value, boolean isSelected, int row, int column)
	{
		mTextField.setText ((value != null) ? value.toString() : "");
		return (mTextField);
	}
}
}
