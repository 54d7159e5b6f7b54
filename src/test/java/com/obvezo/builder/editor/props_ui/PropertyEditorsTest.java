/*
 * Opens each property editor on a placed control the way a double click does, through the
 * controller's launchControlEditor, and checks what OK writes to the control, its specification
 * element and the shared resources. Each test edits a dialog's table or buttons, presses OK, then
 * opens the same editor again to check that it shows what was kept, and closes later editors with
 * Cancel or Close so that nothing else changes. One test also writes the extension to a folder and
 * loads it back before reopening the editors. Warnings from refused values are answered by a
 * background thread started before the edit, which records each message and presses OK.
 */
package com.obvezo.builder.editor.props_ui;

import static com.obvezo.builder.SwingTestSupport.answerMessageBox;
import static com.obvezo.builder.SwingTestSupport.find;
import static com.obvezo.builder.SwingTestSupport.findButton;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static com.obvezo.builder.SwingTestSupport.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.editor.FrameTestCase;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.ComboBoxObject;
import com.obvezo.builder.editor.canvas.FileSystemBrowserObject;
import com.obvezo.builder.editor.canvas.RadioGroupObject;
import com.obvezo.builder.editor.canvas.SrcListObject;
import com.obvezo.builder.editor.canvas.StaticCtrlObject;
import com.obvezo.builder.editor.canvas.TargetListObject;
import com.obvezo.builder.editor.canvas.UIListItem;
import com.obvezo.builder.editor.tools.ToolItem;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;

import java.awt.Container;
import java.awt.Point;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The property editors, opened on a placed control as a double click opens them: what OK keeps
 * on the control, its element and the resources, and what each shows when opened again.
 */
public class PropertyEditorsTest extends FrameTestCase
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Taken from the controller before each test; label and the assertions read the labels,
	 * tooltips and mnemonics the editors write under keys built from identifiers.
	 */
	private Properties resources;

	@Before
	public void takeResources() throws Exception
	{
		resources = controller.getResources();
	}

	/** Places a control the way the palette does and returns it. */
	private <T extends CanvasObject> T place(ToolType tool, Class<T> type, int y) throws Exception
	{
		// The control is created with a new ToolItem at x 10 and the given y, as a drop from the
		// palette would do; callers pass different y values for the controls of one test.
		runOnEdt(() -> controller.getCanvas().createNewObject(null, new ToolItem(tool), new Point(10, y)));
		return find(controller.getCanvas(), type);
	}

	/** Selects the control, double clicks it and returns its editor once it shows. */
	private <T extends JDialog> T open(CanvasObject control, Class<T> type) throws Exception
	{
		// The control is selected first and the editor is launched through invokeLater, so this
		// thread is free to wait for the editor's window.
		runOnEdt(() -> controller.getCanvas().fireSelectionChange(control));
		SwingUtilities.invokeLater(() -> controller.launchControlEditor(control.getCtrlDef()));
		return waitForWindow(type, "No " + type.getSimpleName());
	}

	private static AbstractButton button(Container dialog, String key)
	{
		return findButton(dialog, BuilderResUtil.getString(key));
	}

	private static void press(Container dialog, String key) throws Exception
	{
		runOnEdt(() -> button(dialog, key).doClick());
	}

	/** Waits in the background for a message box, adds its message to the list and presses its OK. */
	private static Thread answerMessage(List<Object> messages)
	{
		return answerMessageBox("OK", messages::add);
	}

	private String label(String resourceKey)
	{
		// A label is stored under the resource key plus .LABEL, and a missing key gives null,
		// which the tests use to see a label removed.
		return resources.getProperty(resourceKey + ".LABEL");
	}

	@Test
	public void listItemsAndValuesFromATargetListAreKeptAndShownAgain() throws Exception
	{
		TargetListObject target = place(ToolType.TARGET_VAR_LIST, TargetListObject.class, 10);
		ComboBoxObject combo = place(ToolType.COMBO_BOX_CONTROL, ComboBoxObject.class, 400);
		// Item labels are keyed by the combo's identifier, "_type.", the item's identifier and
		// ".LABEL": for a combo c and an item i the key is c_type.i.LABEL.
		String type = combo.getControlId() + "_type.";

		// Two rows typed under the first item each get an identifier of their own
		ItemListDlg dlg = open(combo, ItemListDlg.class);
		JTable table = find(dlg, JTable.class);
		runOnEdt(() -> {
			// Column 1 holds the item label and column 2 the default flag, so the third row
			// becomes the default item.
			table.setValueAt("Second", 1, 1);
			table.setValueAt("Third", 2, 1);
			table.setValueAt(Boolean.TRUE, 2, 2);
		});
		press(dlg, "IDS_OK");
		List<UIListItem> items = combo.getListValues();
		assertEquals(3, items.size());
		// A set of the three identifiers has three members only if no two items share an
		// identifier.
		assertEquals(3, new HashSet<Object>(List.of(items.get(0).getId(), items.get(1).getId(), items.get(2).getId())).size());
		assertEquals("Third", label(type + items.get(2).getId()));
		assertTrue(items.get(2).isDefault());

		// Opened again it shows them; a row taken out takes its label along
		dlg = open(combo, ItemListDlg.class);
		JTable again = find(dlg, JTable.class);
		assertEquals("Third", onEdt(() -> again.getValueAt(2, 1)));
		runOnEdt(() -> ((DefaultTableModel) again.getModel()).removeRow(1));
		press(dlg, "IDS_OK");
		assertEquals(2, combo.getListValues().size());
		// The removed row was the second item, so its label key, built from the identifier read
		// earlier, has to be gone.
		assertNull(label(type + items.get(1).getId()));

		// Values taken from a target list are kept on the combo's element and shown again
		dlg = open(combo, ItemListDlg.class);
		// dlg is assigned again later, so an unchanging copy is taken for use inside the lambda.
		ItemListDlg source = dlg;
		runOnEdt(() -> {
			button(source, "IDS_LIST_SRC_VALUES").doClick();
			find(source, JComboBox.class).setSelectedItem(target.getControlId());
			button(source, "IDS_VALUE_LABELS").doClick();
			button(source, "IDS_USE_VALUES_IN_SYNTAX").doClick();
		});
		press(dlg, "IDS_OK");
		AbstractSpecificationElement spec = combo.getCtrlDef();
		// The choices are kept as attributes of the combo's element: the target list's identifier,
		// value_labels and useValues true.
		assertEquals(target.getControlId(), spec.getAttribute("targetList"));
		assertEquals("value_labels", spec.getAttribute("valuesBasedOn"));
		assertEquals("true", spec.getAttribute("useValues"));
		dlg = open(combo, ItemListDlg.class);
		ItemListDlg shown = dlg;
		assertTrue(onEdt(() -> button(shown, "IDS_LIST_SRC_VALUES").isSelected()
			&& button(shown, "IDS_VALUE_LABELS").isSelected() && button(shown, "IDS_USE_VALUES_IN_SYNTAX").isSelected()
			&& target.getControlId().equals(find(shown, JComboBox.class).getSelectedItem())));

		// Manual entry again drops them
		press(dlg, "IDS_MANUAL_VALUES");
		press(dlg, "IDS_OK");
		assertNull(spec.getAttribute("targetList"));
		assertNull(spec.getAttribute("useValues"));
		// Switching back to manual entry drops the target list attributes but keeps the two items
		// entered by hand.
		assertEquals(2, combo.getListValues().size());
	}

	@Test
	public void radioButtonsAreKeptOnTheGroupAndShownAgain() throws Exception
	{
		RadioGroupObject group = place(ToolType.RADIO_GROUP, RadioGroupObject.class, 10);
		RadioListDlg dlg = open(group, RadioListDlg.class);
		JTable table = find(dlg, JTable.class);
		// A new radio group's editor starts with one row.
		assertEquals(1, (int) onEdt(table::getRowCount));
		// Row 0 gets label, tooltip, mnemonic and the subgroup flag in column 4; row 1 gets a
		// label and the default flag in column 5.
		runOnEdt(() -> {
			table.setValueAt("Yes", 0, 1);
			table.setValueAt("Say yes", 0, 2);
			table.setValueAt("Y", 0, 3);
			table.setValueAt(Boolean.TRUE, 0, 4);
			table.setValueAt("No", 1, 1);
			table.setValueAt(Boolean.TRUE, 1, 5);
		});
		press(dlg, "IDS_OK");
		assertEquals(2, group.radioItemCount());
		// Each radio button's resources are keyed by its own identifier plus .LABEL, .TOOLTIP or
		// .MNEMONIC.
		String yes = group.getRadioSpec(0).getIdentifier();
		String no = group.getRadioSpec(1).getIdentifier();
		assertEquals("Yes", label(yes));
		assertEquals("Say yes", resources.getProperty(yes + ".TOOLTIP"));
		assertEquals("Y", resources.getProperty(yes + ".MNEMONIC"));
		assertTrue(group.radioItemHasSubGroup(yes));
		assertEquals(no, group.getDefaultValue().toString());

		// Opened again it shows them, with the mnemonic editor in its column; a row taken out
		// goes with its radio button and its label
		dlg = open(group, RadioListDlg.class);
		JTable again = find(dlg, JTable.class);
		// The five cells of row 0 are joined with bars: label, tooltip, mnemonic, subgroup true
		// and default false, since the default is on row 1.
		assertEquals("Yes|Say yes|Y|true|false", onEdt(() -> again.getValueAt(0, 1) + "|" + again.getValueAt(0, 2) + "|"
			+ again.getValueAt(0, 3) + "|" + again.getValueAt(0, 4) + "|" + again.getValueAt(0, 5)));
		assertEquals(Boolean.TRUE, onEdt(() -> again.getValueAt(1, 5)));
		assertTrue(onEdt(() -> again.getCellEditor(0, 3)) instanceof PropertiesPanel.MnemonicEditor);
		runOnEdt(() -> ((DefaultTableModel) again.getModel()).removeRow(0));
		press(dlg, "IDS_OK");
		assertEquals(1, group.radioItemCount());
		assertEquals(no, group.getRadioSpec(0).getIdentifier());
		assertNull(label(yes));
		// Removing the first row leaves the No button as the only one and still the default, with
		// the label of Yes removed.
		assertEquals(no, group.getDefaultValue().toString());
	}

	@Test
	public void filtersAndLayoutAreKeptOnTheControlThroughSaveAndOpen() throws Exception
	{
		FileSystemBrowserObject browser = place(ToolType.FILE_SYSTEM_BROWSER, FileSystemBrowserObject.class, 10);
		FileFilterDlg files = open(browser, FileFilterDlg.class);
		JTable filters = find(files, JTable.class);
		runOnEdt(() -> {
			// Clicking All file types turns it off, and Data file and Other are turned on; row 0
			// of the filter table then gets the name Text and two patterns separated by a
			// semicolon.
			button(files, "IDS_ALL_FILE_TYPES").doClick();
			button(files, "IDS_DATA_FILE").doClick();
			button(files, "IDS_OTHER").doClick();
			filters.setValueAt("Text", 0, 0);
			filters.setValueAt("*.txt;*.csv", 0, 1);
		});
		press(files, "IDS_OK");

		SrcListObject list = place(ToolType.SOURCE_VAR_LIST, SrcListObject.class, 400);
		VariableFilterDlg vars = open(list, VariableFilterDlg.class);
		runOnEdt(() -> {
			// The two clicks are checked after the reload as string off and multiple response sets
			// on, which is also kept as the mrSets attribute.
			button(vars, "IDS_STRING").doClick();
			button(vars, "IDS_MRVARS").doClick();
		});
		press(vars, "IDS_OK");
		assertEquals("true", list.getCtrlDef().getAttribute("mrSets"));

		StaticCtrlObject text = place(ToolType.STATIC_TEXT_CONTROL, StaticCtrlObject.class, 250);
		LayoutDialog layout = open(text, LayoutDialog.class);
		// Setting the spinner to 4 becomes the static text's gridx constraint once OK is pressed.
		runOnEdt(() -> find(layout, JSpinner.class).setValue(4));
		press(layout, "IDS_OK");
		assertEquals(4, text.getConstraints().gridx);

		// Saved as File > Save As writes an unpacked extension, and opened again
		File dir = temp.newFolder();
		// Writing and loading in one task replaces the canvas, so the controls are found again
		// below instead of reusing the old references.
		runOnEdt(() -> {
			writeExtension(dir);
			controller.loadExtension(new File(dir, "extension.xml"));
		});
		FileFilterDlg reopened = open(find(controller.getCanvas(), FileSystemBrowserObject.class), FileFilterDlg.class);
		JTable shown = find(reopened, JTable.class);
		// All four file type buttons and both filter cells are joined in one string, so a single
		// comparison shows which of them the save lost.
		assertEquals("false true false true Text *.txt;*.csv", onEdt(() -> button(reopened, "IDS_ALL_FILE_TYPES").isSelected()
			+ " " + button(reopened, "IDS_DATA_FILE").isSelected() + " " + button(reopened, "IDS_CS_PLAN").isSelected()
			+ " " + button(reopened, "IDS_OTHER").isSelected() + " " + shown.getValueAt(0, 0) + " " + shown.getValueAt(0, 1)));
		press(reopened, "IDS_CANCEL");
		VariableFilterDlg varsAgain = open(find(controller.getCanvas(), SrcListObject.class), VariableFilterDlg.class);
		assertEquals("false true", onEdt(() -> button(varsAgain, "IDS_STRING").isSelected() + " "
			+ button(varsAgain, "IDS_MRVARS").isSelected()));
		press(varsAgain, "IDS_CANCEL");
		LayoutDialog layoutAgain = open(find(controller.getCanvas(), StaticCtrlObject.class), LayoutDialog.class);
		assertEquals(4, (int) onEdt(() -> find(layoutAgain, JSpinner.class).getValue()));
		press(layoutAgain, "IDS_CLOSE");
	}

	@Test
	public void badIdentifiersAndFiltersAreRefusedWithTheirWarnings() throws Exception
	{
		ComboBoxObject combo = place(ToolType.COMBO_BOX_CONTROL, ComboBoxObject.class, 10);
		ItemListDlg dlg = open(combo, ItemListDlg.class);
		JTable table = find(dlg, JTable.class);
		List<Object> messages = new ArrayList<Object>();
		// The four identifiers are empty, two words, the combo's own identifier and list_item_1,
		// which the expected messages show is refused as a duplicate too.
		for (String id : new String[] { "", "two words", combo.getControlId(), "list_item_1" })
		{
			Thread answer = answerMessage(messages);
			// Column 0 of row 1 is the item identifier; each refused value leaves the cell null,
			// which the following assertion checks.
			runOnEdt(() -> table.setValueAt(id, 1, 0));
			answer.join();
			assertNull(onEdt(() -> table.getValueAt(1, 0)));
		}
		assertEquals(List.of(BuilderResUtil.getString("IDS_MISSING_EL_ID_WARNING"), BuilderResUtil.getString("IDS_NO_SPACE_IN_ID_WARNING"),
			BuilderResUtil.getString("IDS_DUPLICATE_ID_WARNING"), BuilderResUtil.getString("IDS_DUPLICATE_ID_WARNING")), messages);
		press(dlg, "IDS_CANCEL");

		// A filter still being typed is checked on OK, and a bad one keeps the dialog open
		FileSystemBrowserObject browser = place(ToolType.FILE_SYSTEM_BROWSER, FileSystemBrowserObject.class, 300);
		FileFilterDlg files = open(browser, FileFilterDlg.class);
		JTable filters = find(files, JTable.class);
		runOnEdt(() -> {
			button(files, "IDS_OTHER").doClick();
			filters.setValueAt("Text", 0, 0);
			// The editor stays open with txt typed but not committed, so the check has to happen
			// when OK is pressed.
			filters.editCellAt(0, 1);
			((JTextField) filters.getEditorComponent()).setText("txt");
		});
		Thread answer = answerMessage(messages);
		press(files, "IDS_OK");
		answer.join();
		// The four identifier warnings come first, so this filter warning is the fifth message,
		// with the bad text put into its format string.
		assertEquals(String.format(BuilderResUtil.getString("IDS_BAD_FILTER_WARNING"), "txt"), messages.get(4));
		assertTrue(files.isShowing());
		// While the dialog stays open nothing is written to the browser's element.
		assertNull(browser.getCtrlDef().getAttribute("fileFilters"));
		runOnEdt(() -> ((JTextField) filters.getEditorComponent()).setText("*.txt"));
		press(files, "IDS_OK");
		assertFalse(files.isShowing());
		// The filter is kept as its name and pattern separated by a tab.
		assertEquals("Text\t*.txt", browser.getCtrlDef().getAttribute("fileFilters"));
	}
}
