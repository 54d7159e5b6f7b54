package com.obvezo.builder.editor.props_ui;

import static com.obvezo.builder.SwingTestSupport.answerMessageBox;
import static com.obvezo.builder.SwingTestSupport.find;
import static com.obvezo.builder.SwingTestSupport.findButton;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static com.obvezo.builder.SwingTestSupport.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.editor.FrameTestCase;
import com.obvezo.builder.editor.canvas.CanvasObject;
import com.obvezo.builder.editor.canvas.CanvasPanel;
import com.obvezo.builder.editor.tools.ToolItem;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The dialog's Tabs editor, opened from the Tabs row of the Properties panel on an extension
 * whose UserInterface holds Tabs.
 */
public class ManageTabsDlgTest extends FrameTestCase
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private void open(String tabs) throws Exception
	{
		// A fresh folder on every call, so a second open in one test does not read files left by
		// the first.
		openExtension(temp.newFolder(), tabs);
	}

	private void loadFrom(File dir) throws Exception
	{
		runOnEdt(() -> controller.loadExtension(new File(dir, "extension.xml")));
	}

	/** Saves the way File > Save As does for an unpacked extension. */
	private File save() throws Exception
	{
		File dir = temp.newFolder();
		runOnEdt(() -> writeExtension(dir));
		return dir;
	}

	private JTabbedPane tabs()
	{
		// Only the root panel's direct children are searched; null when the dialog has no Tabs.
		for (Component c : controller.getCanvas().getRootPanel().getComponents())
			if (c instanceof JTabbedPane)
				return (JTabbedPane) c;
		// Callers never get here in a test that expects tabs, so titles() would fail with a
		// NullPointerException there.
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
			// The tab is selected first because the new control goes on the tab that shows.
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
			// A tab's PropertiesPanel is itself a CanvasObject, so panels are skipped but searched
			// through for the controls they hold.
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

	/**
	 * Presses the button of the dialog's Tabs row in the Properties panel and returns the editor.
	 * The selection is cleared in the same event as the press: a control that gets the focus back
	 * when an editor closes selects itself again, and could do so in between.
	 */
	private ManageTabsDlg openEditor() throws Exception
	{
		SwingUtilities.invokeLater(() -> {
			controller.getCanvas().fireSelectionChange(null);
			JTable props = propertiesTable();
			((IButtonEditListener) props).buttonPressed(propertyRow(props, "IDS_TABS"), 1);
		});
		return waitForWindow(ManageTabsDlg.class, "The Tabs editor did not open");
	}

	/** Waits in the background for the editor's message box and presses its button of that text. */
	private static Thread answerQuery(String key)
	{
		// The message text is not needed here; only the button press matters.
		return answerMessageBox(BuilderResUtil.getString(key), message -> {});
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
		JTable table = find(dlg, JTable.class);
		assertEquals(2, (int) onEdt(table::getRowCount));
		runOnEdt(() -> {
			// Column 1 holds the title. The rows become Beta, First after Move Up, and Add puts
			// item_1 below the selected row, so row 2 is then First.
			table.setValueAt("Beta", 1, 1);
			table.setRowSelectionInterval(1, 1);
		});
		click(dlg, "IDS_MOVE_UP");
		click(dlg, "IDS_ADD");
		runOnEdt(() -> table.setRowSelectionInterval(2, 2));
		// Delete asks for confirmation in a message box, so the thread answering it has to be
		// waiting before the click.
		Thread query = answerQuery("IDS_OK");
		click(dlg, "IDS_DELETE");
		query.join();
		click(dlg, "IDS_OK");

		// Second was the default tab and stays selected under its new name and place; deleting
		// First took its one control, so 3 controls become 2.
		assertEquals("*Beta item_1", titles());
		assertEquals(2, countControls());
		assertTrue(controller.isModified());

		File saved = save();
		String xml = new String(Files.readAllBytes(new File(saved, "extension.xml").toPath()), StandardCharsets.UTF_8);
		// defaultTab follows the moved tab from index 1 to index 0.
		assertTrue(xml, xml.contains("defaultTab=\"0\"") && xml.indexOf("\"second\"") < xml.indexOf("\"item_1\""));
		// The removed tab took its control's property with it
		assertFalse(xml, xml.contains("\"first\""));
		// Three pieces after the split mean exactly two Property elements, one for each check box
		// left on Beta.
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
		JTable table = find(dlg, JTable.class);
		runOnEdt(() -> table.setRowSelectionInterval(0, 0));
		// Cancel in the confirmation keeps the row, so there are still two rows.
		Thread query = answerQuery("IDS_CANCEL");
		click(dlg, "IDS_DELETE");
		query.join();
		assertEquals(2, (int) onEdt(table::getRowCount));
		click(dlg, "IDS_ADD");
		click(dlg, "IDS_CANCEL");
		// The tab added before Cancel is gone, and without defaultTab the first tab is selected.
		assertEquals("*First Second", titles());

		dlg = openEditor();
		click(dlg, "IDS_OK");
		assertEquals("*First Second", titles());
		// OK with no changes keeps the tab without an identifier and the control on it.
		assertEquals(1, countControls());

		open("<PropertiesPanel/>");
		dlg = openEditor();
		// With no Tabs the editor shows only a label, and OK still closes it.
		assertEquals(BuilderResUtil.getString("IDS_NO_TABS"), find(dlg, JLabel.class).getText());
		click(dlg, "IDS_OK");
		assertFalse(dlg.isShowing());
	}
}
