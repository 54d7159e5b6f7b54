/*
 * Hosts a separate editing window for the contents of one sub-dialog button, built on the shared
 * canvas frame. The constructor stores the parent controller and button before postSetup, because
 * postSetup builds a SubDlgController from both and then adds the menu bar, the toolbar and the
 * initial title. Modification events from that controller reach specificationChanged, which
 * refreshes the toolbar and rebuilds the title with a "*" while the specification is modified.
 */
package com.obvezo.builder.editor;

import com.obvezo.builder.editor.canvas.SubDlgButtonObject;
import com.obvezo.builder.external.SpecificationListener;
import com.obvezo.builder.res.BuilderResUtil;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class SubDialogFrame extends CanvasFrame {
	private CanvasController parentController;
	private SubDlgButtonObject subDlgButtonObject;

	public SubDialogFrame(CanvasController parentController, SubDlgButtonObject subDlgButtonObject) {
		this.parentController = parentController;
		this.subDlgButtonObject = subDlgButtonObject;
		// postSetup reads both fields, so they must be assigned before it runs.
		postSetup();
		// postSetup sets only the plain builder title, so this adds the dialog name and the
		// modified marker.
		updateTitle();
	}

	protected boolean doClose() {
		return true;
	}

	protected void doReset() {
		super.doReset();
	}

	protected void updateTitle() {
		String title = BuilderResUtil.getString("IDS_UIBUILDER_TITLE");
		String titleValue = subDlgButtonObject.getDialogTitle();
		if(titleValue == null || titleValue.length() == 0)
			titleValue = BuilderResUtil.getString("IDS_UNTITLED");
		// Also skips the suffix if the untitled resource string itself is empty.
		if (titleValue != null && titleValue.length() > 0) {
			title += " - " + titleValue;
		}
		// For example, builder title "Builder", dialog title "Options" and a modified controller
		// give "*Builder - Options".
		if (controller.isModified())
			title = "*" + title;
		setTitle(title);
	}

	protected void updateToolbarButtons() {
		super.updateToolbarButtons();
	}

	public void specificationChanged(SpecificationListener.EventType type) {
		// Only modification changes are handled here; other event types leave the window
		// unchanged.
		if (type == SpecificationListener.EventType.modificationChange) {
			updateToolbarButtons();
			updateTitle();
		}
	}

	protected void setup() {
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// doClose here always returns true, so closing always saves the divider position
				// and then disposes the window.
				if(doClose()) {
		   			saveState();
					dispose();		
				}
			}
		});
	}

	protected void postSetup() {
		controller = new SubDlgController(this, subDlgButtonObject, parentController);
		controller.initialize();
		controller.addSpecificationListener(this);
		setupMenuBar();
		setupToolBar();
		setTitle(BuilderResUtil.getString("IDS_UIBUILDER_TITLE"));
		pack();
		setLocationRelativeTo(null);
	}

	protected void setupToolBar() {
		toolbar = new JToolBar();
		// The reset button comes first, followed by a separator, then the controller's own toolbar
		// items.
		toolbar.add(new JButton(new CanvasFrame.ResetAction(true)));
		toolbar.addSeparator();
		controller.addToolbar(toolbar);
	}

	protected void setupMenuBar() {
		JMenuBar mb = new JMenuBar();
		JMenu file = new JMenu(BuilderResUtil.getString("IDS_FILE"));
		file.setMnemonic(BuilderResUtil.getAccessKey("IDK_FILE").intValue());
		mb.add(file);

		JMenu editMenu = new JMenu(BuilderResUtil.getString("IDS_EDIT"));
		editMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_EDIT").intValue());
		mb.add(editMenu);

		JMenu viewMenu = new JMenu(BuilderResUtil.getString("IDS_VIEW"));
		viewMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_VIEW").intValue());
		mb.add(viewMenu);

		file.add(new CanvasFrame.CloseAction(false));// false because it's not a part of toolbar

		editMenu.add(new CanvasFrame.ResetAction(false));// false because it's not a part of toolbar

		viewToolboxMenuItem = new JCheckBoxMenuItem(new CanvasFrame.ViewToolboxAction(false));// false because it's not a part of toolbar
		viewMenu.add(viewToolboxMenuItem);
		viewToolbarMenuItem = new JCheckBoxMenuItem(new CanvasFrame.ViewToolbarAction(false));// false because it's not a part of toolbar
		viewMenu.add(viewToolbarMenuItem);

		// Use a thin border on the menu bar
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		mb.setBorder(new CanvasFrame.ThinMenuBarBorder(defaults.getColor("MenuBar.shadow")));

		// Add menu listeners
		file.addMenuListener(this);
		viewMenu.addMenuListener(this);

		setJMenuBar(mb);
	}

	protected void saveState() {
		controller.saveState();
	}
}
