package com.obvezo.builder.editor.props_ui;

import static com.obvezo.builder.SwingTestSupport.findButton;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.CanvasFrame;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.CanvasPanel;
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
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The dialog's Tabs editor, opened from the Tabs row of the Properties panel on an extension
 * whose UserInterface holds Tabs.
 */
public class ManageTabsDlgTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private CanvasFrame frame;
	private CanvasController controller;

	@Before
	public void openFrame() throws Exception
	{
		frame = onEdt(() -> {
			CanvasFrame f = new CanvasFrame();
			f.setVisible(true);
			return f;
		});
		controller = (CanvasController) frame.getController();
	}

	@After
	public void closeFrame() throws Exception
	{
		runOnEdt(() -> {
			controller.setModified(false);
			controller.showToolPalette(false);
			frame.dispose();
		});
	}

	/** Writes an extension.xml holding these Tab elements, and its resources, and opens it. */
	private void open(String tabs) throws Exception
	{
		File dir = temp.newFolder();
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Extension version=\"2.0\">"
			+ "<ExtensionDetails id=\"tabtest\" label=\"Tab test\" version=\"1.0\"/>"
			+ "<Resources><Bundle id=\"extension_res\" path=\"extension_res\" type=\"properties\"/></Resources>"
			+ "<CommonObjects><PropertyTypes/></CommonObjects>"
			+ "<Feature id=\"feature1\"><Properties/><UserInterface>" + tabs + "</UserInterface></Feature></Extension>";
		Files.write(new File(dir, "extension.xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "extension_res.properties").toPath(),
			"first.LABEL=First\nsecond.LABEL=Second\n".getBytes(StandardCharsets.ISO_8859_1));
		loadFrom(dir);
	}

	private void loadFrom(File dir) throws Exception
	{
		runOnEdt(() -> controller.loadExtension(new File(dir, "extension.xml")));
	}

	/** Saves the way File > Save As does for an unpacked extension. */
	private File save() throws Exception
	{
		File dir = temp.newFolder();
		runOnEdt(() -> {
			FileOutputStreamProvider provider = new FileOutputStreamProvider(dir);
			SpecificationWriter writer = new SpecificationWriter(provider);
			ExtensionSpecification spec = controller.getExtensionDescriptor().getExtensionSpecification();
			writer.writeExtensionSpecification(spec);
			writer.writeExtensionResources(spec, controller.getResources());
			provider.closeProvider();
		});
		return dir;
	}

	private JTabbedPane tabs()
	{
		for (Component c : controller.getCanvas().getRootPanel().getComponents())
			if (c instanceof JTabbedPane)
				return (JTabbedPane) c;
		return null;
	}

	private String titles() throws Exception
	{
		return onEdt(() -> {
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < tabs().getTabCount(); i++)
				text.append(i == tabs().getSelectedIndex() ? "*" : "").append(tabs().getTitleAt(i)).append(' ');
			return text.toString().trim();
		});
	}

	/** Places a check box on the tab with that index, the way the palette does. */
	private void placeCheckBox(int tab) throws Exception
	{
		runOnEdt(() -> {
			tabs().setSelectedIndex(tab);
			controller.getCanvas().createNewObject(null, new ToolItem(ToolType.CHECKBOX_CONTROL), new Point(10, 10));
		});
	}

	/** The identifiers of the controls on the canvas, panels left out. */
	private static Set<String> controlIds(Container container)
	{
		Set<String> ids = new HashSet<String>();
		for (Component c : container.getComponents())
		{
			if (c instanceof CanvasObject && !(c instanceof CanvasPanel))
				ids.add(((CanvasObject) c).getControlId());
			if (c instanceof Container)
				ids.addAll(controlIds((Container) c));
		}
		return ids;
	}

	private int countControls() throws Exception
	{
		return onEdt(() -> controlIds(controller.getCanvas()).size());
	}

	/** Presses the button of the dialog's Tabs row in the Properties panel and returns the editor. */
	private ManageTabsDlg openEditor() throws Exception
	{
		runOnEdt(() -> {
			controller.getCanvas().fireSelectionChange(null);
			JTable props = (JTable) find(frame, IButtonEditListener.class);
			for (int row = 0; row < props.getRowCount(); row++)
			{
				if (BuilderResUtil.getString("IDS_TABS").equals(props.getValueAt(row, 0)))
				{
					int tabsRow = row;
					SwingUtilities.invokeLater(() -> ((IButtonEditListener) props).buttonPressed(tabsRow, 1));
				}
			}
		});
		for (int wait = 0; wait < 100; wait++)
		{
			Thread.sleep(100);
			ManageTabsDlg dlg = onEdt(() -> {
				for (Window w : Window.getWindows())
					if (w instanceof ManageTabsDlg && w.isShowing())
						return (ManageTabsDlg) w;
				return null;
			});
			if (dlg != null)
				return dlg;
		}
		throw new AssertionError("The Tabs editor did not open");
	}

	private static Component find(Container container, Class<?> type)
	{
		for (Component c : container.getComponents())
		{
			Component found = type.isInstance(c) ? c : (c instanceof Container) ? find((Container) c, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Waits in the background for the editor's message box and presses its button of that text. */
	private static Thread answerQuery(String key)
	{
		Thread answer = new Thread(() -> {
			try
			{
				for (int wait = 0; wait < 100; wait++)
				{
					Thread.sleep(100);
					if (onEdt(() -> {
						for (Window w : Window.getWindows())
						{
							AbstractButton b = w instanceof JDialog && !(w instanceof ManageTabsDlg) && w.isShowing()
								? findButton((JDialog) w, BuilderResUtil.getString(key)) : null;
							if (b != null)
							{
								b.doClick();
								return true;
							}
						}
						return false;
					}))
						return;
				}
			}
			catch (Exception e)
			{
				throw new AssertionError(e);
			}
		});
		answer.start();
		return answer;
	}

	private void click(ManageTabsDlg dlg, String key) throws Exception
	{
		runOnEdt(() -> findButton(dlg, BuilderResUtil.getString(key)).doClick());
	}

	@Test
	public void renameReorderAddAndRemoveChangeTheCanvasAndTheSavedExtension() throws Exception
	{
		open("<Tabs defaultTab=\"1\"><Tab id=\"first\" resourceKey=\"first\"><PropertiesPanel/></Tab>"
			+ "<Tab id=\"second\" resourceKey=\"second\"><PropertiesPanel/></Tab></Tabs>");
		assertEquals("First *Second", titles());

		// Controls go on either tab, each with its own identifier
		placeCheckBox(0);
		placeCheckBox(1);
		placeCheckBox(1);
		assertEquals(3, countControls());

		ManageTabsDlg dlg = openEditor();
		JTable table = (JTable) find(dlg, JTable.class);
		assertEquals(2, (int) onEdt(table::getRowCount));
		runOnEdt(() -> {
			table.setValueAt("Beta", 1, 1);
			table.setRowSelectionInterval(1, 1);
		});
		click(dlg, "IDS_MOVE_UP");
		click(dlg, "IDS_ADD");
		runOnEdt(() -> table.setRowSelectionInterval(2, 2));
		Thread query = answerQuery("IDS_OK");
		click(dlg, "IDS_DELETE");
		query.join();
		click(dlg, "IDS_OK");

		assertEquals("*Beta item_1", titles());
		assertEquals(2, countControls());
		assertTrue(controller.isModified());

		File saved = save();
		String xml = new String(Files.readAllBytes(new File(saved, "extension.xml").toPath()), StandardCharsets.UTF_8);
		assertTrue(xml, xml.contains("defaultTab=\"0\"") && xml.indexOf("\"second\"") < xml.indexOf("\"item_1\""));
		// The removed tab took its control's property with it
		assertFalse(xml, xml.contains("\"first\""));
		assertEquals(xml, 3, xml.split("<Property ").length);
		loadFrom(saved);
		assertEquals("*Beta item_1", titles());
		assertEquals(2, countControls());
	}

	@Test
	public void cancelsKeepTheTabsAndADialogWithoutTabsSaysSo() throws Exception
	{
		// A Tab written without an identifier keeps its contents through the editor
		open("<Tabs><Tab resourceKey=\"first\"><PropertiesPanel/></Tab>"
			+ "<Tab id=\"second\" resourceKey=\"second\"><PropertiesPanel/></Tab></Tabs>");
		placeCheckBox(0);
		ManageTabsDlg dlg = openEditor();
		JTable table = (JTable) find(dlg, JTable.class);
		runOnEdt(() -> table.setRowSelectionInterval(0, 0));
		Thread query = answerQuery("IDS_CANCEL");
		click(dlg, "IDS_DELETE");
		query.join();
		assertEquals(2, (int) onEdt(table::getRowCount));
		click(dlg, "IDS_ADD");
		click(dlg, "IDS_CANCEL");
		assertEquals("*First Second", titles());

		dlg = openEditor();
		click(dlg, "IDS_OK");
		assertEquals("*First Second", titles());
		assertEquals(1, countControls());

		open("<PropertiesPanel/>");
		dlg = openEditor();
		assertEquals(BuilderResUtil.getString("IDS_NO_TABS"), ((JLabel) find(dlg, JLabel.class)).getText());
		click(dlg, "IDS_OK");
		assertFalse(dlg.isShowing());
	}
}
