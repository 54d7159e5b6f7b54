/*
 * Drives the syntax template dialog through the frame's Edit menu as a user would, with a check
 * box placed on the canvas beforehand so that one control identifier exists. Each test opens the
 * dialog through openDialog, acts on its text pane with real key and mouse events or button
 * clicks, and closes it through press, which also waits for the work done after the dialog
 * returns. The tests then check the controller's template, its modified flag, the frame title and
 * a save and reload of the extension. The label locale is changed in one test and reset in a
 * finally block so that the other tests see the default labels.
 */
package com.obvezo.builder.editor.dialog;

import static com.obvezo.builder.SwingTestSupport.findButton;
import static com.obvezo.builder.SwingTestSupport.menuItem;
import static com.obvezo.builder.SwingTestSupport.onEdt;
import static com.obvezo.builder.SwingTestSupport.runOnEdt;
import static com.obvezo.builder.SwingTestSupport.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvezo.builder.editor.FrameTestCase;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.writer.JarOutputStreamProvider;
import com.obvezo.core.extension.writer.SpecificationWriter;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * Edit > Syntax Diagam Dialog: the dialog's own template, identifiers offered on Ctrl+Space, OK
 * keeping the edit with the extension, Cancel keeping the old template, the title in the language
 * set for the labels.
 */
public class SyntaxDiagramDlgTest extends FrameTestCase
{
	/**
	 * Runs before each test: the placed check box supplies the identifier checkbox_1 that the
	 * tests expect, and clearing the modified flag afterwards means that later modified checks see
	 * only what the dialog did.
	 */
	@Before
	public void placeCheckBox() throws Exception
	{
		placeControl(controller, ToolType.CHECKBOX_CONTROL);
		runOnEdt(() -> controller.setModified(false));
	}

	/** Clicks Edit > Syntax Diagam Dialog and returns the dialog once it shows. */
	private SyntaxDiagramDlg openDialog() throws Exception
	{
		// invokeLater queues the menu click, so this thread is not held while the menu action runs
		// and can go on to wait for the dialog window.
		SwingUtilities.invokeLater(menuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_SYNTAX_DLG"))::doClick);
		return waitForWindow(SyntaxDiagramDlg.class, "The syntax dialog did not open");
	}

	/** Presses the dialog's button, then lets the controller finish after the dialog returns. */
	private static void press(SyntaxDiagramDlg dlg, String key) throws Exception
	{
		runOnEdt(findButton(dlg, BuilderResUtil.getString(key))::doClick);
		// The empty task does nothing itself; running it after the click means that work the click
		// left queued has been handled before the caller's assertions.
		runOnEdt(() -> {});
	}

	/** The showing menu item with that text in any window but the frame, or null. */
	private AbstractButton popupItem(String text) throws Exception
	{
		return onEdt(() -> {
			for (Window w : Window.getWindows())
			{
				// The frame is skipped so that its own menu items are not matched, and both the
				// window and the button must be showing so that a closed popup from an earlier
				// step is not returned.
				AbstractButton b = w != frame && w.isShowing() ? findButton(w, text) : null;
				if (b != null && b.isShowing())
					return b;
			}
			return null;
		});
	}

	@Test
	public void okKeepsTheTemplateWithInsertedIdentifierAndMarksTheExtensionModified() throws Exception
	{
		SyntaxDiagramDlg dlg = openDialog();
		JTextPane pane = dlg.mSyntaxMasterPanel.getSyntaxTextPane();
		assertEquals(BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM"), dlg.getTitle());
		String sample = onEdt(pane::getText);
		assertEquals(controller.getDialogSyntax(), sample);

		runOnEdt(() -> {
			// The caret is put at position 0, so the chosen identifier is inserted at the very
			// start of the template; the expected text at the edited line depends on this.
			pane.setCaretPosition(0);
			// A synthetic Ctrl+Space key press is dispatched straight to the pane, the same event
			// the user's keystroke would produce, to bring up the identifier popup.
			pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
					InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_SPACE, ' '));
		});
		AbstractButton id = popupItem("checkbox_1");
		assertNotNull("Ctrl+Space offers the control identifiers", id);
		runOnEdt(id::doClick);
		press(dlg, "IDS_OK");

		// With the caret at 0 the insertion is a plain prefix: a sample of "X" becomes
		// "%%checkbox_1%%X", the identifier wrapped in double percent signs.
		String edited = "%%checkbox_1%%" + sample;
		assertEquals(edited, controller.getDialogSyntax());
		assertTrue(controller.isModified());
		// A leading "*" on the frame title is how the test sees unsaved changes; the title is
		// passed as the message so that a failure shows it.
		assertTrue(frame.getTitle(), frame.getTitle().startsWith("*"));

		dlg = openDialog();
		assertEquals(edited, onEdt(dlg.mSyntaxMasterPanel.getSyntaxTextPane()::getText));
		press(dlg, "IDS_CANCEL");
	}

	@Test
	public void cancelKeepsTheOldTemplateWhichIsSavedAndOpenedWithTheExtension() throws Exception
	{
		SyntaxDiagramDlg dlg = openDialog();
		runOnEdt(() -> dlg.mSyntaxMasterPanel.getSyntaxTextPane().setText("FREQUENCIES %%checkbox_1%%\n\t/STATS."));
		press(dlg, "IDS_OK");
		// Clearing the flag after the OK means that the assertFalse below checks only that Cancel
		// left the extension unmodified.
		runOnEdt(() -> controller.setModified(false));

		SyntaxDiagramDlg again = openDialog();
		runOnEdt(() -> again.mSyntaxMasterPanel.getSyntaxTextPane().setText("thrown away"));
		press(again, "IDS_CANCEL");
		assertEquals("FREQUENCIES %%checkbox_1%%\n\t/STATS.", controller.getDialogSyntax());
		assertFalse(controller.isModified());

		File cfe = File.createTempFile("syntax", ".cfe");
		cfe.deleteOnExit();
		runOnEdt(() -> {
			JarOutputStreamProvider out = new JarOutputStreamProvider(cfe);
			new SpecificationWriter(out).writeExtensionSpecification(controller.getExtensionDescriptor().getExtensionSpecification());
			out.closeProvider();
			controller.reset();
		});
		// After reset the template no longer contains the typed text, so the load below is what
		// brings it back, not state left in the controller.
		assertFalse(controller.getDialogSyntax().contains("FREQUENCIES"));
		runOnEdt(() -> controller.loadExtension(cfe));
		assertEquals("FREQUENCIES %%checkbox_1%%\n\t/STATS.", controller.getDialogSyntax());
	}

	@Test
	public void everyOpeningKeepsTheEditKeysAndTheRightClickMenu() throws Exception
	{
		for (int opening = 0; opening < 2; opening++)
		{
			SyntaxDiagramDlg dlg = openDialog();
			JTextPane pane = dlg.mSyntaxMasterPanel.getSyntaxTextPane();
			// A right-button press with the popup-trigger flag set, at point 5,5 of the pane, is
			// the event that opens its context menu.
			runOnEdt(() -> pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3)));
			AbstractButton selectAll = popupItem(BuilderResUtil.getString("IDS_SELECTALL"));
			assertNotNull("opening " + opening, selectAll);
			assertNotNull(popupItem(BuilderResUtil.getString("IDS_PASTE")));
			// Choosing an item closes the menu
			runOnEdt(selectAll::doClick);

			runOnEdt(() -> {
				// Setting the caret collapses the selection left by Select All from the menu, so
				// the assertion below can only pass if Ctrl+A selected the text again.
				pane.setCaretPosition(0);
				pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
						InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_A, KeyEvent.CHAR_UNDEFINED));
			});
			assertTrue("Ctrl+A, opening " + opening, onEdt(() -> pane.getSelectionEnd() == pane.getDocument().getLength()));
			press(dlg, "IDS_CANCEL");
		}
	}

	@Test
	public void theLabelsFollowTheLocaleSetForThem() throws Exception
	{
		// The menu item is found while the labels are still in the default language, because after
		// setLocale the looked-up text would be the German one.
		Runnable open = menuItem(frame.getJMenuBar(), BuilderResUtil.getString("IDS_SYNTAX_DLG"))::doClick;
		BuilderResUtil.setLocale(Locale.GERMAN);
		try
		{
			SwingUtilities.invokeLater(open);
			SyntaxDiagramDlg dlg = waitForWindow(SyntaxDiagramDlg.class, "The syntax dialog did not open");
			assertEquals("Syntaxvorlage", dlg.getTitle());
			press(dlg, "IDS_CANCEL");
		}
		finally
		{
			// In a finally block so that the locale is reset even when an assertion fails and the
			// other tests still see the default labels.
			BuilderResUtil.setLocale(null);
		}
	}
}
