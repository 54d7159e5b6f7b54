/*
 * Edits the Properties panel's table the way the user does, by opening a value cell's editor,
 * changing it and stopping the edit so that the value is committed. With nothing selected on the
 * canvas the table shows the dialog's rows, and after place or select it shows the rows of one
 * control; rows are found by their label key through propertyRow, and column 1 holds the values.
 * The tests then read the result back from the controller, its property set, the resources and the
 * active feature's specification. warning runs an edit while a background thread waits for the
 * message box it raises and presses OK, so that a refused value does not hold the test.
 */
package com.obvezo.builder.editor.props_ui;

import static com.obvezo.builder.SwingTestSupport.answerMessageBox;
import static com.obvezo.builder.SwingTestSupport.find;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.cf_impl.BuilderSession;
import com.obvezo.builder.editor.FrameTestCase;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.ComboBoxObject;
import com.obvezo.builder.editor.canvas.EditCtrlObject;
import com.obvezo.builder.editor.canvas.ItemGroupObject;
import com.obvezo.builder.editor.canvas.ListBoxObject;
import com.obvezo.builder.editor.canvas.ListObject;
import com.obvezo.builder.editor.canvas.RadioGroupObject;
import com.obvezo.builder.editor.canvas.StaticCtrlObject;
import com.obvezo.builder.editor.canvas.TargetListObject;
import com.obvezo.builder.editor.canvas.UIListItem;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.specification.ListBoxSelectType;
import com.obvezo.framework.common.core.NumericValueDescriptor;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Properties panel's rows, edited in its table the way the user does: the dialog's rows with
 * nothing selected, and a control's rows once it is selected on the canvas.
 */
public class PropertiesPanelTest extends FrameTestCase
{
	/**
	 * A fresh folder for each test, used where an extension is written out and opened again.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Filled before each test and shared by all the helpers, which read rows and cells of this
	 * table.
	 */
	private JTable table;

	@Before
	public void findTable() throws Exception
	{
		table = onEdt(this::propertiesTable);
	}

	/** Drops a control from the palette and selects it on the canvas. */
	private <T extends CanvasObject> T place(ToolType type, Class<T> cls) throws Exception
	{
		// The canvas objects are collected before and after placing, and the difference is the new
		// control; findFirst().get() throws if none of the requested class appeared.
		Set<CanvasObject> before = new HashSet<CanvasObject>();
		collect(controller.getCanvas(), before);
		placeControl(controller, type);
		Set<CanvasObject> after = new HashSet<CanvasObject>();
		collect(controller.getCanvas(), after);
		after.removeAll(before);
		T placed = cls.cast(after.stream().filter(cls::isInstance).findFirst().get());
		// Selecting the control makes the table show its rows, so the type and choose calls that
		// follow act on this control.
		select(placed);
		return placed;
	}

	private void select(CanvasObject obj) throws Exception
	{
		// A null object clears the selection, which brings back the dialog's rows.
		runOnEdt(() -> controller.getCanvas().fireSelectionChange(obj));
	}

	private int row(String labelKey) throws Exception
	{
		return onEdt(() -> propertyRow(table, labelKey));
	}

	private Object cell(String labelKey) throws Exception
	{
		int row = row(labelKey);
		return onEdt(() -> table.getValueAt(row, 1));
	}

	/** Types the text into the row's value cell and leaves it. */
	private void type(String labelKey, String text) throws Exception
	{
		int row = row(labelKey);
		runOnEdt(() -> {
			// Opening the editor, setting its text and stopping the edit commits the value as
			// leaving the cell would; cancelling the edit instead would drop the text.
			table.editCellAt(row, 1);
			((JTextField) table.getEditorComponent()).setText(text);
			table.getCellEditor().stopCellEditing();
		});
	}

	/** Picks the item with that label in the row's combo box and leaves the cell. */
	private void choose(String labelKey, String itemKey) throws Exception
	{
		int row = row(labelKey);
		runOnEdt(() -> {
			table.editCellAt(row, 1);
			JComboBox<?> combo = (JComboBox<?>) table.getEditorComponent();
			// Items are compared through their toString to the label text; there is no break, so
			// the last matching item wins, and with no match the combo keeps the item it showed.
			for (int i = 0; i < combo.getItemCount(); i++)
				if (combo.getItemAt(i).toString().equals(BuilderResUtil.getString(itemKey)))
					combo.setSelectedIndex(i);
			table.getCellEditor().stopCellEditing();
		});
	}

	/** Runs the edit and returns the text of the warning it brings up, after pressing OK. */
	private String warning(ThrowingRunnable edit) throws Exception
	{
		// The answer thread starts before the edit because the warning box may block the edit
		// until it is closed.
		AtomicReference<String> message = new AtomicReference<String>();
		Thread answer = answerMessageBox("OK", shown -> message.set(String.valueOf(shown)));
		edit.run();
		// The wait is bounded at 12 seconds; if no box showed up the reference is still null and
		// the returned null makes the caller's assertion fail.
		answer.join(12000);
		return message.get();
	}

	/**
	 * A Runnable cannot throw checked exceptions, and type and choose do, so edits are passed as
	 * this interface.
	 */
	private interface ThrowingRunnable
	{
		void run() throws Exception;
	}

	/** The names of the Property elements of the active feature's specification. */
	private Set<String> specProperties() throws Exception
	{
		// The names come from the Property children of the Properties element in the active
		// feature's specification, not from the property set, so the tests can check both agree.
		XMLElement props = controller.getExtensionDescriptor().getFeatureDescriptor(controller.getActiveFeature())
			.getFeatureSpecification().getChildElement("Properties");
		Set<String> names = new HashSet<String>();
		for (Iterator<XMLElement> i = props.getChildElements("Property"); i.hasNext();)
			names.add(i.next().getIdentifier());
		return names;
	}

	@Test
	public void dialogAndNumberFieldRowsChangeTheExtension() throws Exception
	{
		type("IDS_EXT_NAME", "survey");
		// Setting the dialog's name row renames the active feature as well.
		assertEquals("survey", controller.getActiveFeature());
		assertEquals("survey", onEdt(() -> find(frame.getContentPane(), JComboBox.class).getSelectedItem()));
		type("IDS_TITLE", "Survey Dialog");
		// The title resource key is built from the feature name: the feature survey gets the key
		// survey.TITLE.
		assertEquals("Survey Dialog", controller.getResources().getProperty("survey.TITLE"));

		EditCtrlObject number = place(ToolType.NUMBER_EDIT_CONTROL, EditCtrlObject.class);
		choose("IDS_IS_REQUIRED", "IDS_TRUE");
		type("IDS_TITLE", "Amount");
		type("IDS_IDENTIFIER", "amount");
		type("IDS_MAX_VALUE", "10");
		type("IDS_MIN_VALUE", "-5");
		// The descriptor is looked up under the new identifier, so the rename carried the
		// property's minimum and maximum along.
		NumericValueDescriptor d = (NumericValueDescriptor) controller.getPropertySet().getPropertyValueDescriptor("amount");
		assertEquals(-5.0, d.getMinimumValue().doubleValue(), 0);
		assertEquals(10.0, d.getMaximumValue().doubleValue(), 0);
		// Only the new name is left, in the property set and in the specification, so the rename
		// replaced the old property rather than adding one.
		assertEquals(Set.of("amount"), controller.getPropertySet().propertyNames());
		assertEquals(Set.of("amount"), specProperties());
		assertEquals("Amount", number.getControlTitle());
		assertTrue(number.isRequired());
		// The Required element's ControlCondition points at the control by identifier, so its
		// control attribute has to follow the rename.
		assertEquals("amount", number.getCtrlDef().getChildElement(new String[] {"Required", "ControlCondition"})
			.getAttribute("control"));

		// An emptied minimum means unbounded.
		type("IDS_MIN_VALUE", "");
		// The empty minimum is kept as -Double.MAX_VALUE, while the cell shows an empty string
		// instead of that number.
		assertEquals(-Double.MAX_VALUE, number.getMinValue().doubleValue(), 0);
		assertEquals("", cell("IDS_MIN_VALUE"));

		// After a feature switch the dialog rows show the feature now active.
		select(null);
		onEdt(() -> {
			// The order matters: the feature is renamed, its title resource is set under the new
			// name, and only then is it made active, so the rows are rebuilt for a feature whose
			// title already exists.
			controller.changeFeatureId("survey", "other");
			controller.getResources().setProperty("survey.TITLE", "Other Dialog");
			controller.setActiveFeature("other");
			return null;
		});
		assertEquals("other", cell("IDS_EXT_NAME"));
		assertEquals("Other Dialog", cell("IDS_TITLE"));
	}

	@Test
	public void invalidIdentifierAndRangeAreRefusedWithTheirWarnings() throws Exception
	{
		// The text control is placed first so that its identifier is already taken when the
		// duplicate check below runs.
		EditCtrlObject text = place(ToolType.EDIT_TEXT_CONTROL, EditCtrlObject.class);
		EditCtrlObject number = place(ToolType.NUMBER_EDIT_CONTROL, EditCtrlObject.class);
		String id = number.getControlId();
		assertEquals(BuilderResUtil.getString("IDS_BAD_ID_VALUE"), warning(() -> type("IDS_IDENTIFIER", "a b")));
		assertEquals(BuilderResUtil.getString("IDS_MISSING_EL_ID_WARNING"), warning(() -> type("IDS_IDENTIFIER", "")));
		assertEquals(BuilderResUtil.getString("IDS_DUPLICATE_ID_WARNING"),
			warning(() -> type("IDS_IDENTIFIER", text.getControlId())));
		// After the three refusals the control, its cell and its property still have the
		// identifier they had at the start.
		assertEquals(id, number.getControlId());
		assertEquals(id, cell("IDS_IDENTIFIER"));
		assertTrue(controller.getPropertySet().propertyNames().contains(id));

		type("IDS_MAX_VALUE", "10");
		// With a maximum of 10 a minimum of 20 is out of range, so it is refused and the minimum
		// stays unbounded.
		assertEquals(BuilderResUtil.getString("IDS_INVALID_MIN_MAX"), warning(() -> type("IDS_MIN_VALUE", "20")));
		assertEquals(-Double.MAX_VALUE, number.getMinValue().doubleValue(), 0);

		select(null);
		assertEquals(BuilderResUtil.getString("IDS_BAD_ID_VALUE"), warning(() -> type("IDS_EXT_NAME", "my dialog")));
		// The refused name leaves the default feature name feature1 in place.
		assertEquals("feature1", controller.getActiveFeature());
	}

	@Test
	public void renamedListsTextsAndGroupsKeepTheirItemsAndText() throws Exception
	{
		String item = BuilderResUtil.getString("IDS_DEF_LIST_ITEM");
		ComboBoxObject combo = place(ToolType.COMBO_BOX_CONTROL, ComboBoxObject.class);
		type("IDS_IDENTIFIER", "colors");
		ListBoxObject list = place(ToolType.LISTBOX_CONTROL, ListBoxObject.class);
		type("IDS_IDENTIFIER", "sizes");
		// Both list kinds are checked the same way: after the rename each still has one item, with
		// the default label, marked as default.
		for (ListObject lo : List.of(combo, list))
		{
			List<UIListItem> items = lo.getListValues();
			assertEquals(1, items.size());
			assertEquals(item, items.get(0).getName());
			assertTrue(items.get(0).isDefault());
		}
		assertEquals(Set.of("colors", "sizes"), specProperties());

		StaticCtrlObject note = place(ToolType.STATIC_TEXT_CONTROL, StaticCtrlObject.class);
		String noteText = note.getControlTitle();
		type("IDS_IDENTIFIER", "note");
		assertEquals(noteText, note.getControlTitle());
		ItemGroupObject group = place(ToolType.ITEM_GROUP_CONTROL, ItemGroupObject.class);
		type("IDS_TITLE", "Options");
		type("IDS_IDENTIFIER", "options");
		assertEquals("Options", group.getControlTitle());
		assertEquals("Options", cell("IDS_TITLE"));

		RadioGroupObject radios = place(ToolType.RADIO_GROUP, RadioGroupObject.class);
		runOnEdt(() -> {
			radios.addRadioItem("small", "Small", null, 0);
			radios.addRadioItem("large", "Large", null, 1);
		});
		type("IDS_IDENTIFIER", "size");
		assertEquals(2, radios.radioItemCount());
		// The static text and the item group add no Property, as this set shows: only the two
		// lists and the radio group are in the specification.
		assertEquals(Set.of("colors", "sizes", "size"), specProperties());
	}

	@Test
	public void comboAndCheckBoxCellsStartFromWhatTheyShow() throws Exception
	{
		ListBoxObject list = place(ToolType.LISTBOX_CONTROL, ListBoxObject.class);
		choose("IDS_SELECT_TYPE", "IDS_CHECK_SELECT");
		// Clearing and reselecting the list rebuilds its rows from the control, so the cell now
		// shows what the control holds.
		select(null);
		select(list);
		int row = row("IDS_SELECT_TYPE");
		runOnEdt(() -> {
			// The cell is opened and closed without a change; the check below shows that the
			// editor starts from the shown value and commits it rather than a default.
			table.editCellAt(row, 1);
			table.getCellEditor().stopCellEditing();
		});
		assertEquals(ListBoxSelectType.checkbox_select, list.getListBoxDef().getListSelectionType());

		TargetListObject target = place(ToolType.TARGET_VAR_LIST, TargetListObject.class);
		assertTrue(target.isMultiItemList());
		int typeRow = row("IDS_LIST_TYPE");
		runOnEdt(() -> {
			table.editCellAt(typeRow, 1);
			((JCheckBox) table.getEditorComponent()).doClick();
			table.getCellEditor().stopCellEditing();
		});
		assertFalse(target.isMultiItemList());
		assertEquals(BuilderResUtil.getString("IDS_SINGLE_ITEM"), cell("IDS_LIST_TYPE"));
	}

	@Test
	public void textFieldReadBackWithoutADefaultShowsAnEmptyDefault() throws Exception
	{
		// The opened extension has a text box whose property has no default value, which is the
		// case this test reads back.
		openExtension(temp.newFolder(), "<PropertiesPanel><TextBoxControl property=\"name\"><Layout/></TextBoxControl></PropertiesPanel>");
		select(find(controller.getCanvas(), EditCtrlObject.class));
		assertEquals("", cell("IDS_DEFAULT_VALUE"));
		type("IDS_DEFAULT_VALUE", "Smith");
		assertEquals("Smith", controller.getPropertySet().getPropertyValueDescriptor("name").getDefaultValue());
	}

	@Test
	public void fractionalDefaultIsReadAsTypedInACommaDecimalLocale() throws Exception
	{
		Locale locale = Locale.getDefault();
		Locale numeric = BuilderSession.get().getNumericLocale();
		// The default locale and the session's numeric locale are both set to German, where the
		// comma is the decimal sign, and both are put back in the finally block.
		Locale.setDefault(Locale.GERMANY);
		BuilderSession.get().setNumericLocale(Locale.GERMANY);
		try
		{
			EditCtrlObject number = place(ToolType.NUMBER_EDIT_CONTROL, EditCtrlObject.class);
			choose("IDS_NUMBER_TYPE_FIELD", "IDS_INTEGER");
			// In German 12,8 means twelve point eight; with a period-decimal reading the comma
			// could be taken as grouping and give 128, so the value compared through intValue must
			// be 12.
			type("IDS_DEFAULT_VALUE", "12,8");
			assertEquals(12, ((Number) controller.getPropertySet().getPropertyValueDescriptor(number.getControlId())
				.getDefaultValue()).intValue());
		}
		finally
		{
			Locale.setDefault(locale);
			BuilderSession.get().setNumericLocale(numeric);
		}
	}
}
