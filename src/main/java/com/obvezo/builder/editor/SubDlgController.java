/*
 * Drives the canvas of a sub-dialog while taking the property set, resources, target ids,
 * extension descriptor and modified flag from the parent controller. As a result, edits made in
 * the sub-dialog mark the parent's specification as modified, and setModified fires a modification
 * event that lets the frame update its title. The canvas is built from the parent's active feature
 * together with the sub-dialog button.
 */
package com.obvezo.builder.editor;

import com.obvezo.builder.editor.canvas.BuilderCanvas;
import com.obvezo.builder.editor.canvas.SubDlgButtonObject;
import com.obvezo.builder.external.SpecificationListener;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.property.DefaultPropertySet;

import java.awt.Font;
import java.util.Properties;
import java.util.Vector;

import javax.swing.RootPaneContainer;

public class SubDlgController extends CanvasController {

	private CanvasController parentController;
	private SubDlgButtonObject subDlgButtonObject;
	
	public SubDlgController(RootPaneContainer owner, SubDlgButtonObject subDlgButtonObject, CanvasController parentController) {
		super(owner);
		this.parentController = parentController;
		this.subDlgButtonObject = subDlgButtonObject;
	}	
	
	public DefaultPropertySet getPropertySet() {
		return parentController.getPropertySet();
	}

	public Properties getResources() {
		return parentController.getResources();
	}

	public boolean isModified() {
		return parentController.isModified();
	}

	/**
	 * Stores the flag on the parent, then notifies this controller's listeners so the sub-dialog
	 * frame refreshes.
	 */
	public void setModified(boolean modified) {
		parentController.setModified(modified);
		fireSpecificationChangedEvent(SpecificationListener.EventType.modificationChange);
	}

	/**
	 * Removes every object on the canvas, marks the specification modified and clears the
	 * properties panel; any exception is printed and the remaining steps are skipped.
	 */
	public void reset() {
		try {
			canvas.recursiveRemoveObjects();
			// The removed controls must disappear at once, and the extension has changed.
			canvas.repaint();
			setModified(true);
			propsPanel.rebuildModel(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void saveState() {
		// Keeps the divider location in sSubSplitPosition instead of the field the parent
		// controller uses.
		sSubSplitPosition = splitPane.getDividerLocation();
	}

	public CanvasController getParentController() {
		return parentController;
	}

	public void setParentController(CanvasController parentController) {
		this.parentController = parentController;
	}
	
	public void getTargetListIds(Vector<String> targetIds) {
		parentController.getTargetListIds(targetIds);
	}
	
	protected void createCanvas() {
		try {
			// Uses the parent's descriptor so the sub-dialog edits the same extension as the main
			// canvas.
			descriptor = parentController.getExtensionDescriptor();
			FeatureDescriptor fd = descriptor.getFeatureDescriptor(parentController.getActiveFeature());
			canvas = new BuilderCanvas(this, fd, subDlgButtonObject);
			canvas.setFont(new Font("SansSerif", Font.PLAIN, 12));
		} catch (PaswSpecificationFormatError e) {
			e.printStackTrace();
		}
	}	
}
