package com.obvezo.builder.editor;

import static com.obvezo.builder.SwingTestSupport.answerDialog;
import static com.obvezo.builder.SwingTestSupport.menuItem;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static com.obvezo.builder.editor.CanvasFrameTest.countControls;
import static com.obvezo.builder.editor.CanvasFrameTest.placeControl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.SwingTestSupport.DialogAnswer;
import com.obvezo.builder.editor.canvas.SubDlgButtonObject;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.writer.FileOutputStreamProvider;
import com.obvezo.core.extension.writer.SpecificationWriter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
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
public class SubDialogTest
{
	private final List<CanvasFrame> frames = new ArrayList<CanvasFrame>();
	private CanvasController controller;
	private SubDlgButtonObject first;
	private SubDlgButtonObject second;

	@Before
	public void placeTwoButtons() throws Exception
	{
		controller = openFrame();
		placeControl(controller, ToolType.SUB_DIALOG_BUTTON);
		placeControl(controller, ToolType.SUB_DIALOG_BUTTON);
		List<SubDlgButtonObject> buttons = buttons(controller.getCanvas(), new ArrayList<SubDlgButtonObject>());
		first = buttons.get(0);
		second = buttons.get(1);
	}

	@After
	public void closeFrames() throws Exception
	{
		runOnEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof SubDialogFrame)
					w.dispose();
			for (CanvasFrame f : frames)
			{
				((CanvasController) f.getController()).setModified(false);
				((CanvasController) f.getController()).showToolPalette(false);
				f.dispose();
			}
		});
	}

	private CanvasController openFrame() throws Exception
	{
		CanvasFrame frame = onEdt(() -> {
			CanvasFrame f = new CanvasFrame();
			f.setVisible(true);
			return f;
		});
		frames.add(frame);
		return (CanvasController) frame.getController();
	}

	private static List<SubDlgButtonObject> buttons(Container container, List<SubDlgButtonObject> found)
	{
		for (Component c : container.getComponents())
		{
			if (c instanceof SubDlgButtonObject)
				found.add((SubDlgButtonObject) c);
			else if (c instanceof Container)
				buttons((Container) c, found);
		}
		return found;
	}

	/** Double-clicks the button, as the user opens its sub-dialog, and returns the new window. */
	private SubDialogFrame open(SubDlgButtonObject button) throws Exception
	{
		runOnEdt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED,
			System.currentTimeMillis(), 0, 5, 5, 2, false)));
		return onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof SubDialogFrame && w.isShowing())
					return (SubDialogFrame) w;
			throw new AssertionError("No sub-dialog window");
		});
	}

	private static JTable table(Container container)
	{
		for (Component c : container.getComponents())
		{
			JTable t = c instanceof JTable ? (JTable) c : c instanceof Container ? table((Container) c) : null;
			if (t != null)
				return t;
		}
		return null;
	}

	/** The sub-dialog's Name and Title rows, as the Properties panel shows them. */
	private static String nameAndTitle(SubDialogFrame sub) throws Exception
	{
		return onEdt(() -> {
			JTable t = table(sub);
			return t.getValueAt(0, 1) + "/" + t.getValueAt(1, 1);
		});
	}

	private static void edit(SubDialogFrame sub, int row, String value) throws Exception
	{
		runOnEdt(() -> table(sub).getModel().setValueAt(value, row, 1));
	}

	private static void close(SubDialogFrame sub) throws Exception
	{
		runOnEdt(() -> sub.dispatchEvent(new WindowEvent(sub, WindowEvent.WINDOW_CLOSING)));
		// The closed event that enables the main window again is queued by dispose.
		runOnEdt(() -> {});
	}

	private static int controlsIn(SubDialogFrame sub)
	{
		return countControls(((CanvasController) sub.getController()).getCanvas());
	}

	@Test
	public void eachButtonKeepsItsOwnSubDialogThroughReopenAndSaveOpen() throws Exception
	{
		SubDialogFrame sub = open(first);
		assertFalse(frames.get(0).isEnabled());
		edit(sub, 0, "dlgA");
		edit(sub, 1, "Title A");
		placeControl((CanvasController) sub.getController(), ToolType.CHECKBOX_CONTROL);
		close(sub);
		assertTrue(frames.get(0).isEnabled());

		sub = open(second);
		assertEquals("sub_dialog_button_2/null", nameAndTitle(sub));
		edit(sub, 0, "dlgB");
		edit(sub, 1, "Title B");
		close(sub);
		assertEquals("dlgA", first.getControlId());
		assertEquals("feature1", controller.getActiveFeature());

		sub = open(first);
		assertEquals("dlgA/Title A", nameAndTitle(sub));
		assertEquals(1, controlsIn(sub));
		close(sub);

		File dir = Files.createTempDirectory("subdlg").toFile();
		FileOutputStreamProvider out = new FileOutputStreamProvider(dir);
		SpecificationWriter writer = new SpecificationWriter(out);
		ExtensionSpecification spec = controller.getExtensionDescriptor().getExtensionSpecification();
		writer.writeExtensionSpecification(spec);
		writer.writeExtensionResources(spec, controller.getResources());
		out.closeProvider();

		CanvasController reopened = openFrame();
		runOnEdt(() -> assertNotNull(reopened.loadExtension(new File(dir, "extension.xml"))));
		List<SubDlgButtonObject> buttons = buttons(reopened.getCanvas(), new ArrayList<SubDlgButtonObject>());
		sub = open(buttons.get(0));
		assertEquals("dlgA/Title A", nameAndTitle(sub));
		assertEquals(1, controlsIn(sub));
		close(sub);
		sub = open(buttons.get(1));
		assertEquals("dlgB/Title B", nameAndTitle(sub));
		assertEquals(0, controlsIn(sub));
	}

	@Test
	public void resetEmptiesOnlyThisSubDialogAndATakenNameIsRefused() throws Exception
	{
		SubDialogFrame sub = open(second);
		placeControl((CanvasController) sub.getController(), ToolType.STATIC_TEXT_CONTROL);
		close(sub);
		sub = open(first);
		placeControl((CanvasController) sub.getController(), ToolType.CHECKBOX_CONTROL);

		DialogAnswer warning = answerDialog("OK");
		edit(sub, 0, "sub_dialog_button_2");
		warning.join();
		assertNotNull(warning.title);
		assertEquals("sub_dialog_button_1", first.getControlId());

		runOnEdt(() -> controller.setModified(false));
		SubDialogFrame shown = sub;
		runOnEdt(() -> menuItem(shown.getJMenuBar(), BuilderResUtil.getString("IDS_RESET")).doClick());
		assertEquals(0, controlsIn(sub));
		assertTrue(controller.isModified());
		close(sub);

		assertEquals(2, countControls(controller.getCanvas()));
		assertEquals(1, controlsIn(open(second)));
	}
}
