/*
 * Tests the sub-dialog editor reached through sub-dialog buttons on the main canvas. Before each
 * test, two buttons are placed and taken in component order as first and second. Tests open a
 * button's SubDialogFrame and edit its Name (row 0) and Title (row 1) through its table model.
 * They then place controls on its canvas and close it with a window-closing event. They check that
 * the main frame is disabled while a sub-dialog is open, and that each sub-dialog's name, title
 * and controls are kept per button through reopening and through saving and loading. After each
 * test, open sub-dialogs and any reopened frame are closed on the event thread.
 */
package com.obvezo.builder.editor;

import static com.obvezo.builder.SwingTestSupport.answerDialog;
import static com.obvezo.builder.SwingTestSupport.clickMenuItem;
import static com.obvezo.builder.SwingTestSupport.find;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.SwingTestSupport.DialogAnswer;
import com.obvezo.builder.editor.canvas.SubDlgButtonObject;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The sub-dialog editor: each sub-dialog button opens its own canvas, with its own name, title
 * and controls.
 */
public class SubDialogTest extends FrameTestCase
{
	/**
	 * Set only when a test opens a second frame, so that the cleanup can close it without saving.
	 */
	private CanvasFrame reopenedFrame;
	private SubDlgButtonObject first;
	private SubDlgButtonObject second;

	@Before
	public void placeTwoButtons() throws Exception
	{
		placeControl(controller, ToolType.SUB_DIALOG_BUTTON);
		placeControl(controller, ToolType.SUB_DIALOG_BUTTON);
		// The order of this list decides which button is first and second, so it must match the
		// placement order.
		List<SubDlgButtonObject> buttons = buttons(controller.getCanvas(), new ArrayList<SubDlgButtonObject>());
		first = buttons.get(0);
		second = buttons.get(1);
	}

	@After
	public void closeSubDialogsAndReopenedFrame() throws Exception
	{
		runOnEdt(() -> {
			disposeSubDialogs();
			if (reopenedFrame != null)
				closeWithoutSaving(reopenedFrame);
		});
	}

	private static List<SubDlgButtonObject> buttons(Container container, List<SubDlgButtonObject> found)
	{
		for (Component c : container.getComponents())
		{
			// Does not search inside a button once it is found.
			if (c instanceof SubDlgButtonObject)
				found.add((SubDlgButtonObject) c);
			else if (c instanceof Container)
				buttons((Container) c, found);
		}
		return found;
	}

	/** The sub-dialog's Name and Title rows, as the Properties panel shows them. */
	private static String nameAndTitle(SubDialogFrame sub) throws Exception
	{
		return onEdt(() -> {
			JTable t = find(sub, JTable.class);
			// A title that was never set shows as "null" through string concatenation.
			return t.getValueAt(0, 1) + "/" + t.getValueAt(1, 1);
		});
	}

	private static void edit(SubDialogFrame sub, int row, String value) throws Exception
	{
		// Writes through the table model, so the row and column are model indexes.
		runOnEdt(() -> find(sub, JTable.class).getModel().setValueAt(value, row, 1));
	}

	private static void close(SubDialogFrame sub) throws Exception
	{
		// The closing event is dispatched directly instead of being posted, so it is handled
		// within this call.
		runOnEdt(() -> sub.dispatchEvent(new WindowEvent(sub, WindowEvent.WINDOW_CLOSING)));
		// The closed event that enables the main window again is queued by dispose.
		runOnEdt(() -> {});
	}

	private static int controlsIn(SubDialogFrame sub)
	{
		// The cast reaches the sub-dialog's own canvas, which is separate from the main canvas.
		return countControls(((CanvasController) sub.getController()).getCanvas());
	}

	@Test
	public void eachButtonKeepsItsOwnSubDialogThroughReopenAndSaveOpen() throws Exception
	{
		SubDialogFrame sub = openSubDialog(first);
		// The main frame stays disabled while a sub-dialog is open.
		assertFalse(frame.isEnabled());
		edit(sub, 0, "dlgA");
		edit(sub, 1, "Title A");
		placeControl((CanvasController) sub.getController(), ToolType.CHECKBOX_CONTROL);
		close(sub);
		assertTrue(frame.isEnabled());

		sub = openSubDialog(second);
		// A fresh sub-dialog takes its button's default id as its name and has no title.
		assertEquals("sub_dialog_button_2/null", nameAndTitle(sub));
		edit(sub, 0, "dlgB");
		edit(sub, 1, "Title B");
		close(sub);
		// The Name row sets the button's control id, and the second sub-dialog's edits must not
		// touch the first button.
		assertEquals("dlgA", first.getControlId());
		// Opening and closing sub-dialogs must leave the main canvas on its feature.
		assertEquals("feature1", controller.getActiveFeature());

		sub = openSubDialog(first);
		assertEquals("dlgA/Title A", nameAndTitle(sub));
		assertEquals(1, controlsIn(sub));
		close(sub);

		// Written to a temporary folder and loaded into a separate frame, so the saved file alone
		// must carry both sub-dialogs.
		File dir = Files.createTempDirectory("subdlg").toFile();
		writeExtension(dir);

		reopenedFrame = showFrame();
		CanvasController reopened = (CanvasController) reopenedFrame.getController();
		runOnEdt(() -> assertNotNull(reopened.loadExtension(new File(dir, "extension.xml"))));
		List<SubDlgButtonObject> buttons = buttons(reopened.getCanvas(), new ArrayList<SubDlgButtonObject>());
		// Buttons found in the loaded canvas must come back in their saved order for the
		// assertions to line up.
		sub = openSubDialog(buttons.get(0));
		assertEquals("dlgA/Title A", nameAndTitle(sub));
		assertEquals(1, controlsIn(sub));
		close(sub);
		sub = openSubDialog(buttons.get(1));
		assertEquals("dlgB/Title B", nameAndTitle(sub));
		assertEquals(0, controlsIn(sub));
	}

	@Test
	public void resetEmptiesOnlyThisSubDialogAndATakenNameIsRefused() throws Exception
	{
		SubDialogFrame sub = openSubDialog(second);
		placeControl((CanvasController) sub.getController(), ToolType.STATIC_TEXT_CONTROL);
		close(sub);
		sub = openSubDialog(first);
		placeControl((CanvasController) sub.getController(), ToolType.CHECKBOX_CONTROL);

		// Armed before the edit because renaming to a name that is already taken brings up a
		// warning that must be answered. join waits for that answer.
		DialogAnswer warning = answerDialog("OK");
		edit(sub, 0, "sub_dialog_button_2");
		warning.join();
		assertNotNull(warning.title);
		// The rename is refused, so the button keeps its own id.
		assertEquals("sub_dialog_button_1", first.getControlId());

		// Cleared first, so the check after Reset shows that Reset itself marks the extension
		// modified.
		runOnEdt(() -> controller.setModified(false));
		clickMenuItem(sub.getJMenuBar(), BuilderResUtil.getString("IDS_RESET"));
		assertEquals(0, controlsIn(sub));
		assertTrue(controller.isModified());
		// Reset removes this sub-dialog's checkbox property and label resource but keeps the other
		// sub-dialog's static text.
		assertNull(controller.getPropertySet().getPropertyValueDescriptor("checkbox_1"));
		assertNull(controller.getResources().getProperty("checkbox_1.LABEL"));
		assertNotNull(controller.getResources().getProperty("static_text_1"));
		close(sub);

		// The main canvas still holds just the two buttons.
		assertEquals(2, countControls(controller.getCanvas()));
		assertEquals(1, controlsIn(openSubDialog(second)));
	}

	@Test
	public void aButtonOnATabPageOpensItsSubDialogOnDoubleClick() throws Exception
	{
		// An extension with one tab opens first, so the button is placed on that tab's page.
		openExtension(Files.createTempDirectory("tabs").toFile(),
			"<Tabs><Tab id=\"first\" resourceKey=\"first\"><PropertiesPanel/></Tab></Tabs>");
		placeControl(controller, ToolType.SUB_DIALOG_BUTTON);
		SubDlgButtonObject onTab = buttons(controller.getCanvas(), new ArrayList<SubDlgButtonObject>()).get(0);
		assertEquals(onTab.getControlId() + "/null", nameAndTitle(openSubDialog(onTab)));
	}
}
