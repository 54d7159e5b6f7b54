package com.obvezo.builder.editor.canvas;

import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.editor.FrameTestCase;
import com.obvezo.builder.editor.tools.ToolItem;
import com.obvezo.builder.editor.tools.ToolPalette;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.framework.common.extension.XMLElement;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Placing each kind of control from the tool palette, by keyboard and by dragging, and selecting,
 * moving and deleting it on the canvas, with the extension's spec, properties and resources kept
 * in step with what the canvas shows.
 */
public class PaletteCanvasTest extends FrameTestCase
{
	/** The palette's tools in its order, with the spec element each one makes. */
	private static final Object[][] KINDS = {
		{ ToolType.SOURCE_VAR_LIST, "SourceFieldsBrowser" },
		{ ToolType.TARGET_VAR_LIST, "TargetFieldChooserControl" },
		{ ToolType.CHECKBOX_CONTROL, "CheckBoxControl" },
		{ ToolType.COMBO_BOX_CONTROL, "ComboBoxControl" },
		{ ToolType.LISTBOX_CONTROL, "ListBoxControl" },
		{ ToolType.EDIT_TEXT_CONTROL, "TextBoxControl" },
		{ ToolType.NUMBER_EDIT_CONTROL, "TextBoxControl" },
		{ ToolType.STATIC_TEXT_CONTROL, "StaticText" },
		{ ToolType.ITEM_GROUP_CONTROL, "PropertiesPanel" },
		{ ToolType.RADIO_GROUP, "RadioButtonGroupControl" },
		{ ToolType.CHECKBOX_GROUP_CONTROL, "PropertiesPanel" },
		{ ToolType.FILE_SYSTEM_BROWSER, "ClientFileChooserControl" },
		{ ToolType.SUB_DIALOG_BUTTON, "PropertiesSubPanel" } };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private BuilderCanvas canvas;
	private ToolPalette palette;

	@Before
	public void findCanvasAndPalette() throws Exception
	{
		canvas = controller.getCanvas();
		// The frame shows its palette in a later event; the palette is the window the frame owns
		palette = onEdt(() -> (ToolPalette) Arrays.stream(frame.getOwnedWindows())
				.filter(w -> w instanceof ToolPalette).findFirst().get());
		runOnEdt(() -> assertTrue(palette.isShowing()));
	}

	/** Sends a left-button mouse event to the component at the screen point. */
	private static void mouse(Component c, int id, Point screen, int clicks)
	{
		Point p = new Point(screen);
		SwingUtilities.convertPointFromScreen(p, c);
		// The button-down mask is set only on press and drag, as a release comes after the button
		// is up.
		int mods = id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
		// The event goes straight to c, so the screen point is converted into c's own coordinates.
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mods, p.x, p.y, clicks, false, MouseEvent.BUTTON1));
	}

	private static void key(Component c, int code) throws Exception
	{
		runOnEdt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	private static Point center(Component c) throws Exception
	{
		return onEdt(() -> {
			Point p = c.getLocationOnScreen();
			p.translate(c.getWidth() / 2, c.getHeight() / 2);
			return p;
		});
	}

	/** The screen point at that place on the canvas. */
	private Point onCanvas(int x, int y) throws Exception
	{
		return onEdt(() -> {
			Point p = canvas.getLocationOnScreen();
			p.translate(x, y);
			return p;
		});
	}

	private Set<CanvasObject> objects() throws Exception
	{
		return onEdt(() -> {
			Set<CanvasObject> objects = new HashSet<CanvasObject>();
			collect(canvas, objects);
			return objects;
		});
	}

	/**
	 * Waits until a control that was not among those before is selected (selection follows the
	 * focus), lets the canvas lay it out as the user sees it, and returns it.
	 */
	private CanvasObject placed(Set<CanvasObject> before) throws Exception
	{
		// Waits at most 100 × 50 ms, 5 s.
		for (int i = 0; i < 100; i++)
		{
			CanvasObject obj = onEdt(canvas::getSelectedObject);
			if (obj != null && !before.contains(obj))
			{
				// Validating lays the new control out, so callers that compute screen points from
				// it get real sizes and places.
				runOnEdt(frame::validate);
				return obj;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Nothing placed");
	}

	/**
	 * Presses on the component and waits for the focus the press asks for, as the user's next
	 * step comes after it: a control is selected through its focus (and a drag carries the
	 * selection), a newly chosen tool takes the focus (and keys go to it).
	 */
	private void press(Component c, Point at) throws Exception
	{
		// Worked out before the press, because the press changes the palette's selected tool.
		boolean newTool = onEdt(() -> c instanceof ToolItem && palette.getSelectedTool() != c);
		runOnEdt(() -> mouse(c, MouseEvent.MOUSE_PRESSED, at, 1));
		// A control waits until it is selected. A tool that was already selected needs no wait,
		// and a newly chosen one waits for the focus. At most 5 s.
		for (int i = 0; i < 100 && !onEdt(() -> c instanceof CanvasObject ? ((CanvasObject) c).isSelected() : !newTool || c.isFocusOwner()); i++)
			Thread.sleep(50);
	}

	/** Presses on the component, drags it in two steps and lets it go at the screen point. */
	private void drag(Component from, Point to) throws Exception
	{
		Point start = center(from);
		press(from, start);
		runOnEdt(() -> {
			// A midway step before the last one. For a start of (100,100) and a target of
			// (300,150) it is (200,125).
			mouse(from, MouseEvent.MOUSE_DRAGGED, new Point((start.x + to.x) / 2, (start.y + to.y) / 2), 0);
			mouse(from, MouseEvent.MOUSE_DRAGGED, to, 0);
			mouse(from, MouseEvent.MOUSE_RELEASED, to, 1);
		});
	}

	/** Drags the tool from the palette to the screen point and returns the control it placed. */
	private CanvasObject dragTool(ToolType type, Point to) throws Exception
	{
		Set<CanvasObject> before = objects();
		drag(palette.getToolItem(type), to);
		return placed(before);
	}

	/** Selects the tool on the palette and copies it to the canvas with Enter. */
	private CanvasObject enterTool(ToolType type) throws Exception
	{
		Component tool = palette.getToolItem(type);
		Point at = center(tool);
		Set<CanvasObject> before = objects();
		press(tool, at);
		runOnEdt(() -> mouse(tool, MouseEvent.MOUSE_RELEASED, at, 1));
		key(tool, KeyEvent.VK_ENTER);
		return placed(before);
	}

	/** The screen point that far right and below the control's top-left corner. */
	private static Point from(CanvasObject c, int x, int y) throws Exception
	{
		return onEdt(() -> {
			Point p = c.getLocationOnScreen();
			p.translate(x, y);
			return p;
		});
	}

	/** The cell each control is laid out in, checked against its Layout element. */
	private static String cells(CanvasObject... controls) throws Exception
	{
		return onEdt(() -> {
			StringBuilder text = new StringBuilder();
			for (CanvasObject c : controls)
			{
				GridBagConstraints g = ((GridBagLayout) c.getParent().getLayout()).getConstraints(c);
				XMLElement layout = c.getCtrlDef().getChildElement("Layout");
				// Every cell is also checked against the Layout element's gridColumn and gridRow.
				// The result reads like "0,0 1,0".
				assertEquals(g.gridx + "," + g.gridy, layout.getAttribute("gridColumn") + "," + layout.getAttribute("gridRow"));
				text.append(g.gridx).append(',').append(g.gridy).append(' ');
			}
			return text.toString().trim();
		});
	}

	/** The controls and groups on the canvas, the root panel left out. */
	private static Set<String> canvasIds(Container container, Set<String> ids)
	{
		for (Component c : container.getComponents())
		{
			if (c instanceof CanvasObject)
				ids.add(((CanvasObject) c).getControlId());
			// Recursion also goes into controls, so controls nested in groups are counted.
			if (c instanceof Container)
				canvasIds((Container) c, ids);
		}
		return ids;
	}

	private static Set<String> specIds(AbstractSpecificationElement element, Set<String> ids)
	{
		for (XMLElement child : element.getChildElements())
		{
			if (child.hasIdentifier())
				ids.add(child.getIdentifier());
			// Every child is searched, whether or not it has an identifier.
			specIds((AbstractSpecificationElement) child, ids);
		}
		return ids;
	}

	private Set<String> controls() throws Exception
	{
		return onEdt(() -> canvasIds(canvas.getRootPanel(), new TreeSet<String>()));
	}

	/** The UserInterface, Properties and resources hold exactly the controls on the canvas. */
	private void assertSpecMatchesCanvas() throws Exception
	{
		runOnEdt(() -> {
			Set<String> onCanvas = canvasIds(canvas.getRootPanel(), new TreeSet<String>());
			XMLElement feature = ((AbstractSpecificationElement) controller.getExtensionDescriptor()
					.getExtensionSpecification()).getChildElement("Feature");
			assertEquals(onCanvas, specIds((AbstractSpecificationElement) feature.getChildElement("UserInterface"), new TreeSet<String>()));
			Set<String> properties = new TreeSet<String>();
			// The Property elements must match the property set, and each must name a control on
			// the canvas.
			feature.getChildElement("Properties").getChildElements("Property").forEachRemaining(p -> properties.add(p.getAttribute("name")));
			assertEquals(properties, new TreeSet<String>(controller.getPropertySet().propertyNames()));
			assertTrue(properties + " " + onCanvas, onCanvas.containsAll(properties));
			for (Object key : controller.getResources().keySet())
				assertTrue(key + " " + onCanvas, onCanvas.contains(key.toString().split("\\.")[0].replaceFirst("_type$", "")));
		});
	}

	@Test
	public void everyKindIsPlacedByKeyboardAndByDraggingThenDeletedOrDroppedOutside() throws Exception
	{
		// Dropping a control on the menu bar, outside the canvas, removes it.
		Point outside = center(frame.getJMenuBar());
		for (int i = 0; i < KINDS.length; i++)
		{
			Component tool = palette.getToolItem((ToolType) KINDS[i][0]);
			// Pressing selects the tool; Enter, Space or a double click copies it to the canvas
			Point at = center(tool);
			Set<CanvasObject> before = objects();
			press(tool, at);
			runOnEdt(() -> mouse(tool, MouseEvent.MOUSE_RELEASED, at, 1));
			// Kinds cycle through Enter, Space and double click by index. Over 13 kinds that is 5
			// Enter, 4 Space and 4 double clicks.
			if (i % 3 == 2)
				runOnEdt(() -> mouse(tool, MouseEvent.MOUSE_CLICKED, at, 2));
			else
				key(tool, i % 3 == 0 ? KeyEvent.VK_ENTER : KeyEvent.VK_SPACE);
			CanvasObject placed = placed(before);
			assertEquals(KINDS[i][1], placed.getCtrlDef().getElementName());
			assertSpecMatchesCanvas();
			key(placed, KeyEvent.VK_DELETE);
			assertEquals(0, controls().size());
			assertSpecMatchesCanvas();

			placed = dragTool((ToolType) KINDS[i][0], onCanvas(300, 150));
			assertEquals(KINDS[i][1], placed.getCtrlDef().getElementName());
			assertSpecMatchesCanvas();
			drag(placed, outside);
			assertEquals(0, controls().size());
			assertSpecMatchesCanvas();
		}
		// A second source list is refused
		dragTool(ToolType.SOURCE_VAR_LIST, onCanvas(300, 150));
		drag(palette.getToolItem(ToolType.SOURCE_VAR_LIST), onCanvas(300, 250));
		assertEquals(1, controls().stream().filter(id -> id.startsWith("source")).count());
		assertSpecMatchesCanvas();
	}

	@Test
	public void aSecondTargetListIsLaidOutAsSoonAsItIsPlaced() throws Exception
	{
		enterTool(ToolType.TARGET_VAR_LIST);
		Component tool = palette.getToolItem(ToolType.TARGET_VAR_LIST);
		Point at = center(tool);
		Set<CanvasObject> before = objects();
		// Double-clicked without waiting. The check right after it needs the new list laid out at
		// once, not in a later event.
		runOnEdt(() -> mouse(tool, MouseEvent.MOUSE_CLICKED, at, 2));
		Set<CanvasObject> added = objects();
		added.removeAll(before);
		assertEquals(1, added.size());
		assertTrue(onEdt(() -> canvas.isValid() && added.iterator().next().getWidth() > 0));
	}

	@Test
	public void aControlDraggedBelowAnotherMovesToThatCell() throws Exception
	{
		CanvasObject text = dragTool(ToolType.STATIC_TEXT_CONTROL, onCanvas(300, 150));
		CanvasObject check = dragTool(ToolType.CHECKBOX_CONTROL, onCanvas(600, 150));
		// Dropped to the right of the text, the checkbox starts in column 1.
		assertEquals(1, onEdt(() -> check.getConstraints().gridx).intValue());

		Point below = onEdt(() -> {
			Point p = text.getLocationOnScreen();
			// 20 px in and 15 px below the text's bottom edge, which is the row under it.
			p.translate(20, text.getHeight() + 15);
			return p;
		});
		drag(check, below);
		assertTrue(onEdt(check::isSelected));
		GridBagConstraints c = onEdt(check::getConstraints);
		assertEquals(0, c.gridx);
		assertEquals(1, c.gridy);
		XMLElement layout = onEdt(() -> check.getCtrlDef().getChildElement("Layout"));
		assertEquals("0", layout.getAttribute("gridColumn"));
		assertEquals("1", layout.getAttribute("gridRow"));
		assertSpecMatchesCanvas();
	}

	@Test
	public void aGroupThatGrowsPushesDownOnlyTheRowsBelowIt() throws Exception
	{
		CanvasObject text = dragTool(ToolType.STATIC_TEXT_CONTROL, onCanvas(300, 150));
		CanvasObject group = dragTool(ToolType.ITEM_GROUP_CONTROL, onEdt(() -> {
			Point p = text.getLocationOnScreen();
			p.translate(20, text.getHeight() + 15);
			return p;
		}));
		CanvasObject check = dragTool(ToolType.CHECKBOX_CONTROL, onEdt(() -> {
			Point p = group.getLocationOnScreen();
			p.translate(20, group.getHeight() + 15);
			return p;
		}));
		assertEquals(Arrays.asList(0, 1, 2), onEdt(() -> Arrays.asList(text.getConstraints().gridy, group.getConstraints().gridy, check.getConstraints().gridy)));

		// Two controls stacked in the group make it two rows high
		CanvasObject first = dragTool(ToolType.EDIT_TEXT_CONTROL, center(group));
		dragTool(ToolType.NUMBER_EDIT_CONTROL, onEdt(() -> {
			Point p = first.getLocationOnScreen();
			// 3 px above the first control's bottom edge, so the second control stacks under it
			// inside the group.
			p.translate(first.getWidth() / 2, first.getHeight() - 3);
			return p;
		}));
		// The group grows to two rows but stays in row 1. Only the checkbox below it moves, from
		// row 2 to row 3.
		assertEquals(2, onEdt(() -> group.getConstraints().gridheight).intValue());
		assertEquals(1, onEdt(() -> group.getConstraints().gridy).intValue());
		assertEquals(3, onEdt(() -> check.getConstraints().gridy).intValue());
	}

	@Test
	public void deletingTheLastFieldListKeepsTheFieldGroupsOtherControls() throws Exception
	{
		CanvasObject target = dragTool(ToolType.TARGET_VAR_LIST, onCanvas(300, 150));
		// Placing a field list makes this group, and the checkbox dropped beside the list goes
		// into it.
		CanvasObject group = onEdt(() -> canvas.getRootPanel().getObjectOfClass(FieldAllocatorPanelObject.class));
		CanvasObject check = dragTool(ToolType.CHECKBOX_CONTROL, onEdt(() -> {
			Point p = target.getLocationOnScreen();
			p.translate(target.getWidth() + 40, 20);
			return p;
		}));
		assertTrue(onEdt(() -> check.getParent() == group));

		drag(target, center(frame.getJMenuBar()));
		assertFalse(onEdt(canvas.getRootPanel()::hasFieldAllocatorPanel));
		assertTrue(onEdt(() -> check.getParent() == canvas.getRootPanel()));
		assertSpecMatchesCanvas();
	}

	@Test
	public void deletingAWideControlClosesUpOnlyTheColumnsItLeavesEmpty() throws Exception
	{
		CanvasObject check = dragTool(ToolType.CHECKBOX_CONTROL, onCanvas(300, 150));
		CanvasObject combo = dragTool(ToolType.COMBO_BOX_CONTROL, from(check, 20, onEdt(check::getHeight) + 15));
		CanvasObject browser = dragTool(ToolType.FILE_SYSTEM_BROWSER, from(check, onEdt(check::getWidth) + 40, 10));
		CanvasObject label = dragTool(ToolType.STATIC_TEXT_CONTROL, from(browser, 20, onEdt(browser::getHeight) + 15));
		// 5 px left of the browser's right edge, over the browser's second column. With the
		// browser at x 200 and width 300, and the label at x 200, the offset is 295.
		CanvasObject text = dragTool(ToolType.EDIT_TEXT_CONTROL, from(label, onEdt(() -> browser.getX() + browser.getWidth() - label.getX()) - 5, 5));
		assertEquals("0,0 0,1 1,0 1,1 2,1", cells(check, combo, browser, label, text));
		// The browser spans columns 1 and 2.
		assertEquals(2, onEdt(() -> browser.getConstraints().gridwidth).intValue());

		press(label, center(label));
		key(label, KeyEvent.VK_DELETE);
		press(browser, center(browser));
		key(browser, KeyEvent.VK_DELETE);
		// With the label and browser gone, column 1 is empty and closes up, so the text moves from
		// 2,1 to 1,1. Column 0 stays as it was.
		assertEquals("0,0 0,1 1,1", cells(check, combo, text));
		assertSpecMatchesCanvas();
	}

	@Test
	public void deletingTheLastControlOfAGroupKeepsTheGroupAndTheColumnsBesideIt() throws Exception
	{
		CanvasObject group = dragTool(ToolType.ITEM_GROUP_CONTROL, onCanvas(300, 150));
		CanvasObject inside = dragTool(ToolType.CHECKBOX_CONTROL, center(group));
		CanvasObject beside = dragTool(ToolType.STATIC_TEXT_CONTROL, from(group, onEdt(group::getWidth) + 40, 10));
		assertTrue(onEdt(() -> inside.getParent() == group));
		String before = cells(group, beside);

		press(inside, center(inside));
		key(inside, KeyEvent.VK_DELETE);
		assertEquals(before, cells(group, beside));
		// The emptied group stays one cell wide and high.
		assertEquals(Arrays.asList(1, 1), onEdt(() -> Arrays.asList(group.getConstraints().gridwidth, group.getConstraints().gridheight)));
		assertSpecMatchesCanvas();
	}

	@Test
	public void deletingTheLastFieldListLeavesTheGroupsControlsInTheirOwnCells() throws Exception
	{
		CanvasObject source = enterTool(ToolType.SOURCE_VAR_LIST);
		CanvasObject[] controls = { enterTool(ToolType.CHECKBOX_CONTROL), enterTool(ToolType.COMBO_BOX_CONTROL),
			enterTool(ToolType.EDIT_TEXT_CONTROL) };
		CanvasObject group = onEdt(() -> canvas.getRootPanel().getObjectOfClass(FieldAllocatorPanelObject.class));
		assertTrue(onEdt(() -> Arrays.stream(controls).allMatch(c -> c.getParent() == group)));
		press(source, center(source));
		key(source, KeyEvent.VK_DELETE);
		assertFalse(onEdt(canvas.getRootPanel()::hasFieldAllocatorPanel));
		String after = cells(controls);
		// Three distinct cells, so no two freed controls share one.
		assertEquals(3, new HashSet<String>(Arrays.asList(after.split(" "))).size());
		assertSpecMatchesCanvas();
	}

	@Test
	public void radioButtonsAreDrawnWithTheirOwnLabels() throws Exception
	{
		RadioGroupObject radio = (RadioGroupObject) dragTool(ToolType.RADIO_GROUP, onCanvas(300, 150));
		runOnEdt(() -> {
			radio.addRadioItem("apples", "Apples", null, 0);
			frame.validate();
		});
		BufferedImage before = onEdt(() -> paint(radio));
		runOnEdt(() -> radio.getRadioButtonObject(0).setControlTitle("Pears"));
		BufferedImage after = onEdt(() -> paint(radio));
		// Renaming a button must change the drawn pixels, so the group draws each button's own
		// label.
		assertFalse(Arrays.equals(before.getRGB(0, 0, before.getWidth(), before.getHeight(), null, 0, before.getWidth()),
				after.getRGB(0, 0, after.getWidth(), after.getHeight(), null, 0, after.getWidth())));

		// Deleting the group takes its buttons' labels too
		key(radio, KeyEvent.VK_DELETE);
		assertEquals(0, controls().size());
		assertSpecMatchesCanvas();
	}

	/** The ids of the controls nested under the radio button, in order. */
	private static String nested(RadioGroupObject radio, int button) throws Exception
	{
		return onEdt(() -> {
			StringBuilder ids = new StringBuilder();
			for (CanvasObject c : radio.getRadioComponents(radio.getRadioSpec(button)))
				ids.append(c.getControlId()).append(c.getParent().getParent() == radio ? " " : "? ");
			return ids.toString().trim();
		});
	}

	/** The screen point in the room under the radio button, that far below the button's row. */
	private static Point underButton(RadioGroupObject radio, int button, int below) throws Exception
	{
		// With a group box, component 0 is the box, so button i is component i + 1. The point is
		// 60 px in from the group's left edge.
		return from(radio, 60, onEdt(() -> radio.getComponent(radio.hasGroupBox() ? button + 1 : button).getY()) + 24 + below);
	}

	/** A radio group placed from the palette with Daily, Weekly and Monthly; Weekly has a nested group. */
	private RadioGroupObject dailyWeeklyMonthlyWithANestedGroup() throws Exception
	{
		RadioGroupObject radio = (RadioGroupObject) dragTool(ToolType.RADIO_GROUP, onCanvas(300, 150));
		runOnEdt(() -> {
			radio.addRadioItem("daily", "Daily", null, 0);
			radio.addRadioItem("weekly", "Weekly", null, 1);
			radio.addRadioItem("monthly", "Monthly", null, 2);
			radio.setHasSubGroup("weekly", true);
			frame.validate();
			frame.validate();
		});
		return radio;
	}

	/** Saves the extension as extension.xml, opens it again and returns its radio group. */
	private RadioGroupObject saveAndReopenRadioGroup() throws Exception
	{
		File dir = folder.newFolder();
		runOnEdt(() -> {
			writeExtension(dir);
			// Reset first, so the canvas holds only the controls loaded back.
			controller.reset();
			controller.loadExtension(new File(dir, "extension.xml"));
		});
		return (RadioGroupObject) onEdt(() -> canvas.getRootPanel().getObjectOfClass(RadioGroupObject.class));
	}

	@Test
	public void controlsDroppedUnderARadioButtonWithANestedGroupStayUnderIt() throws Exception
	{
		RadioGroupObject radio = dailyWeeklyMonthlyWithANestedGroup();
		CanvasObject text = dragTool(ToolType.EDIT_TEXT_CONTROL, underButton(radio, 1, 10));
		CanvasObject check = dragTool(ToolType.CHECKBOX_CONTROL, underButton(radio, 1, 5));
		// The checkbox, dropped higher, comes before the text control.
		assertEquals("checkbox_1 text_control_1", nested(radio, 1));
		assertEquals(radio.getRadioSpec(1), text.getCtrlDef().getParentElement());
		for (CanvasObject c : Arrays.asList(text, check))
		{
			press(c, center(c));
			// Pressing selects the control, so the Properties panel's Identifier row must show its
			// id.
			assertEquals(c.getControlId(), onEdt(() -> propertiesTable().getValueAt(propertyRow(propertiesTable(), "IDS_IDENTIFIER"), 1)));
		}

		// They come back under the button, which reads back with its nested group
		RadioGroupObject reopened = saveAndReopenRadioGroup();
		assertTrue(reopened.radioItemHasSubGroup("weekly"));
		assertEquals("checkbox_1 text_control_1", nested(reopened, 1));

		// Deleting one leaves the other; moving that one out puts it beside the group
		runOnEdt(frame::validate);
		CanvasObject check2 = reopened.getRadioComponents(reopened.getRadioSpec(1)).get(0);
		press(check2, center(check2));
		key(check2, KeyEvent.VK_DELETE);
		assertEquals("text_control_1", nested(reopened, 1));
		assertEquals(3, reopened.radioItemCount());
		assertFalse(controller.getPropertySet().propertyNames().contains("checkbox_1"));
		CanvasObject text2 = reopened.getRadioComponents(reopened.getRadioSpec(1)).get(0);
		drag(text2, onCanvas(600, 30));
		assertEquals("", nested(reopened, 1));
		assertTrue(onEdt(() -> text2.getParent() == canvas.getRootPanel()));
		assertEquals(canvas.getRootPanel().getCtrlDef(), text2.getCtrlDef().getParentElement());

		// A control dropped on a radio button with no nested group goes beside the group
		CanvasObject beside = dragTool(ToolType.CHECKBOX_CONTROL, from(reopened, 60, onEdt(() -> reopened.getComponent(1).getY()) + 8));
		assertTrue(onEdt(() -> beside.getParent() == canvas.getRootPanel()));
		assertEquals(3, new HashSet<String>(Arrays.asList(cells(reopened, text2, beside).split(" "))).size());

		// Deleting the group takes the properties of the controls nested in it
		CanvasObject number = dragTool(ToolType.NUMBER_EDIT_CONTROL, underButton(reopened, 1, 10));
		assertEquals(number.getControlId(), nested(reopened, 1));
		press(reopened, from(reopened, 60, 5));
		key(reopened, KeyEvent.VK_DELETE);
		assertFalse(controller.getPropertySet().propertyNames().contains(number.getControlId()));
		// No resource key may still mention the nested group's button.
		assertFalse(controller.getResources().keySet().toString().contains("weekly"));
	}

	@Test
	public void aFileBrowserUnderARadioButtonIsReadBackUnderIt() throws Exception
	{
		RadioGroupObject radio = dailyWeeklyMonthlyWithANestedGroup();
		dragTool(ToolType.CHECKBOX_CONTROL, underButton(radio, 1, 10));
		dragTool(ToolType.FILE_SYSTEM_BROWSER, underButton(radio, 1, 5));
		assertEquals("file_browser_1 checkbox_1", nested(radio, 1));

		// Read back, the group asks the browser for its size before the group is shown
		RadioGroupObject reopened = saveAndReopenRadioGroup();
		assertEquals("file_browser_1 checkbox_1", nested(reopened, 1));
	}

	private static BufferedImage paint(Component c)
	{
		// The component must already have a nonzero size, as BufferedImage rejects zero width or
		// height.
		BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
		c.paint(image.createGraphics());
		return image;
	}
}
