/*
 * Tests File > Preview Dialog on the frame that FrameTestCase provides, using titles typed into
 * the Properties table. preview() starts a watcher thread that polls Swing's windows on the event
 * thread. When it finds a showing PreviewDialog, it records "modal:title" and then every label,
 * button and list text inside it. It then disposes the dialog so the menu click that opened it can
 * return. placeTitled waits for the selection to change to the new control before it types that
 * control's title.
 */
package com.obvezo.builder.editor;

import static com.obvezo.builder.SwingTestSupport.clickMenuItem;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.editor.dialog.PreviewDialog;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * File > Preview Dialog: a modal dialog under the dialog's title showing the placed controls with
 * the titles typed for them.
 */
public class PreviewTest extends FrameTestCase
{
	/** Places a control, waits until it is selected (it takes the focus), and types its title. */
	private void placeTitled(ToolType type, String title) throws Exception
	{
		// Recorded before placing so that the loop below can tell when the new control has taken
		// the selection.
		Object before = onEdt(controller.propsPanel::getSelectedObject);
		placeControl(controller, type);
		// Polls at most 50 times, 100 ms apart, so about five seconds, then carries on even if the
		// selection never changed.
		for (int i = 0; i < 50 && onEdt(controller.propsPanel::getSelectedObject) == before; i++)
			Thread.sleep(100);
		// A null title skips typing, as for the source list, which keeps its default look.
		if (title != null)
			typeTitle(title);
	}

	/** Types the value into the Title row of the Properties panel. */
	private void typeTitle(String value) throws Exception
	{
		// The edit runs on the event thread, and column 1 holds the property values.
		runOnEdt(() -> {
			JTable table = propertiesTable();
			table.setValueAt(value, propertyRow(table, "IDS_TITLE"), 1);
		});
	}

	/** Clicks File > Preview Dialog; returns the modal preview's title and the texts it shows, then closes it. */
	private List<String> preview() throws Exception
	{
		// Filled only on the event thread inside invokeAndWait; once it holds anything, the
		// watcher loop stops.
		List<String> seen = new ArrayList<String>();
		Thread watcher = new Thread(() -> {
			long end = System.currentTimeMillis() + 10000;
			// Gives up after ten seconds, leaving the list empty, so seen.get(0) in a test fails
			// instead of hanging.
			while (seen.isEmpty() && System.currentTimeMillis() < end)
			{
				try
				{
					Thread.sleep(100);
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows())
						{
							// The isEmpty check keeps only the first showing preview, even when
							// several windows match in one pass.
							if (w instanceof PreviewDialog && w.isShowing() && seen.isEmpty())
							{
								// The first entry reads, for example, "true:My Dialog" for a modal
								// dialog titled My Dialog.
								seen.add(((PreviewDialog) w).isModal() + ":" + ((PreviewDialog) w).getTitle());
								collectTexts(w, seen);
								// Disposing ends the modal dialog, and the non-empty list ends the
								// polling loop.
								w.dispose();
							}
						}
					});
				}
				catch (Exception e)
				{
					// Any failure, including an interrupt, ends the watcher quietly with whatever
					// was recorded.
					return;
				}
			}
		});
		watcher.start();
		clickMenuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_TEST_DLG"), watcher);
		return seen;
	}

	/**
	 * Walks the tree depth-first in component order. A label or button with no text adds null, and
	 * list entries are added through String.valueOf.
	 */
	private static void collectTexts(Container container, List<String> texts)
	{
		for (Component c : container.getComponents())
		{
			if (c instanceof JLabel)
				texts.add(((JLabel) c).getText());
			if (c instanceof AbstractButton)
				texts.add(((AbstractButton) c).getText());
			if (c instanceof JList)
				for (int i = 0; i < ((JList<?>) c).getModel().getSize(); i++)
					texts.add(String.valueOf(((JList<?>) c).getModel().getElementAt(i)));
			// Labels and buttons are containers too, so their children are searched as well.
			if (c instanceof Container)
				collectTexts((Container) c, texts);
		}
	}

	@Test
	public void previewShowsTheTitledControlsAndTheDataFieldsUnderTheDialogTitleAndFollowsEdits() throws Exception
	{
		// Typed before any control is placed, this title is expected on the preview window itself.
		typeTitle("My Dialog");
		placeTitled(ToolType.CHECKBOX_CONTROL, "Remember me");
		placeTitled(ToolType.EDIT_TEXT_CONTROL, "Your name");
		placeTitled(ToolType.SOURCE_VAR_LIST, null);

		String field = BuilderResUtil.getString("IDS_FIELD");
		List<String> seen = preview();
		assertEquals("true:My Dialog", seen.get(0));
		// The source list's data fields must appear at least as entries 1 and 8.
		assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Remember me", "Your name", field + "1", field + "8")));

		// A second preview must show an edit made after the first preview closed.
		typeTitle("Variables");
		seen = preview();
		assertTrue(seen.toString(), seen.containsAll(Arrays.asList("Variables", "Remember me", "Your name")));
	}

	@Test
	public void anEmptyDialogPreviewsEmpty() throws Exception
	{
		List<String> seen = preview();
		// Only the modal/title entry, so nothing is shown inside, and previewing must not mark the
		// extension modified.
		assertEquals(1, seen.size());
		assertFalse(controller.isModified());
	}
}
