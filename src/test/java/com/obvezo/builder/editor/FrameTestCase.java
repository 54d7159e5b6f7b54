package com.obvezo.builder.editor;

import static com.obvezo.builder.SwingTestSupport.find;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;

import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.CanvasPanel;
import com.obvezo.builder.editor.canvas.SubDlgButtonObject;
import com.obvezo.builder.editor.tools.ToolItem;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.writer.FileOutputStreamProvider;
import com.obvezo.core.extension.writer.SpecificationWriter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;

/**
 * The base of the tests that drive a CanvasFrame as the user does: each test gets a new frame,
 * shown, and its controller; afterwards the frame is closed without asking to save.
 */
public abstract class FrameTestCase
{
	protected CanvasFrame frame;
	protected CanvasController controller;

	@Before
	public void openFrame() throws Exception
	{
		frame = showFrame();
		controller = (CanvasController) frame.getController();
	}

	@After
	public void closeFrame() throws Exception
	{
		runOnEdt(() -> closeWithoutSaving(frame));
	}

	/** Opens a new frame and shows it. */
	protected static CanvasFrame showFrame() throws Exception
	{
		return onEdt(() -> {
			CanvasFrame f = new CanvasFrame();
			f.setVisible(true);
			return f;
		});
	}

	/** Closes the frame and its tool palette without asking to save; on the event thread. */
	protected static void closeWithoutSaving(CanvasFrame f)
	{
		CanvasController c = (CanvasController) f.getController();
		// Clearing the modified flag first keeps dispose from asking to save, which would block
		// the event thread.
		c.setModified(false);
		// The palette is a separate window and would stay open after the frame is gone.
		c.showToolPalette(false);
		f.dispose();
	}

	/** Disposes the sub-dialog windows still open; on the event thread. */
	protected static void disposeSubDialogs()
	{
		for (Window w : Window.getWindows())
			if (w instanceof SubDialogFrame)
				w.dispose();
	}

	/** Places a control the way the palette does. */
	protected static void placeControl(CanvasController controller, ToolType type) throws Exception
	{
		runOnEdt(() -> controller.getCanvas().createNewObject(null, new ToolItem(type), new Point(10, 10)));
	}

	/** The controls on the canvas, panels left out. */
	protected static int countControls(Container container)
	{
		int count = 0;
		for (Component c : container.getComponents())
		{
			// Panels are not counted but are searched, so controls inside tabs and panels are
			// counted.
			if (c instanceof CanvasObject && !(c instanceof CanvasPanel))
				count++;
			if (c instanceof Container)
				count += countControls((Container) c);
		}
		return count;
	}

	/** Adds the canvas objects inside the container, panels included. */
	protected static void collect(Container container, Set<CanvasObject> into)
	{
		for (Component c : container.getComponents())
		{
			if (c instanceof CanvasObject)
				into.add((CanvasObject) c);
			if (c instanceof Container)
				collect((Container) c, into);
		}
	}

	/** Double-clicks the sub-dialog button, as the user opens its editor, and returns the window. */
	protected static SubDialogFrame openSubDialog(SubDlgButtonObject button) throws Exception
	{
		// A click count of 2 in a single MOUSE_CLICKED event is what counts as the double-click
		// here.
		runOnEdt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED,
			System.currentTimeMillis(), 0, 5, 5, 2, false)));
		// The window must already be showing once the click event has run, because there is no
		// waiting or retry.
		return onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof SubDialogFrame && w.isShowing())
					return (SubDialogFrame) w;
			throw new AssertionError("No sub-dialog window");
		});
	}

	/** Writes into the folder an extension.xml whose UserInterface holds these elements, and its
	 * resources (the labels of tabs "first" and "second"), and opens it. */
	protected void openExtension(File dir, String userInterface) throws Exception
	{
		// userInterface is inserted as it is, so it must be well-formed XML, and only tabs "first"
		// and "second" get labels.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Extension version=\"2.0\">"
			+ "<ExtensionDetails id=\"tabtest\" label=\"Tab test\" version=\"1.0\"/>"
			+ "<Resources><Bundle id=\"extension_res\" path=\"extension_res\" type=\"properties\"/></Resources>"
			+ "<CommonObjects><PropertyTypes/></CommonObjects>"
			+ "<Feature id=\"feature1\"><Properties/><UserInterface>" + userInterface + "</UserInterface></Feature></Extension>";
		Files.write(new File(dir, "extension.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
		// Properties.load(InputStream) reads Latin-1, so the resource file is written in that
		// encoding.
		Files.write(new File(dir, "extension_res.properties").toPath(),
			"first.LABEL=First\nsecond.LABEL=Second\n".getBytes(StandardCharsets.ISO_8859_1));
		runOnEdt(() -> controller.loadExtension(new File(dir, "extension.xml")));
	}

	/** Writes the extension into the folder the way File > Save As writes an unpacked extension. */
	protected void writeExtension(File dir)
	{
		FileOutputStreamProvider provider = new FileOutputStreamProvider(dir);
		SpecificationWriter writer = new SpecificationWriter(provider);
		ExtensionSpecification spec = controller.getExtensionDescriptor().getExtensionSpecification();
		// The specification is written before its resources, and the provider is closed only after
		// both.
		writer.writeExtensionSpecification(spec);
		writer.writeExtensionResources(spec, controller.getResources());
		provider.closeProvider();
	}

	/** The table of the frame's Properties panel; on the event thread. */
	protected JTable propertiesTable()
	{
		// This returns the first table in the panel, found depth first.
		return find(controller.propsPanel, JTable.class);
	}

	/** The row of the Properties table labelled with that resource; on the event thread. */
	protected static int propertyRow(JTable table, String labelKey)
	{
		for (int row = 0; row < table.getRowCount(); row++)
			if (BuilderResUtil.getString(labelKey).equals(table.getValueAt(row, 0)))
				return row;
		throw new AssertionError("No row " + labelKey);
	}
}
