/*
 * Tests the canvas frame's menu commands and window closing through the new, shown frame that
 * FrameTestCase opens for each test. The click helper presses a menu item while a background
 * DialogAnswer thread waits for the confirmation dialog and presses the given button in it.
 * clickMenuItem joins that thread before returning, so every assertion runs after the dialog is
 * gone.
 */
package com.obvezo.builder.editor;

import static com.obvezo.builder.SwingTestSupport.answerDialog;
import static com.obvezo.builder.SwingTestSupport.clickMenuItem;
import static com.obvezo.builder.SwingTestSupport.menuItem;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.SwingTestSupport.DialogAnswer;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JMenu;

import org.junit.Test;

/**
 * The frame-level jobs: Reset Canvas, the View toggles, and closing the window.
 */
public class CanvasFrameTest extends FrameTestCase
{
	private DialogAnswer click(String itemKey, String answer) throws Exception
	{
		// A null answer is for items that open no dialog; clickMenuItem skips null threads. The
		// thread starts before the click, because the click may not return until the dialog it
		// opens is closed.
		DialogAnswer dialog = answer == null ? null : answerDialog(answer);
		clickMenuItem(frame.getJMenuBar(), BuilderResUtil.getString(itemKey), dialog);
		return dialog;
	}

	@Test
	public void resetAsksFirstThenEmptiesCanvasResourcesAndProperties() throws Exception
	{
		placeControl(controller, ToolType.CHECKBOX_CONTROL);
		assertEquals(1, countControls(controller.getCanvas()));
		assertTrue(controller.isModified());

		// Cancel must leave the control and its properties in place.
		click("IDS_RESET", "Cancel");
		assertEquals(1, countControls(controller.getCanvas()));
		assertFalse(controller.getPropertySet().propertyNames().isEmpty());

		// DialogAnswer sets title only when it found and pressed the button, so a non-null title
		// proves Reset asked first.
		assertTrue(click("IDS_RESET", "OK").title != null);
		assertEquals(0, countControls(controller.getCanvas()));
		assertTrue(controller.getResources().isEmpty());
		assertTrue(controller.getPropertySet().propertyNames().isEmpty());
		assertFalse(controller.isModified());
		assertEquals("Custom Dialog Builder - (Untitled)", frame.getTitle());
	}

	@Test
	public void viewMenuTogglesPaletteToolbarAndCellsWithTheirCheckMarks() throws Exception
	{
		// The sleep, followed by an empty event-thread task, lets the work queued while the frame
		// opened finish before the palette state is read.
		Thread.sleep(500);
		runOnEdt(() -> {});
		assertTrue(controller.isToolPaletteShowing());
		boolean cells = controller.getShowCellLines();

		click("IDS_VIEW_TOOLBOX", null);
		click("IDS_VIEW_TOOLBAR", null);
		click("IDS_VIEW_CELLS", null);
		assertFalse(controller.isToolPaletteShowing());
		assertEquals(!cells, controller.getShowCellLines());

		// The check marks are read after the menu at index 2 is selected, as a user would open it.
		JMenu view = frame.getJMenuBar().getMenu(2);
		runOnEdt(() -> view.setSelected(true));
		assertFalse(menuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_VIEW_TOOLBOX")).isSelected());
		assertFalse(menuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_VIEW_TOOLBAR")).isSelected());
		assertEquals(!cells, menuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_VIEW_CELLS")).isSelected());

		click("IDS_VIEW_TOOLBOX", null);
		assertTrue(controller.isToolPaletteShowing());
		assertEquals(KeyEvent.VK_S, menuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_SYNTAX_DLG")).getMnemonic());
	}

	@Test
	public void closeAsksWhenModifiedThenDisposes() throws Exception
	{
		placeControl(controller, ToolType.STATIC_TEXT_CONTROL);
		click("IDS_CLOSE", "Cancel");
		assertTrue(frame.isDisplayable());

		// The earlier Cancel kept the canvas modified, so closing by window event must ask again.
		DialogAnswer answer = answerDialog("OK");
		runOnEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		answer.join();
		assertTrue(answer.title != null);
		assertFalse(frame.isDisplayable());
	}
}
