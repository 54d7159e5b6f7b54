/*
 * A modal dialog that lets the user choose which storage types, measurement levels and multiple
 * response sets a variable list control accepts, and writes the choices back to that control's
 * specification element. The constructor stores the controller and element, then loadData turns
 * the element's storage and measures sets and its mrSets attribute into seven checkbox states and
 * attaches the dialog as their listener. Each checkbox click runs enableOKButton. OK maps the
 * boxes back to storage types and measures, writes three attributes and flags the canvas as
 * modified, while Cancel closes without writing. The checkboxes and the OK button must exist
 * before loadData runs.
 */
package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.FieldMeasure;
import com.obvezo.core.extension.specification.FieldSelectionProperties;
import com.obvezo.core.extension.specification.FieldStorage;
import com.obvezo.core.util.OSInfo;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * <code>VariableFilterDlg</code> class manages a dialog to show the 
 *       variable type and measurement level checkboxes for a multiple
 *       response variable list control.  
 */

public class VariableFilterDlg extends BaseDialog implements ActionListener
{
    /**
     * Used only to flag the canvas as modified after a successful OK.
     */
    private CanvasController controller;
    private JCheckBox mNumericCheck;
    private JCheckBox mDateTimeCheck;
    private JCheckBox mStringCheck;
    private JCheckBox mNominalCheck;
    private JCheckBox mOrdinalCheck;
    private JCheckBox mScaleCheck;
    private JCheckBox mMRVarCheck;
    /**
     * Read by loadData when the dialog opens and written by DialogOk; all three attributes live on
     * this one element.
     */
    private AbstractSpecificationElement mVarListSpec;
    /**
     * Kept as a field because enableOKButton toggles it on every checkbox click.
     */
    private JButton   mOkButton;

    /**
     * Constructor.
     * @param parent Parent frame
     * @param canvasController Instance of <code>CanvasController</code>
     * @param varListSpec Specification element for variable list
     * @throws HeadlessException
     */
    public VariableFilterDlg( JFrame parent, CanvasController canvasController, AbstractSpecificationElement varListSpec) throws HeadlessException {
        super( parent,BuilderResUtil.getString("IDS_FILTER_DLG_TITLE"),true,BuilderResUtil.getLabels(),BuilderResBundle.getImageFolder());

        controller = canvasController;
        mVarListSpec = varListSpec;

        // loadData reads and sets the checkboxes, so it depends on the components having been
        // built already. pack runs after it to size the finished content, and
        // setLocationRelativeTo comes after pack so the dialog is placed using its final size.
        loadData();
        pack();
        setLocationRelativeTo(parent);
    }
    
    /**
     * The Help button's action calls this, and the body is empty, so pressing Help has no effect.
     */
    public void doHelp()
    {
        // TODO: Add some help
    }

    /**
     * Builds the variable type, measurement level and special variable panels.
     */
    protected void init() 
    {
        super.init();

        JPanel viewPanel = getViewPanel();
        // One constraints object is reused for the view panel and for all three group panels, so
        // gridy and weighty are reset before each group is filled.
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.gridx       = 0;
        gbc.gridy       = 0;
        gbc.weightx     = 1.0;
        gbc.weighty     = 0.0;
        gbc.fill        = GridBagConstraints.HORIZONTAL;
        gbc.anchor      = GridBagConstraints.FIRST_LINE_START;
        JPanel typePanel;
        typePanel = new JPanel( new GridBagLayout(),true );
        typePanel.setBorder( BorderFactory.createTitledBorder(BuilderResUtil.getString("IDS_VAR_TYPE")));
        viewPanel.add( typePanel,gbc );
        gbc.gridy++;
        JPanel measurePanel;
        measurePanel = new JPanel( new GridBagLayout(),true );
        measurePanel.setBorder( BorderFactory.createTitledBorder(BuilderResUtil.getString("IDS_VAR_MEAS")));
        viewPanel.add( measurePanel,gbc );
        gbc.gridy++;
        // The special panel is the last row and takes all extra vertical height, so the type and
        // measurement panels keep their natural size at the top.
        gbc.weighty     = 1.0;
        JPanel specialPanel;
        specialPanel = new JPanel( new GridBagLayout(),true );
        specialPanel.setBorder( BorderFactory.createTitledBorder(BuilderResUtil.getString("IDS_VAR_SPECIAL")));
        viewPanel.add( specialPanel,gbc );
        
        // Cloned so the shared standard insets object is not reachable through this constraints
        // object. The insets are set only after the three panels are added, so only the checkboxes
        // get the padding.
        gbc.insets = (Insets)DialogUtil.getStandardButtonInsets().clone();
        gbc.weighty     = 0.0;
        gbc.gridy       = 0;
        mStringCheck = new JCheckBox( BuilderResUtil.getString("IDS_STRING"),true );
        mStringCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_STRING").intValue() );
        typePanel.add( mStringCheck,gbc );
        gbc.gridy++;
        mNumericCheck = new JCheckBox( BuilderResUtil.getString("IDS_NUMERIC"),true );
        mNumericCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_NUMERIC").intValue() );
        typePanel.add( mNumericCheck,gbc );
        gbc.gridy++;
        // Giving the last row the vertical weight, together with the FIRST_LINE_START anchor,
        // pushes the spare space below the boxes so they stay packed at the top.
        gbc.weighty     = 1.0;
        mDateTimeCheck = new JCheckBox( BuilderResUtil.getString("IDS_DATETIME"),true );
        mDateTimeCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_DATETIME").intValue() );
        typePanel.add( mDateTimeCheck,gbc );
        
        gbc.weighty     = 0.0;
        // Each group panel has its own GridBagLayout, so row numbering restarts at 0.
        gbc.gridy       = 0;
        mNominalCheck = new JCheckBox( BuilderResUtil.getString("IDS_NOMINAL"),true );
        mNominalCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_NOMINAL").intValue() );
        measurePanel.add( mNominalCheck,gbc );
        gbc.gridy++;
        mOrdinalCheck = new JCheckBox( BuilderResUtil.getString("IDS_ORDINAL"),true );
        mOrdinalCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_ORDINAL").intValue() );
        measurePanel.add( mOrdinalCheck,gbc );
        gbc.gridy++;
        gbc.weighty     = 1.0;
        mScaleCheck = new JCheckBox( BuilderResUtil.getString("IDS_SCALE"),true );
        mScaleCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_SCALE").intValue() );
        measurePanel.add( mScaleCheck,gbc );

        gbc.weighty     = 1.0;
        gbc.gridy       = 0;
        // This is the only box that starts cleared; loadData sets it from the "mrSets" attribute.
        mMRVarCheck = new JCheckBox( BuilderResUtil.getString("IDS_MRVARS"),false );
        mMRVarCheck.setMnemonic( BuilderResUtil.getAccessKey("IDK_MRVARS").intValue() );
        specialPanel.add( mMRVarCheck,gbc );
    }
    
    /**
     * Override method to provide our own command buttons layout.
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel  cmdButtonPanel = new JPanel( true );
        Insets  insets = DialogUtil.getStandardButtonInsets();
        // Chooses between a horizontal row of buttons under the content and a vertical column
        // beside it.
        boolean below = DialogUtil.areCommandButtonsBelow();

        mOkButton = new JButton( new DialogOk());
        JButton cancelButton = new JButton( new DialogCancel());
        JButton helpButton = new JButton( new DialogHelp());
        
        DialogUtil.setupMacHelpButton( helpButton );
        
        if ( below )
        {
            // The top gap separates the button row from the content above it.
            cmdButtonPanel.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(),0,0,0  ));
            int horizInset = insets.left + insets.right;

            if ( OSInfo.getOSType() == OSInfo.OSType.MAC )
            {
                cmdButtonPanel.setLayout( new GridBagLayout() );
                GridBagConstraints gbc  = new GridBagConstraints();
                // The left inset spaces Cancel and OK apart from each other and from Help.
                Insets margin_ins = new Insets( 0,horizInset,0,0 );
                int anchor;

                anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                // On Mac, Help goes in the first column at the line start, and Cancel and OK
                // follow at the line end of columns 1 and 2.
                DialogUtil.addUsingGBL( cmdButtonPanel,helpButton,gbc,0,0,1,1,anchor,null );

                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL( cmdButtonPanel,cancelButton,gbc,1,0,1,1,anchor,margin_ins );
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL( cmdButtonPanel,mOkButton,gbc,2,0,1,1,anchor,margin_ins );
            } else
            {
                // On other platforms the buttons are centered in the order OK, Cancel, Help, with
                // gaps equal to the summed left and right insets.
                cmdButtonPanel.setLayout( new FlowLayout(FlowLayout.CENTER,horizInset,0));

                cmdButtonPanel.add( mOkButton );
                cmdButtonPanel.add( cancelButton  );
                cmdButtonPanel.add( helpButton );
            }
        } else
        {
            // Side placement puts a left gap between the content and a vertical button column.
            cmdButtonPanel.setBorder( new EmptyBorder( 0,DialogUtil.getMainButtonGap(),0,0 ));
            int vertInset = insets.top + insets.bottom;
            cmdButtonPanel.setLayout( new BoxLayout(cmdButtonPanel,BoxLayout.Y_AXIS) );
            // The top strut is twice the gap between buttons, so OK starts lower than the spacing
            // between the buttons.
            cmdButtonPanel.add( Box.createVerticalStrut(vertInset*2) );
            cmdButtonPanel.add( mOkButton );
            cmdButtonPanel.add( Box.createVerticalStrut(vertInset) );
            cmdButtonPanel.add( cancelButton );
            cmdButtonPanel.add( Box.createVerticalStrut(vertInset) );
            cmdButtonPanel.add( helpButton );
            cmdButtonPanel.add( Box.createVerticalStrut(vertInset) );
        }
        // Enter then triggers OK wherever the buttons are placed.
        getRootPane().setDefaultButton( mOkButton );
        return cmdButtonPanel;
    }

    /**
     * Gets storage and measurement level stuff from the language specification and sets 
     * the checkbox states appropriately.
     */
    private void loadData() 
    {
        // Either integer or real turns the numeric box on. For example, a list holding only
        // integer checks Numeric and clears Date/Time and String.
        List storage = FieldSelectionProperties.getInstance().getStorageTypeList( (Set)mVarListSpec.getProperty("storage") );
        boolean numTypes = storage.contains( StorageType.integer ) || storage.contains( StorageType.real );
        boolean datetimeTypes = storage.contains( StorageType.date ) || storage.contains( StorageType.time ) || storage.contains( StorageType.timestamp );
        boolean stringTypes = storage.contains( StorageType.string );
        
        mNumericCheck.setSelected( numTypes );
        mDateTimeCheck.setSelected( datetimeTypes );
        mStringCheck.setSelected( stringTypes );
        
        // Continuous measurement drives the box labelled from IDS_SCALE.
        List measures = FieldSelectionProperties.getInstance().getMeasurementTypeList( (Set)mVarListSpec.getProperty("measures") );
        boolean nominalMeas = measures.contains( MeasurementType.nominal );
        boolean ordinalMeas = measures.contains( MeasurementType.ordinal );
        boolean continuousMeas = measures.contains( MeasurementType.continuous );
        mNominalCheck.setSelected( nominalMeas );
        mOrdinalCheck.setSelected( ordinalMeas );
        mScaleCheck.setSelected( continuousMeas );
        // parseBoolean gives true only for "true" in any letter case, so a missing (null) or other
        // value leaves the box cleared.
        mMRVarCheck.setSelected( Boolean.parseBoolean( mVarListSpec.getAttribute("mrSets") ) );
        
        // Listeners are attached after the states are set, and setSelected fires no ActionEvent
        // anyway, so enableOKButton does not run during loading. The OK button keeps its initial
        // state until the first click.
        mNumericCheck.addActionListener( this );
        mDateTimeCheck.addActionListener( this );
        mStringCheck.addActionListener( this );
        mNominalCheck.addActionListener( this );
        mOrdinalCheck.addActionListener( this );
        mScaleCheck.addActionListener( this );
        mMRVarCheck.addActionListener( this );
    }

    /**
     * At least one variable type must be selected unless mult response variable is
     * selected, and at least one measurement level must be selected unless mult response
     * variable is selected.
     */
    private void enableOKButton() 
    {
        boolean typeSelected = true;
        boolean measSelected = true;
        if ( !mNumericCheck.isSelected() && !mDateTimeCheck.isSelected() && !mStringCheck.isSelected())
            typeSelected = false;
        if ( !mNominalCheck.isSelected() && !mOrdinalCheck.isSelected() && !mScaleCheck.isSelected() )
            measSelected = false;
        
        // Checking the multiple response box overrides both groups. For example, with all three
        // type boxes cleared OK is disabled, and checking the multiple response box enables it
        // again.
        mOkButton.setEnabled( (typeSelected && measSelected) || (mMRVarCheck.isSelected()) );
    }
    
    /**
     * Implemented from ActionListener
     */
    public void actionPerformed( ActionEvent event ) {
        // All seven checkboxes route here, so any click re-evaluates the OK button.
        enableOKButton();
    }
    
    /**
     * Builds a bracketed, space-delimited string of the labels in the given enum set.
     */
    private String makeStringSet( HashSet<? extends CFEnum> anEnumSet ) {
        // make a tokenized string for insertion into the attributes
        StringBuffer setString = new StringBuffer( "[" );
        // HashSet iteration order is not fixed, so the labels may come out in any order.
        for ( CFEnum enumItem : anEnumSet ) {
            setString.append(enumItem.getLabel()).append(" ");
        }
        
        // trim drops the space after the last label, so a set with labels x and y gives "[x y]" or
        // "[y x]". An empty set gives "[]".
        return setString.toString().trim() + "]";
    }
        
    /**
     * When the OK button is pressed, we construct strings for storage set and measurement set
     * based on the selected checkboxes and set those as attributes of the specification element.
     */
    class DialogOk extends AbstractAction
    {
        DialogOk()
        {
            super();
            putValue(Action.NAME,BuilderResUtil.getString("IDS_OK"));
        }
        
        /**
         * Writes the storage and measures attributes as bracketed label lists and the multiple
         * response sets box as "mrSets", then marks the canvas as modified.
         */
        public void actionPerformed( ActionEvent event )
        {
            try {
                HashSet<FieldStorage> storage = new HashSet<FieldStorage>();
                if ( mNumericCheck.isSelected()) {
                    // The numeric box always writes both real and integer, so a spec that held
                    // only integer holds both after OK. This mirrors loadData, where either type
                    // checks the box.
                    storage.add( FieldStorage.getFieldStorage(StorageType.real) );
                    storage.add( FieldStorage.getFieldStorage(StorageType.integer) );
                }
                if ( mDateTimeCheck.isSelected() ) {
                    storage.add( FieldStorage.getFieldStorage( StorageType.date) );
                    storage.add( FieldStorage.getFieldStorage(StorageType.time) );
                    storage.add( FieldStorage.getFieldStorage(StorageType.timestamp) );
                }
                if ( mStringCheck.isSelected()) {
                    storage.add( FieldStorage.getFieldStorage(StorageType.string) );
                }
                
                // With no type box checked this writes "[]", which enableOKButton allows while the
                // multiple response box is checked.
                mVarListSpec.setAttribute( "storage",makeStringSet( storage ) );
                
                HashSet<FieldMeasure> measures = new HashSet<FieldMeasure>();
                if ( mNominalCheck.isSelected()) {
                    measures.add( FieldMeasure.getFieldType(MeasurementType.nominal) );
                }
                if (  mOrdinalCheck.isSelected()) {
                    measures.add( FieldMeasure.getFieldType(MeasurementType.ordinal) );
                }
                if (  mScaleCheck.isSelected()) {
                    measures.add( FieldMeasure.getFieldType(MeasurementType.continuous) );
                }                
                // The measures attribute is written after storage, so an exception here leaves the
                // new storage attribute in place.
                mVarListSpec.setAttribute( "measures", makeStringSet( measures ) );
                mVarListSpec.setAttribute( "mrSets", Boolean.toString( mMRVarCheck.isSelected() ) );
                // This runs only if the attributes were set without an exception.
                controller.setModified( true );
            } catch ( PaswSpecificationException se ) {
                // A failure only prints the stack trace. Attributes written before it stay changed
                // and the canvas is not flagged as modified.
                se.printStackTrace();
            }
            // Runs on both success and failure, so the dialog always closes after OK.
            dispose();
        }
    }
    
    class DialogCancel extends AbstractAction
    {
        DialogCancel()
        {
            super();
            putValue(Action.NAME,BuilderResUtil.getString("IDS_CANCEL"));
        }
        
        public void actionPerformed( ActionEvent event )
        {
            // Closes without touching the specification element or the controller, so the loaded
            // states are discarded.
            dispose();
        }
    }
    
    class DialogHelp extends AbstractAction
    {
        DialogHelp()
        {
            super();
            putValue(Action.NAME,BuilderResUtil.getString("IDS_HELP"));
        }
        
        public void actionPerformed( ActionEvent event )
        {
            // Delegates to the enclosing dialog's doHelp.
            doHelp();
        }
    }
}
