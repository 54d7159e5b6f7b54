/*
 * Modal Swing dialog that edits the GridBagConstraints of one canvas object through spinners and
 * combo boxes grouped in three titled panels. The constructor builds the controls, copies the
 * object's current constraints into them, disables OK and Apply, and only then attaches listeners
 * that re-enable those buttons on any edit. Apply and OK run saveData, which builds a fresh
 * constraints object from the controls, stores it on the object, re-lays the parent when it uses
 * GridBagLayout, and marks the controller modified. Insets are shown as whole indent steps above
 * LayoutInfo's standard insets and are converted both ways with the same indent size.
 */
package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.LayoutInfo;
import com.obvezo.builder.res.BuilderResBundle;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.util.OSInfo;
import com.obvezo.ui.swing.common.BaseDialog;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class LayoutDialog extends BaseDialog {
    /**
     * Labels get a 1-pixel bottom inset and controls a 1-pixel top inset, so each label sits close
     * above its own control while pairs stay 5 pixels apart from their neighbours.
     */
    private static final Insets labelInsets = new Insets(5, 5, 1, 5);
    private static final Insets controlInsets = new Insets(1, 5, 5, 5);

    /**
     * Receives setModified and canvas revalidate/repaint calls after each save.
     */
    private CanvasController controller;
    /**
     * Source of the constraints read by loadData and target of the ones written by saveData; its
     * parent container is re-laid out on save.
     */
    private CanvasObject canvasObject;

    /**
     * Spinner and combo fields are created by the make*Panel methods, so they stay null until
     * initialize has run.
     */
    private JSpinner gridXSpinner, gridYSpinner, gridWidthSpinner, gridHeightSpinner;
    private JSpinner weightXSpinner, weightYSpinner;
    private JComboBox anchorCombo;
    private JComboBox fillCombo;
    private JSpinner leftIndentSpinner, topIndentSpinner, rightIndentSpinner, bottomIndentSpinner;

    private JButton okButton;
    private JButton applyButton;
    private JButton cancelButton;

    /**
     * Fixed preferred width in pixels shared by every spinner; the height comes from the grid X
     * spinner's own preferred size.
     */
    private static final int SPIN_WIDTH = 60;

    /**
     * Constructs a modal <code>LayoutDialog</code>.
     *
     * @param owner  the parent window
     * @param controller the canvas controller
     * @param canvasObject the object whose layout constraints are edited
     */
    public LayoutDialog(JFrame owner, CanvasController controller, CanvasObject canvasObject) {

        // Passes true for modality and the builder's default resource bundle and image folder,
        // which getResString reads for every title and label below.
        super(owner, true,
                BuilderResBundle.getBundle(BuilderResBundle.getDefaultResourceBundleName()),
                BuilderResBundle.getImageFolder());

        this.controller = controller;
        this.canvasObject = canvasObject;

        // initialize must come before loadData because loadData writes into controls that
        // initialize creates; loadData in turn comes before addControlListeners so filling the
        // controls does not fire the dirty listeners and enable OK and Apply.
        initialize();
        loadData();

        // Disable Apply and OK buttons
        enableCommandButtons(false);
        // Add control listeners, now enabling buttons
        addControlListeners();

        // Packing after all panels exist sizes the dialog to its contents; a null argument to
        // setLocationRelativeTo centres it on the screen.
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Help hook for the dialog; currently does nothing.
     */

    public void doHelp()
    {
    }

    /**
     * Loads the data from the object to the controls.
     */

    private void loadData() {
        // Integer fields are autoboxed into the integer spinner models and the weights boxed as
        // Double to match the double models of the weight spinners.
        GridBagConstraints constraints = canvasObject.getConstraints();
        gridXSpinner.getModel().setValue(constraints.gridx);
        gridYSpinner.getModel().setValue(constraints.gridy);
        gridWidthSpinner.getModel().setValue(constraints.gridwidth);
        gridHeightSpinner.getModel().setValue(constraints.gridheight);
        weightXSpinner.getModel().setValue(Double.valueOf(constraints.weightx));
        weightYSpinner.getModel().setValue(Double.valueOf(constraints.weighty));

        // findAnchor and findFill return null when no listed item carries the stored value, in
        // which case the combo is set with no matching item.
        anchorCombo.setSelectedItem(findAnchor(constraints.anchor));
        fillCombo.setSelectedItem(findFill(constraints.fill));

        // Converts pixel insets to indent steps by subtracting the standard inset and dividing by
        // the indent size; with standard left 5, size 10 and left inset 25 the spinner shows
        // (25-5)/10 = 2, and integer division makes 30 show 2 as well.
        int indentSize = LayoutInfo.getIndentSize();
        Insets standardInsets = LayoutInfo.getStandardInsets();
        leftIndentSpinner.getModel().setValue((constraints.insets.left - standardInsets.left) / indentSize);
        topIndentSpinner.getModel().setValue((constraints.insets.top - standardInsets.top) / indentSize);
        rightIndentSpinner.getModel().setValue((constraints.insets.right - standardInsets.right) / indentSize);
        bottomIndentSpinner.getModel().setValue((constraints.insets.bottom - standardInsets.bottom) / indentSize);
    }

    /**
     * Saves the data from the controls to the object.
     */

    private void saveData() {
        // A new GridBagConstraints starts from the library defaults, so any field not set below,
        // such as ipadx and ipady, is reset rather than kept from the object's previous
        // constraints.
        GridBagConstraints constraints = new GridBagConstraints();
        // Spinner values are read through Number so both Integer and Double model values convert
        // without a cast to the exact boxed type.
        constraints.gridx = ((Number) gridXSpinner.getModel().getValue()).intValue();
        constraints.gridy = ((Number) gridYSpinner.getModel().getValue()).intValue();
        constraints.gridwidth = ((Number) gridWidthSpinner.getModel().getValue()).intValue();
        constraints.gridheight = ((Number) gridHeightSpinner.getModel().getValue()).intValue();
        constraints.weightx = ((Number) weightXSpinner.getModel().getValue()).doubleValue();
        constraints.weighty = ((Number) weightYSpinner.getModel().getValue()).doubleValue();
        // The selected combo entries are cast to the item types built by getAnchorItems and
        // getFillItems, whose stored int is the GridBagConstraints constant.
        constraints.anchor = ((AnchorItem) anchorCombo.getSelectedItem()).getAnchorValue();
        constraints.fill = ((FillItem)fillCombo.getSelectedItem()).getFillValue();

        // Inverse of the loadData conversion: with standard left 5, indent size 10 and a spinner
        // value of 2 the left inset becomes 5 + 2*10 = 25.
        int indentSize = LayoutInfo.getIndentSize();
        Insets standardInsets = LayoutInfo.getStandardInsets();
        constraints.insets.left = standardInsets.left + ((Number) leftIndentSpinner.getModel().getValue()).intValue() * indentSize;
        constraints.insets.top = standardInsets.top + ((Number) topIndentSpinner.getModel().getValue()).intValue() * indentSize;
        constraints.insets.right = standardInsets.right + ((Number) rightIndentSpinner.getModel().getValue()).intValue() * indentSize;
        constraints.insets.bottom = standardInsets.bottom + ((Number) bottomIndentSpinner.getModel().getValue()).intValue() * indentSize;

        // The constraints are read back from the object after setting them, so the layout receives
        // whatever the object actually holds rather than the local instance.
        canvasObject.setConstraints(constraints);
        GridBagConstraints saveConstraints = canvasObject.getConstraints();

        // Only a GridBagLayout parent gets the new constraints and an immediate layoutContainer
        // pass; other layouts are left as they are, and the canvas revalidate and repaint below
        // run in every case.
        Container parent = canvasObject.getParent();
        LayoutManager layout = parent.getLayout();
        if (layout instanceof java.awt.GridBagLayout) {
            ((java.awt.GridBagLayout) layout).setConstraints(canvasObject, saveConstraints);
            layout.layoutContainer(parent);
        }

        // Flags unsaved changes on the controller, then revalidates and repaints the canvas so the
        // moved or resized object is shown.
        controller.setModified(true);
        controller.getCanvas().revalidate();
        controller.getCanvas().repaint();
    }

    /**
     * Add "dirty" state listeners to controls.
     */

    private void addControlListeners() {
        // One change listener is shared by all spinners; it enables OK and Apply on any value
        // change, even one that returns to the loaded value.
        ChangeListener spinListener = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                enableCommandButtons(true);
            }
        };
        // Combo boxes report selection changes as action events, so they need a separate
        // ActionListener that does the same as the spinner listener.
        ActionListener comboListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableCommandButtons(true);
            }
        };
        gridXSpinner.addChangeListener(spinListener);
        gridYSpinner.addChangeListener(spinListener);
        gridWidthSpinner.addChangeListener(spinListener);
        gridHeightSpinner.addChangeListener(spinListener);
        weightXSpinner.addChangeListener(spinListener);
        weightYSpinner.addChangeListener(spinListener);
        anchorCombo.addActionListener(comboListener);
        fillCombo.addActionListener(comboListener);
        leftIndentSpinner.addChangeListener(spinListener);
        topIndentSpinner.addChangeListener(spinListener);
        rightIndentSpinner.addChangeListener(spinListener);
        bottomIndentSpinner.addChangeListener(spinListener);
    }

    /**
     * Enable or disable the Apply and Okay button. Also change the cancel button's
     * name between "close" and "cancel".
     */

    private void enableCommandButtons(boolean enabled) {
        // Called with false after loading and after Apply, and with true on any edit; it needs the
        // buttons already created by setupCmdButtonPanel or these calls fail on null fields.
        okButton.setEnabled(enabled);
        applyButton.setEnabled(enabled);

        // The cancel button's label reads Cancel while there are unapplied edits and Close
        // otherwise; its action disposes the dialog in both cases.
        cancelButton.setText(getResString(enabled ? "IDS_CANCEL" : "IDS_CLOSE"));
    }

    /**
     * Sets up the panel of command buttons
     *
     * @return the panel
     */

    protected JPanel setupCmdButtonPanel() {
        // Create main panel
        JPanel p = new JPanel(true);

        // Get standard button insets (used for button gaps)
        Insets insets = DialogUtil.getStandardButtonInsets();

        // Get layout flag - buttons below or to the side
        boolean isLayoutBelow = DialogUtil.areCommandButtonsBelow();

        // Create buttons
        okButton = new JButton(new OKAction());
        // The three command buttons are stored in fields because enableCommandButtons changes
        // their state and text later; the help button needs no field since it is never updated.
        applyButton = new JButton(new ApplyAction());
        cancelButton = new JButton(new CancelAction());
        JButton helpButton = new JButton(new HelpAction());
        // Passes the help button to DialogUtil's platform-specific setup before it is placed.
        DialogUtil.setupMacHelpButton(helpButton);

        // Add buttons to panel based on whether they are laid out horizontally or vertically
        if (isLayoutBelow) {

            // Create border to add a gap between main panel and the buttons panel
            p.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            // Get proper button gap (used between buttons)
            int buttonGap = insets.left + insets.right;

            // If on Mac, lay out buttons using GridBagLayout
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                // On Mac the help button goes in column 0 and Cancel, Apply and OK follow in
                // columns 1 to 3, each anchored to the end of its cell with a left gap.
                p.setLayout(new GridBagLayout());

                // Create constraints used to add buttons
                GridBagConstraints constraints = new GridBagConstraints();

                // Anchor used for the cancel, apply and ok buttons
                int anchor = GridBagConstraints.FIRST_LINE_END;

                // Add help button at the start of the line
                constraints.weightx = 0;
                // weighty 1.0 lets the row take extra vertical space; it stays set for all four
                // buttons because the same constraints object is reused.
                constraints.weighty = 1.0;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(p, helpButton, constraints, 0, 0, 1, 1,
                        GridBagConstraints.FIRST_LINE_START, null);

                // Add cancel, apply and ok buttons toward the end of the line
                Insets buttonInsets = new Insets(0, buttonGap, 0, 0);
                // Giving Cancel, Apply and OK weightx 1 while help keeps 0 splits spare width
                // among those three cells, pushing them toward the end of the line with help alone
                // at the start.
                constraints.weightx = 1;
                constraints.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(p, cancelButton, constraints, 1, 0, 1, 1, anchor, buttonInsets);
                DialogUtil.addUsingGBL(p, applyButton, constraints, 2, 0, 1, 1, anchor, buttonInsets);
                // OK alone gets horizontal fill, so it stretches to fill its cell while Cancel and
                // Apply keep their preferred widths.
                constraints.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(p, okButton, constraints, 3, 0, 1, 1, anchor, buttonInsets);
            }

            // Else use a FlowLayout
            else {
                // Elsewhere the buttons are centred in one row in the order OK, Apply, Cancel,
                // Help, with the horizontal gap equal to the left plus right button insets.
                p.setLayout(new FlowLayout(FlowLayout.CENTER, buttonGap, 0));
                p.add(okButton);
                p.add(applyButton);
                p.add(cancelButton);
                p.add(helpButton);
            }
        } else {

            // Create border to add gap around buttons
            p.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            // Get proper button gap (used between buttons)
            int buttonGap = insets.top + insets.bottom;

            // Setup panel box layout
            p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

            // Add components to panel
            p.add(Box.createVerticalStrut(2 * buttonGap));
            // Side layout: a vertical box with a double-gap strut above OK and single-gap struts
            // between and after the buttons, the gap being the top plus bottom button insets.
            p.add(okButton);
            p.add(Box.createVerticalStrut(buttonGap));
            p.add(applyButton);
            p.add(Box.createVerticalStrut(buttonGap));
            p.add(cancelButton);
            p.add(Box.createVerticalStrut(buttonGap));
            p.add(helpButton);
            p.add(Box.createVerticalStrut(buttonGap));
        }

        // Make OK the default button
        getRootPane().setDefaultButton(okButton);

        // Before returning, OK is made the root pane's default button so Enter triggers it, but
        // only while enableCommandButtons has it enabled.
        return p;
    }


    /**
     * Initializes the dialog.
     */

    private void initialize() {

        // Initialize dialog
        setTitle(getResString("IDS_LAYOUT_DLG_TITLE"));

        // Add position panel and weights and fill panel to center of dialog
        JPanel viewPanel = getViewPanel();
        // Lays the view panel out as a 2-by-2 grid: position at (0,0), weights and fill at (1,0),
        // and indents across both columns of row 1; the same constraints object is changed between
        // adds.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        // Equal 0.5 weights in both directions make the panels share extra space evenly and, with
        // BOTH fill, stretch to fill their cells.
        constraints.weightx = 0.5;
        constraints.weighty = 0.5;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.insets = labelInsets;
        viewPanel.add(makePositionPanel(), constraints);

        // makePositionPanel must run before the other two panel builders, since they read
        // gridXSpinner's preferred size to size their own controls.
        JPanel weightFillPanel = makeWeightAndFillPanel();
        constraints.gridx = 1;
        viewPanel.add(weightFillPanel, constraints);

        JPanel indentPanel = makeIndentsPanel();
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 2;
        viewPanel.add(indentPanel,constraints);
    }

    /**
     * Builds a 2-column grid with labels in rows 0 and 2 and spinners in rows 1 and 3; grid X and
     * Y range 0 to 100, width and height 1 to 10.
     */
    private JPanel makePositionPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POS_AND_SIZE")));

        // Add Grid X Panel
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.insets = labelInsets;
        JLabel gridXLabel = new JLabel(getResString("IDS_GRID_X"));
        gridXLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_GRID_X"));
        panel.add(gridXLabel, constraints);
        gridXSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        constraints.gridy = 1;
        constraints.insets = controlInsets;
        panel.add(gridXSpinner, constraints);
        // setLabelFor ties the label's mnemonic to the spinner, so the access key moves focus to
        // that control.
        gridXLabel.setLabelFor(gridXSpinner);

        // Add Grid Y Panel
        JLabel gridYLabel = new JLabel(getResString("IDS_GRID_Y"));
        gridYLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_GRID_Y"));
        constraints.gridx = 1;
        constraints.gridy = 0;
        // Column 1 carries weightx 1.0 and column 0 carries 0, so any extra width goes to the
        // right column and the left stays at its preferred size.
        constraints.weightx = 1.0;
        constraints.insets = labelInsets;
        panel.add(gridYLabel, constraints);
        gridYSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        constraints.gridy = 1;
        constraints.insets = controlInsets;
        panel.add(gridYSpinner, constraints);
        gridYLabel.setLabelFor(gridYSpinner);

        // Add Grid Width Panel
        JLabel gridWidthLabel = new JLabel(getResString("IDS_GRID_WIDTH"));
        gridWidthLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_GRID_WIDTH"));
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 0.0;
        constraints.gridy = 2;
        constraints.insets = labelInsets;
        panel.add(gridWidthLabel, constraints);
        gridWidthSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
        constraints.gridy = 3;
        // weighty 1.0 on the last row puts spare vertical space below the controls, keeping them
        // at the top of the panel.
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(gridWidthSpinner, constraints);
        gridWidthLabel.setLabelFor(gridWidthSpinner);

        // Add Grid Height Panel
        JLabel gridHeightLabel = new JLabel(getResString("IDS_GRID_HEIGHT"));
        gridHeightLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_GRID_HEIGHT"));
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.weightx = 1.0;
        // weighty is reset to 0 here because the previous spinner left it at 1.0, which would
        // otherwise spread vertical space into the label row.
        constraints.weighty = 0.0;
        constraints.insets = labelInsets;
        panel.add(gridHeightLabel, constraints);
        gridHeightSpinner = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
        constraints.gridy = 3;
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(gridHeightSpinner, constraints);
        gridHeightLabel.setLabelFor(gridHeightSpinner);

        // Set Preferred Size
        Dimension d = gridXSpinner.getPreferredSize();
        d.width = SPIN_WIDTH;
        gridXSpinner.setPreferredSize(d);
        gridYSpinner.setPreferredSize(d);
        gridWidthSpinner.setPreferredSize(d);
        gridHeightSpinner.setPreferredSize(d);

        return panel;
    }

    /**
     * Same 2-column grid as the position panel: weight spinners in rows 0 and 1 with range 0.0 to
     * 1.0 in steps of 0.1, then anchor and fill combos in rows 2 and 3.
     */
    private JPanel makeWeightAndFillPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WEIGHT_AND_FILL")));

        // Add Weight X Panel
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.insets = labelInsets;
        JLabel weightXLabel = new JLabel(getResString("IDS_WEIGHT_X"));
        weightXLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_WEIGHT_X"));
        panel.add(weightXLabel, constraints);
        weightXSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1));
        constraints.gridy = 1;
        constraints.insets = controlInsets;
        panel.add(weightXSpinner, constraints);
        weightXLabel.setLabelFor(weightXSpinner);

        // Add Weight Y Panel
        JLabel weightYLabel = new JLabel(getResString("IDS_WEIGHT_Y"));
        weightYLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_WEIGHT_Y"));
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets = labelInsets;
        panel.add(weightYLabel, constraints);
        weightYSpinner = new JSpinner(new SpinnerNumberModel(0.0, 0.0, 1.0, 0.1));
        constraints.gridy = 1;
        constraints.insets = controlInsets;
        panel.add(weightYSpinner, constraints);
        weightYLabel.setLabelFor(weightYSpinner);

        // Add Anchor Panel
        JLabel anchorLabel = new JLabel(getResString("IDS_ANCHOR"));
        anchorLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_ANCHOR"));
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 0.0;
        constraints.insets = labelInsets;
        panel.add(anchorLabel, constraints);
        // The combo entries are AnchorItem objects from getAnchorItems, displayed through their
        // toString names.
        anchorCombo = new JComboBox(getAnchorItems());
        constraints.gridy = 3;
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(anchorCombo, constraints);
        anchorLabel.setLabelFor(anchorCombo);

        // Add Fill Panel
        JLabel fillLabel = new JLabel(getResString("IDS_FILL"));
        fillLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_FILL"));
        constraints.gridx = 1;
        constraints.gridy = 2;
        // weighty goes back to 0 for the fill label after the anchor combo set it to 1.0.
        constraints.weighty = 0.0;
        constraints.insets = labelInsets;
        panel.add(fillLabel, constraints);
        fillCombo = new JComboBox<>(getFillItems());
        constraints.gridy = 3;
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(fillCombo, constraints);
        fillLabel.setLabelFor(fillCombo);

        // Set Preferred Size
        Dimension d = gridXSpinner.getPreferredSize();
        d.width = SPIN_WIDTH;
        weightXSpinner.setPreferredSize(d);
        weightYSpinner.setPreferredSize(d);
        // The fill combo gets the anchor combo's preferred size, so both combos show the same
        // width.
        d = anchorCombo.getPreferredSize();
        fillCombo.setPreferredSize(d);

        return panel;
    }

    /**
     * Builds one row of four label-over-spinner columns for left, top, right and bottom indents,
     * each counted in indent steps from 0 to 100.
     */
    private JPanel makeIndentsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_INDENTATION")));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.insets = labelInsets;

        // Left Panel
        JLabel leftLabel = new JLabel(getResString("IDS_LEFT_INDENT"));
        leftLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_LEFT"));
        constraints.gridx = 0;
        constraints.gridy = 0;
        // weightx 1.0 set here is never reset, so all four columns carry equal weight and share
        // extra width evenly.
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        panel.add(leftLabel, constraints);
        leftIndentSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        constraints.gridx = 0;
        constraints.gridy = 1;
        // weighty alternates between 0 for labels and 1.0 for spinners so spare height gathers
        // under the spinner row.
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(leftIndentSpinner, constraints);
        leftLabel.setLabelFor(leftIndentSpinner);

        // Top Panel
        JLabel topLabel = new JLabel(getResString("IDS_TOP_INDENT"));
        topLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_TOP"));
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.weighty = 0.0;
        constraints.insets = labelInsets;
        panel.add(topLabel, constraints);
        topIndentSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        constraints.gridy = 1;
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(topIndentSpinner, constraints);
        topLabel.setLabelFor(topIndentSpinner);

        // Right Panel
        JLabel rightLabel = new JLabel(getResString("IDS_RIGHT_INDENT"));
        rightLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_RIGHT"));
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.weighty = 0.0;
        constraints.insets = labelInsets;
        panel.add(rightLabel, constraints);
        rightIndentSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        constraints.gridy = 1;
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(rightIndentSpinner, constraints);
        rightLabel.setLabelFor(rightIndentSpinner);

        // Bottom Panel
        JLabel bottomLabel = new JLabel(getResString("IDS_BOTTOM_INDENT"));
        bottomLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_BOTTOM"));
        constraints.gridx = 3;
        constraints.gridy = 0;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets = labelInsets;
        panel.add(bottomLabel, constraints);
        bottomIndentSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 100, 1));
        constraints.gridy = 1;
        constraints.weighty = 1.0;
        constraints.insets = controlInsets;
        panel.add(bottomIndentSpinner, constraints);
        bottomLabel.setLabelFor(bottomIndentSpinner);

        // Set Preferred Size
        Dimension d = gridXSpinner.getPreferredSize();
        d.width = SPIN_WIDTH;
        leftIndentSpinner.setPreferredSize(d);
        rightIndentSpinner.setPreferredSize(d);
        topIndentSpinner.setPreferredSize(d);
        bottomIndentSpinner.setPreferredSize(d);

        return panel;
    }

    /**
     * Linear search of the combo's items by stored anchor constant; the first match is returned,
     * and null when the value is not in the list.
     */
    private Object findAnchor(int anchor) {
        for (int i=0; i<anchorCombo.getItemCount(); i++) {
            AnchorItem item = (AnchorItem)anchorCombo.getItemAt(i);
            if (item.getAnchorValue() == anchor)
                return item;
        }

        return null;
    }

    /**
     * Same search as findAnchor, comparing the fill constant of each FillItem.
     */
    private Object findFill(int fill) {
        for (int i=0; i<fillCombo.getItemCount(); i++) {
            FillItem item = (FillItem)fillCombo.getItemAt(i);
            if (item.getFillValue() == fill)
                return item;
        }

        return null;
    }

    /**
     * Lists 17 anchors in combo order: the nine compass values, then the four page and line
     * values, then the four first and last line corners; baseline-relative anchors are not listed,
     * so findAnchor returns null for them.
     */
    private Vector<AnchorItem> getAnchorItems() {
        Vector<AnchorItem> items = new Vector<AnchorItem>();
        items.add(new AnchorItem(GridBagConstraints.CENTER, BuilderResUtil.getString("IDS_CENTER")));
        items.add(new AnchorItem(GridBagConstraints.NORTH, BuilderResUtil.getString("IDS_NORTH")));
        items.add(new AnchorItem(GridBagConstraints.NORTHEAST, BuilderResUtil.getString("IDS_NORTH_EAST")));
        items.add(new AnchorItem(GridBagConstraints.EAST, BuilderResUtil.getString("IDS_EAST")));
        items.add(new AnchorItem(GridBagConstraints.SOUTHEAST, BuilderResUtil.getString("IDS_SOUTH_EAST")));
        items.add(new AnchorItem(GridBagConstraints.SOUTH, BuilderResUtil.getString("IDS_SOUTH")));
        items.add(new AnchorItem(GridBagConstraints.SOUTHWEST, BuilderResUtil.getString("IDS_SOUTH_WEST")));
        items.add(new AnchorItem(GridBagConstraints.WEST, BuilderResUtil.getString("IDS_WEST")));
        items.add(new AnchorItem(GridBagConstraints.NORTHWEST, BuilderResUtil.getString("IDS_NORTH_WEST")));
        items.add(new AnchorItem(GridBagConstraints.PAGE_START, BuilderResUtil.getString("IDS_PAGE_START")));
        items.add(new AnchorItem(GridBagConstraints.PAGE_END, BuilderResUtil.getString("IDS_PAGE_END")));
        items.add(new AnchorItem(GridBagConstraints.LINE_START, BuilderResUtil.getString("IDS_LINE_START")));
        items.add(new AnchorItem(GridBagConstraints.LINE_END, BuilderResUtil.getString("IDS_LINE_END")));
        items.add(new AnchorItem(GridBagConstraints.FIRST_LINE_START, BuilderResUtil.getString("IDS_FIRST_LINE_START")));
        items.add(new AnchorItem(GridBagConstraints.FIRST_LINE_END, BuilderResUtil.getString("IDS_FIRST_LINE_END")));
        items.add(new AnchorItem(GridBagConstraints.LAST_LINE_START, BuilderResUtil.getString("IDS_LAST_LINE_START")));
        items.add(new AnchorItem(GridBagConstraints.LAST_LINE_END, BuilderResUtil.getString("IDS_LAST_LINE_END")));
        return items;
    }

    /**
     * The four fill modes in combo order; since NONE, HORIZONTAL, VERTICAL and BOTH are all the
     * fill constants GridBagConstraints defines, findFill always matches a library-defined fill
     * value.
     */
    private Vector<FillItem> getFillItems() {
        Vector<FillItem> items = new Vector<FillItem>();
        items.add(new FillItem(GridBagConstraints.NONE, BuilderResUtil.getString("IDS_NONE")));
        items.add(new FillItem(GridBagConstraints.HORIZONTAL, BuilderResUtil.getString("IDS_HORIZONTAL")));
        items.add(new FillItem(GridBagConstraints.VERTICAL, BuilderResUtil.getString("IDS_VERTICAL")));
        items.add(new FillItem(GridBagConstraints.BOTH, BuilderResUtil.getString("IDS_BOTH")));
        return items;
    }

    /**
     * Pairs a GridBagConstraints fill constant with its display name; toString supplies the
     * combo's visible text and getFillValue gives saveData the int to store.
     */
    class FillItem
    {
        private int fillValue;
        private String name;

        FillItem(int fillValue, String name) {
            this.fillValue = fillValue;
            this.name = name;
        }

        public int getFillValue() {
            return fillValue;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Pairs an anchor constant with its display name in the same way as FillItem, used by
     * findAnchor when loading and by saveData when saving.
     */
    class AnchorItem
    {
        private int anchorValue;
        private String name;

        AnchorItem(int anchorValue, String name) {
            this.anchorValue = anchorValue;
            this.name = name;
        }

        public int getAnchorValue() {
            return anchorValue;
        }

        public String toString() {
            return name;
        }
    }

    //
    // Actions
    //

    /**
     * Action for the help button.
     */

    class HelpAction extends AbstractAction {
        /**
         * Labels the help button from resources; its action calls doHelp, which has an empty body.
         */
        HelpAction() {
            putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    /**
     * Action for cancel button.
     */

    class CancelAction extends AbstractAction {
        /**
         * Closes the dialog without calling saveData, so edits since the last Apply are dropped
         * while settings already applied remain on the object.
         */
        public CancelAction() {
            putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    /**
     * Action for apply button.
     */

    class ApplyAction extends AbstractAction {
        public ApplyAction() {
            putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_APPLY"));
        }

        /**
         * Writes the controls to the object and then disables OK and Apply, which also relabels
         * Cancel to Close until the next edit.
         */
        public void actionPerformed(ActionEvent e) {
            saveData();

            // Now that settings have been applied, disable buttons
            enableCommandButtons(false);
        }
    }

    /**
     * Action for ok button.
     */

    class OKAction extends AbstractAction {
        public OKAction() {
            putValue(AbstractAction.NAME, BuilderResUtil.getString("IDS_OK"));
        }

        /**
         * saveData runs before dispose, so the object and canvas are updated before the dialog
         * closes.
         */
        public void actionPerformed(ActionEvent e) {
            saveData();
            dispose();
        }
    }
}
