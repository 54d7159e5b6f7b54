package com.obvezo.builder.external;

import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;

import java.io.File;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * Editing surface for one extension specification, exposing its panel, active feature, modified
 * flag and change listeners.
 */
public interface Controller extends ExtensionDataProvider {

    public ExtensionDescriptor getExtensionDescriptor();

    public void setExtensionDescriptor(ExtensionDescriptor descriptor);

    /**
     * Reads the specification in specFile and returns the descriptor built from it.
     */
    public ExtensionDescriptor loadExtension(File specFile);

    public void initialize();

    public void reset();

    public String getActiveFeature();

    /**
     * Selects the feature with this id as the one being edited.
     */
    public void setActiveFeature(String id) throws PaswSpecificationFormatError;

    /**
     * Renames the active feature from oldID to newID; returns false if the new id could not be set.
     */
    public boolean changeFeatureId(String oldID, String newID);

    // Returns true if the extension specification has been changed since the last save or open
    public boolean isModified();

    public void setModified(boolean b);

    public boolean isToolPaletteShowing();

    public void showToolPalette(boolean b);

    public void focusPropertiesPanel();

    public void focusToolPalette();

    public void saveState();

    public void addToolbar(JToolBar aToolbar);

    public boolean isSubDialog();

    public JPanel getPanel();

    public void setShowCellLines(boolean show);

    public boolean getShowCellLines();

    /**
     * Fills the caller-supplied vector with ids instead of returning a new collection.
     */
    public void getTargetListIds(Vector<String> targetids);

    public void testExecute();

    // Methods for handling SpecificationListeners
    public void addSpecificationListener(SpecificationListener listener);

    /**
     * Listeners receive SpecificationListener events for new extensions and for modification,
     * feature and feature id changes.
     */
    public void removeSpecificationListener(SpecificationListener listener);

    /*******************************************************************************
	Possible values: "launchSyntaxDiagramDlg"
	********************************************************************************/
    public void launchCFDialog(CFDialogType launchmode);

    /**
     * Opens the property editor dialog that belongs to the given control specification.
     */
    public void launchControlEditor(AbstractSpecificationElement ctrlSpec);

    /**
     * Currently holds the single mode accepted by launchCFDialog.
     */
    enum CFDialogType {
        launchSyntaxDiagramDlg
    }
}
