/*
 * Shows a modal dialog that edits the item list of a canvas control. Items are either typed by
 * hand into a table or drawn from a target list named in an editable combo box, with the values
 * based on variable names, value labels or a custom attribute. Two radio buttons switch between
 * the modes through enableControls, and every radio action and document edit calls enableOK to
 * recheck whether OK may be pressed. The constructor builds the controls with init, restores saved
 * settings with loadData, then syncs the enabled states. OKAction confirms the target list,
 * commits the table, writes the list settings onto the control's specification element for combo
 * and list boxes, marks the controller modified and closes.
 */
package com.obvezo.builder.editor.props_ui;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.ComboBoxObject;
import com.obvezo.builder.editor.canvas.ListBoxObject;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.AlertOptionType;
import com.obvezo.ui.swing.common.DialogButtonGroup;
import com.obvezo.ui.swing.common.DialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to the custom attribute field's document itself, so typing a name there rechecks OK
 * enablement.
 */
public class ItemListDlg extends JDialog implements DocumentListener {

	final private CanvasController controller;
	/**
	 * Owns the manually entered items and commits them to its canvas object in saveData.
	 */
	private ItemListTable table;
	/**
	 * Parent for the confirm dialog that checkForTargetList shows.
	 */
	private JFrame frame;
	private JTextField attrNameField;
	private JRadioButton customAttrRadio, valueLabelsRadio, varNamesRadio;
	private JLabel valuesBasedOnLabel;
	private JComboBox targetCombo;
	private JLabel targetListLabel;
	private JLabel syntaxLabel;
	private JTextField syntaxField;
	private JRadioButton manualRadio;
	private JRadioButton srcValuesRadio;
	private JCheckBox valuesLabelsCheck;
	/**
	 * Kept as a field so enableOK can enable or disable the OK button.
	 */
	private OKAction okAction;

	public ItemListDlg(JFrame frame, CanvasController controller, String title, CanvasObject canvasObject)
			throws HeadlessException {
		super(frame, title, true);
		this.frame = frame;
		this.controller = controller;
		// loadData must run after init, because it sets the radios, combo and fields that init
		// creates.
		init(canvasObject);
		loadData(canvasObject);
		pack();

		// sub dialogs only allow manually entered values
		if( controller.isSubDialog() ) {
			manualRadio.setSelected(true);
			// Disabling the source radio leaves manual entry as the only choice, even when
			// loadData selected list values.
			srcValuesRadio.setEnabled(false);
		}

		// Calling setSelected does not fire the radio actions, so this pass is what matches the
		// enabled controls to the mode chosen by init, loadData or the sub dialog rule.
		enableControls(manualRadio.isSelected());
		setLocationRelativeTo(frame);
	}

	private void init(CanvasObject canvasObject) {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// Copies the standard insets before changing them, so the edits below apply only to this
		// dialog's constraints.
		Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		insets.bottom = 2;
		Insets listInsets = (Insets) insets.clone();
		listInsets.top = 2;
		listInsets.bottom = 4;
		// Indents the table and the list source panel 20 pixels on each side, so they sit beneath
		// their radio buttons.
		listInsets.left += 20;
		listInsets.right += 20;

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = insets;
		DialogButtonGroup buttonGroup = new DialogButtonGroup();
		manualRadio = new JRadioButton(new ManualRadioAction());
		buttonGroup.add(manualRadio);
		add(manualRadio, gbc);

		gbc.gridy = 1;
		// The table is the only row that grows in both directions, taking the spare height through
		// weighty 1.0.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbc.insets = listInsets;

		table = new ItemListTable(controller, canvasObject);
		table.setBorder(BorderFactory.createEtchedBorder());
		table.getColumnModel().setColumnMargin(1);
		JScrollPane scrollPane = new JScrollPane(table);
		Dimension size = new Dimension(400, 100);
		scrollPane.setMinimumSize(size);
		scrollPane.setPreferredSize(size);
		add(scrollPane, gbc);

		gbc.gridy = 2;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0.0;
		gbc.insets = insets;
		srcValuesRadio = new JRadioButton(new ListSourceRadioAction());
		buttonGroup.add(srcValuesRadio);
		add(srcValuesRadio, gbc);

		gbc.gridy = 3;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// GridBagLayout copies the constraints when a component is added, so changing listInsets
		// now does not affect the table row above.
		listInsets.bottom = 2;
		gbc.insets = listInsets;
		add(makeListSourcePanel(), gbc);

		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.weighty = 1.0;
		gbc.insets = insets;

		// The panel has to exist before a BoxLayout can be built for it, so it starts with no
		// layout and gets one on the next line.
		final JPanel panel = new JPanel(null, true);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		syntaxLabel = new JLabel(BuilderResUtil.getString("IDS_SYNTAX_LABEL"));
		syntaxLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_SYNTAX_LABEL"));
		panel.add(syntaxLabel);
		panel.add(Box.createRigidArea(new Dimension(4, 0)));
		syntaxField = new JTextField(30);
		panel.add(syntaxField);
		syntaxLabel.setLabelFor(syntaxField);
		add(panel, gbc);
		Dimension dim = syntaxField.getPreferredSize();
		// Adds 3 pixels to the field's natural height and pins it as both minimum and preferred
		// size.
		dim.height += 3;
		syntaxField.setMinimumSize(dim);
		syntaxField.setPreferredSize(dim);

		gbc.gridy = 5;
		gbc.anchor = GridBagConstraints.PAGE_END;
		// Only the button row gets the larger bottom gap; the syntax row has already copied its
		// insets.
		insets.bottom += 4;
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		okAction = new OKAction();
		buttonPanel.add(new JButton(okAction));
		buttonPanel.add(new JButton(new CancelAction()));
		buttonPanel.add(new JButton(new HelpAction()));
		DialogUtil.normalizeButtonWidths(buttonPanel);
		add(buttonPanel, gbc);

		// Manual entry is the default; loadData switches to list values when the control has a
		// saved target list.
		manualRadio.setSelected(true);

		setMinimumSize(new Dimension(500, 400));
	}

	private JPanel makeListSourcePanel() {
		JPanel listPanel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = (Insets) DialogUtil.getStandardButtonInsets().clone();
		Insets bottomInsets = (Insets) DialogUtil.getStandardButtonInsets().clone();
		// Adds a 12 pixel gap below the target list row and below the custom attribute row.
		bottomInsets.bottom += 12;

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = bottomInsets;

		final JPanel panel = new JPanel(null, true);
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		targetListLabel = new JLabel(BuilderResUtil.getString("IDS_TARGET_LIST_LABEL"));
		targetListLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_TARGET_LIST_LABEL"));
		panel.add(targetListLabel);
		panel.add(Box.createRigidArea(new Dimension(4, 0)));

		targetCombo = new JComboBox(getComboItems());
		// Editable so a list name that is not offered yet can be typed; checkForTargetList warns
		// about such names on OK.
		targetCombo.setEditable(true);
		Dimension dim = targetCombo.getPreferredSize();
		dim.width = 120;
		targetCombo.setMinimumSize(dim);
		// Widens the combo to 120 pixels only when its natural width is smaller, so long list
		// names keep their size.
		if (targetCombo.getPreferredSize().width < dim.width) {
			targetCombo.setPreferredSize(dim);
		}

		panel.add(targetCombo);

		targetListLabel.setLabelFor(targetCombo);
		listPanel.add(panel, gbc);
		// Listening to the editor's text rechecks OK on every keystroke, not only when an item is
		// picked from the drop-down.
		Component component = targetCombo.getEditor().getEditorComponent();
		if (component instanceof JTextField) {
			JTextField theField = (JTextField) component;
			theField.getDocument().addDocumentListener(new ComboDocListener());
		}

		JPanel valuesBasedPanel = new JPanel(new GridBagLayout(), true);
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		// The nested panel's own children carry the spacing, so it is added with zero insets.
		gbc.insets = new Insets(0, 0, 0, 0);
		listPanel.add(valuesBasedPanel, gbc);

		gbc.gridy = 0;
		gbc.gridwidth = 2;
		gbc.insets = insets;
		valuesBasedOnLabel = new JLabel(BuilderResUtil.getString("IDS_VALUES_BASED_ON"));
		valuesBasedPanel.add(valuesBasedOnLabel, gbc);

		gbc.gridy = 1;
		gbc.gridwidth = 1;

		DialogButtonGroup buttonGroup = new DialogButtonGroup();
		varNamesRadio = new JRadioButton(new ValuesBasedOnAction(ValuesType.var_names));
		buttonGroup.add(varNamesRadio);
		valuesBasedPanel.add(varNamesRadio, gbc);

		gbc.gridy = 2;
		valueLabelsRadio = new JRadioButton(new ValuesBasedOnAction(ValuesType.value_labels));
		buttonGroup.add(valueLabelsRadio);
		valuesBasedPanel.add(valueLabelsRadio, gbc);

		gbc.gridy = 3;
		gbc.insets = (Insets) insets.clone();
		// Indents the checkbox 16 pixels under the value labels radio it belongs to.
		gbc.insets.left += 16;
		valuesLabelsCheck = new JCheckBox(BuilderResUtil.getString("IDS_USE_VALUES_IN_SYNTAX"));
		valuesLabelsCheck.setMnemonic(BuilderResUtil.getAccessKey("IDK_USE_VALUES_IN_SYNTAX"));
		valuesBasedPanel.add(valuesLabelsCheck, gbc);

		gbc.insets = bottomInsets;
		gbc.gridy = 4;
		gbc.weighty = 1.0;

		final JPanel customAttrPanel = new JPanel(null, true);
		customAttrPanel.setLayout(new BoxLayout(customAttrPanel, BoxLayout.X_AXIS));
		valuesBasedPanel.add(customAttrPanel, gbc);

		customAttrRadio = new JRadioButton(new ValuesBasedOnAction(ValuesType.custom_attr));
		buttonGroup.add(customAttrRadio);
		customAttrPanel.add(customAttrRadio);
		attrNameField = new JTextField(20);
		customAttrPanel.add(attrNameField);
		// Variable names is the default basis until loadData restores a saved one.
		varNamesRadio.setSelected(true);
		attrNameField.setMinimumSize(attrNameField.getPreferredSize());
		attrNameField.getDocument().addDocumentListener(this);

		return listPanel;
	}

	private Vector<String> getComboItems() {
		Vector<String> vec = new Vector<String>();
		loadTargetListIds(vec);

		return vec;
	}

	private void enableOK() {
		// In list mode OK needs a non-empty target name; for example, with the combo text cleared
		// to "", targetChk is false and OK is disabled.
		boolean targetChk = manualRadio.isSelected() ||
				(targetCombo.getEditor().getItem() != null && targetCombo.getEditor().getItem().toString().length() > 0);
		// Only the custom attribute basis needs a name in the field; manual mode and the other two
		// bases always pass.
		boolean attrChk = manualRadio.isSelected() ||
				(!customAttrRadio.isSelected() ||
						(customAttrRadio.isSelected() && attrNameField.getText().length() > 0));
		okAction.setEnabled(targetChk && attrChk);
	}

	/**
	 * Returns false only when the typed target name is not among the controller's current list ids
	 * and the user does not press OK in the warning.
	 */
	private boolean checkForTargetList() {
		if (manualRadio.isSelected())
			return true;

		Object targetName = targetCombo.getEditor().getItem();
		if (targetName == null)
			targetName = "";

		// Fetches the ids again instead of using the combo's items, so the check matches the
		// controller at the moment OK is pressed.
		Vector<String> ids = new Vector<String>();
		controller.getTargetListIds(ids);

		if (!ids.contains(targetName.toString())) {
			String str = String.format(BuilderResUtil.getString("IDS_NO_TARGET_WARNING"), targetName.toString());
			int result = AlertOptionPane.showConfirmDialog(frame, str, BuilderApplication.get()
					.getApplicationBranding().getApplicationName(), AlertOptionType.OK_CANCEL_OPTION);
			if (result != JOptionPane.OK_OPTION)
				return false;
		}

		return true;
	}

	private void loadData(CanvasObject canvasObject) {
		// Values taken from a target list are kept on the control's own element (see OKAction).
		if( canvasObject instanceof ComboBoxObject || canvasObject instanceof ListBoxObject) {
			AbstractSpecificationElement spec = canvasObject.getCtrlDef();
			// The presence of targetList alone marks the control as using list values; the other
			// three attributes are read only in that case.
			if (spec.getAttribute("targetList") != null) {
				srcValuesRadio.setSelected(true);
				targetCombo.setSelectedItem(spec.getAttribute("targetList"));
				String basedOn = spec.getAttribute("valuesBasedOn");
				valueLabelsRadio.setSelected(ValuesType.value_labels.name().equals(basedOn));
				customAttrRadio.setSelected(ValuesType.custom_attr.name().equals(basedOn));
				// A missing useValues attribute parses as false, leaving the checkbox clear.
				valuesLabelsCheck.setSelected(Boolean.parseBoolean(spec.getAttribute("useValues")));
				attrNameField.setText(spec.getAttribute("customAttribute"));
			}
		}
	}

	/**
	 * Fills the given vector in place with the controller's target list ids.
	 */
	private void loadTargetListIds(Vector<String> vec) {
		controller.getTargetListIds(vec);
	}

	/**
	 * All three document events lead to the same recheck of OK enablement.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableOK();
	}

	public void removeUpdate(DocumentEvent e) {
		enableOK();
	}

	public void changedUpdate(DocumentEvent e) {
		enableOK();
	}

	/**
	 * Watches the combo's editor text, separate from the dialog's own listener on the attribute
	 * field.
	 */
	class ComboDocListener implements DocumentListener {

		public void changedUpdate(DocumentEvent e) {
			enableOK();
		}

		public void insertUpdate(DocumentEvent e) {
			enableOK();
		}

		public void removeUpdate(DocumentEvent e) {
			enableOK();
		}
	}

	/**
	 * The constant names are stored as the valuesBasedOn attribute and matched by name in
	 * loadData, so renaming one changes what is saved and read back.
	 */
	enum ValuesType {
		var_names, value_labels, custom_attr
	}

	/**
	 * One action type serves all three basis radios, with the label and behaviour chosen by mType.
	 */
	class ValuesBasedOnAction extends AbstractAction {

		private ValuesType mType;

		public ValuesBasedOnAction(final ValuesType type) {
			mType = type;
			if (mType == ValuesType.var_names) {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VAR_NAMES"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VAR_NAMES"));
			}
			else if (mType == ValuesType.value_labels) {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VALUE_LABELS"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VALUE_LABELS"));
			}
			else if (mType == ValuesType.custom_attr) {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_CUSTOM_ATTR"));
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_CUSTOM_ATTR"));
			}
		}

		public void actionPerformed(ActionEvent e) {
			// Only the custom attribute basis enables the name field and only value labels enables
			// the checkbox; for example, choosing variable names disables both.
			attrNameField.setEnabled(mType == ValuesType.custom_attr);
			valuesLabelsCheck.setEnabled(mType == ValuesType.value_labels);
			enableOK();
		}
	}

	class ListSourceRadioAction extends AbstractAction {

		ListSourceRadioAction() {
			putValue(Action.NAME, BuilderResUtil.getString("IDS_LIST_SRC_VALUES"));
			putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_LIST_SRC_VALUES"));
		}

		public void actionPerformed(ActionEvent e) {
			enableControls(false);
		}
	}

	class ManualRadioAction extends AbstractAction {

		ManualRadioAction() {
			putValue(Action.NAME, BuilderResUtil.getString("IDS_MANUAL_VALUES"));
			putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MANUAL_VALUES"));
		}

		public void actionPerformed(ActionEvent e) {
			enableControls(true);
		}
	}

	/**
	 * For manual true, the table is enabled and every list source control is disabled; for manual
	 * false, the attribute field and checkbox turn on only when their own radio is selected.
	 */
	private void enableControls(boolean manual) {
		table.setEnabled(manual);
		targetListLabel.setEnabled(!manual);
		targetCombo.setEnabled(!manual);
		valuesBasedOnLabel.setEnabled(!manual);
		varNamesRadio.setEnabled(!manual);
		valueLabelsRadio.setEnabled(!manual);
		customAttrRadio.setEnabled(!manual);
		attrNameField.setEnabled(!manual ? customAttrRadio.isSelected() : false);
		valuesLabelsCheck.setEnabled(!manual ? valueLabelsRadio.isSelected() : false);
		enableOK();
	}

	class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, BuilderResUtil.getString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent e) {
			String helpName = "IDH_IDD_UIBUILDER_LISTPROPS";
		}
	}

	class CancelAction extends AbstractAction {

		public CancelAction() {
			putValue(Action.NAME, BuilderResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e) {
			// Closes without calling saveData, so table edits and list settings are dropped.
			dispose();
		}
	}

	class OKAction extends AbstractAction {

		public OKAction() {
			putValue(Action.NAME, BuilderResUtil.getString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e) {
			// Checking first means cancelling the warning leaves the dialog open and changes
			// nothing.
			if (!checkForTargetList()) {
				return;
			}

			// Ends any cell edit in progress so the value being typed is part of what saveData
			// commits.
			if (table.isEditing()) {
				table.getCellEditor().stopCellEditing();
			}
			// table handles committing data
			table.saveData();

			CanvasObject obj = table.getCanvasObject();
			if(obj instanceof ComboBoxObject || obj instanceof ListBoxObject) {
				// Manual entry drops the target list settings; each setting is kept only while it
				// applies.
				boolean fromList = srcValuesRadio.isSelected();
				// When neither of the first two radios is selected, the custom attribute basis is
				// assumed.
				ValuesType type = varNamesRadio.isSelected() ? ValuesType.var_names
						: valueLabelsRadio.isSelected() ? ValuesType.value_labels : ValuesType.custom_attr;
				try {
					AbstractSpecificationElement spec = obj.getCtrlDef();
					// enableOK allows OK in list mode only with a non-empty editor item, so the
					// item is present here when fromList is true.
					spec.setAttribute("targetList", fromList ? targetCombo.getEditor().getItem().toString() : null);
					spec.setAttribute("valuesBasedOn", fromList ? type.name() : null);
					// Each attribute is cleared with null when it does not apply; for example,
					// list mode with variable names stores targetList and valuesBasedOn =
					// "var_names" and clears useValues and customAttribute.
					spec.setAttribute("useValues", fromList && type == ValuesType.value_labels
							? Boolean.toString(valuesLabelsCheck.isSelected()) : null);
					spec.setAttribute("customAttribute", fromList && type == ValuesType.custom_attr
							? attrNameField.getText() : null);
				} catch (PaswSpecificationException ex) {
					ex.printStackTrace();
				}
			}
			controller.setModified(true);
			// Passes the edited object to the canvas's selection listeners after the modified flag
			// is set.
			controller.getCanvas().fireSelectionChange(obj);
			dispose();
		}
	}
}
