/*
 * Builds an editor panel that lets a user lay out and edit the features of an extension
 * specification, preview them and edit their syntax template. The constructor installs the panel
 * as the owner's content pane and a drag pane as its glass pane. initialize() must follow,
 * creating the canvas before the split pane and tool palette that depend on it. The descriptor,
 * the per-feature property sets and the localized resources are shared by loading, reset, preview
 * and ID changes, and every change is announced to registered listeners. Resource bundles are
 * located by locale fallback and decoded according to any byte order mark they start with.
 */
package com.obvezo.builder.editor;

import com.obvezo.builder.cf_impl.BuilderApplication;
import com.obvezo.builder.cf_impl.BuilderDataModelProvider;
import com.obvezo.builder.cf_impl.BuilderSession;
import com.obvezo.builder.editor.canvas.BuilderCanvas;
import com.obvezo.builder.editor.canvas.CanvasPanel;
import com.obvezo.builder.editor.dialog.PreviewDialog;
import com.obvezo.builder.editor.dialog.SyntaxDiagramDlg;
import com.obvezo.builder.editor.props_ui.PropertiesPanel;
import com.obvezo.builder.editor.tools.ToolItem;
import com.obvezo.builder.editor.tools.ToolPalette;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.external.CanvasFactory;
import com.obvezo.builder.external.Controller;
import com.obvezo.builder.external.SpecificationListener;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.reader.FileStreamProvider;
import com.obvezo.core.extension.reader.InputStreamProvider;
import com.obvezo.core.extension.reader.JarStreamProvider;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.BundleSpecification;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.property.DefaultPropertySet;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.util.PropertyResourceBundleEx;
import com.obvezo.core.util.ResourceCache;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.extension.ExtensionManager;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.swing.common.drag_drop.DragPane;
import com.spss.shared.syntaxeditor.SchemaReader;
import com.spss.shared.syntaxeditor.SyntaxCommand;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

public class CanvasController extends JPanel implements Controller {
        
        /**
         * Static, so the divider position saved by saveState carries over to every later
         * controller in the same JVM; main editors start from it, while sub-dialogs use
         * sSubSplitPosition.
         */
        protected static int sMainSplitPosition = 350;
        protected static int sSubSplitPosition = 300;
        protected ToolPalette toolPalette;
        protected JPanel tbPanelNorth;
        protected JSplitPane splitPane;
        protected BuilderCanvas canvas;
        protected PropertiesPanel propsPanel;
        protected ExtensionDescriptor descriptor;
        private   Properties resources;
        /**
         * Maps each feature ID to its property set; loadExtension fills it with each property's
         * default value, and getPropertySet adds empty sets on demand.
         */
        private   HashMap<String, DefaultPropertySet> properties;
        private   RootPaneContainer owner;
        private   DragPane dragPane;
        private   boolean isModified;
        /**
         * Set on the first time the palette is shown, so reposition() runs only once per
         * controller.
         */
        private   boolean toolPaletteRepositioned;
        private   Vector<SpecificationListener> specificationListeners = new Vector();
        /**
         * Cached by getSyntaxCommands after the first schema read, so the schema directories are
         * scanned at most once per controller.
         */
        private   ArrayList<SyntaxCommand> mSyntaxCommands;

    public CanvasController(RootPaneContainer frame) {
            super(new BorderLayout(), true);
            owner = frame;
            isModified = false;
            toolPaletteRepositioned = false;
            properties = new HashMap();
            resources = new Properties();
            // The owner must already exist here, because the panel replaces its content pane and
            // its glass pane during construction.
            owner.setContentPane(this);
            this.dragPane = new DragPane();
            owner.setGlassPane(this.dragPane);
    }

    public void initialize() {
            // The canvas must exist before setupUI, which wraps it in the split pane and asks it
            // whether it is a sub-dialog.
            createCanvas();
            setupUI();
            // toolPalette is only assigned in setupUI, and only when the owner is a JFrame.
            toolPalette.enableButton(ToolType.DIALOG_TAB_CONTROL, false);
            fireExtensionLoaded();
    }

    @Override
    public ExtensionDescriptor getExtensionDescriptor() {
            return descriptor;
    }

    @Override
    public void setExtensionDescriptor(ExtensionDescriptor descriptor) {
            this.descriptor = descriptor;
    }

    @Override
    public ExtensionDescriptor loadExtension(File file) {
            ExtensionDescriptor extDesc = null;
            try {
                // Open the file using the extension manager
                ExtensionManager extMgr = 
                    BuilderApplication.get().getFrameworkApplicationSupport().getExtensionManager();
                // A null or empty specification ID means the file was not loaded, so null is
                // returned and the current state is kept.
                String specId = extMgr.loadSpecificationFile(file);
                if (specId == null || specId.length() <= 0) {
                    return null;
                }

         		extDesc = ((ExtensionManagerImpl)extMgr).getExtensionDescriptor( specId );
                // The descriptor is replaced first because getResourceBundleName reads the bundle
                // path from it.
                descriptor = extDesc;
                String resPath = getResourceBundleName();
                if (resPath != null && resPath.length() > 0) {
                    loadResources(file, resPath);
                } 
		        String firstFeatureID = null;
                // Property sets are rebuilt from the new descriptor, so values from the previous
                // extension are dropped; each property starts at its declared default.
                properties.clear();
                Iterator featDescs = descriptor.getFeatureDescriptors();
                FeatureDescriptor featDesc;
                DefaultPropertySet propertySet;
                Iterator propDescs;
                PropertyDescriptor propDesc;
                String featureID;
                while (featDescs.hasNext()) {
                    featDesc = (FeatureDescriptor)featDescs.next();
                    featureID = featDesc.getID();
                    if (firstFeatureID == null)
                        firstFeatureID = featureID;
                    propertySet = new DefaultPropertySet();
                    propDescs = featDesc.getPropertyDescriptors();
                    while (propDescs.hasNext()) {
                        propDesc = (PropertyDescriptor)propDescs.next();
                        propertySet.defineProperty(propDesc, propDesc.getName(), propDesc.getDefaultValue());
                    }

                    properties.put(featureID, propertySet);
                }

                // Listeners learn of the new extension before the first feature is activated, and
                // setActiveFeature then sends its own featureChange event.
                fireSpecificationChangedEvent(SpecificationListener.EventType.newExtension); 
                if (firstFeatureID != null)
                    setActiveFeature(firstFeatureID);
            } catch (PaswException ex) {
                // On either exception the stack trace is printed, and extDesc may still be
                // returned if the failure came after the descriptor lookup.
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return extDesc;
    }

    @Override
    public String getActiveFeature() {
            return canvas.getActiveFeature().getID();
    }

    @Override
    public void setActiveFeature(String featureId) throws PaswSpecificationFormatError {
            // The canvas switches to the descriptor's feature with this ID, and listeners are
            // notified only after the switch succeeds.
            canvas.setActiveFeature(descriptor.getFeatureDescriptor(featureId));
            fireSpecificationChangedEvent(SpecificationListener.EventType.featureChange);
    }

    @Override
    public DefaultPropertySet getPropertySet() {
            String activeFeature = this.getActiveFeature();
            // A feature without a set, for example after changeFeatureId moved a missing set, gets
            // a new empty one that is stored for later calls.
            DefaultPropertySet set = properties.get(activeFeature);
            if (set == null) {
                set = new DefaultPropertySet();
                properties.put(activeFeature, set);
            }
            return set;
    }

    @Override
    public void setModified(boolean value) {
            this.isModified = value;
            fireSpecificationChangedEvent(SpecificationListener.EventType.modificationChange);
    }

    @Override
    public boolean isModified() {
            return this.isModified;
    }

    @Override
    public boolean isToolPaletteShowing() {
            return toolPalette.isVisible();
    }

    @Override
    public void showToolPalette(boolean value) {
            // The palette is repositioned only the first time it is shown; after that, a position
            // the user chose is kept.
            if (value && !toolPaletteRepositioned) {
                toolPaletteRepositioned = true;
                toolPalette.reposition();
            }
            toolPalette.setVisible(value);
    }

    @Override
    public void focusPropertiesPanel() {
            propsPanel.focusTable();
    }

    @Override
    public void focusToolPalette() {
            ToolItem item = toolPalette.getSelectedTool();
            // With nothing selected, focus goes to the source variable list tool by selecting it.
            if (item != null)
                item.requestFocus();
            else
                toolPalette.selectTool(toolPalette.getToolItem(ToolType.SOURCE_VAR_LIST));
    }

    @Override
    public void saveState() {
            // Only the main divider position is stored, in the static field, so the next main
            // editor opens with the same split.
            sMainSplitPosition = splitPane.getDividerLocation();
    }

    @Override
    public void addToolbar(JToolBar toolbar) {
            tbPanelNorth.add(toolbar);
    }

    @Override
    public boolean isSubDialog() {
            return canvas.isSubDialog();
    }
    
    @Override
    public JPanel getPanel() {
        
        return this;
    }

    @Override
    public void setShowCellLines(boolean value) {
            // The grid flag is static on CanvasPanel and shared by every canvas, so a repaint is
            // issued only when the value actually changes.
            if ( value != CanvasPanel.getShowGrids()) {
                CanvasPanel.setShowGrids(value);
                canvas.repaint();
            }
    }

    @Override
    public boolean getShowCellLines()
    {
            return CanvasPanel.getShowGrids();
    }

    @Override
    public void getTargetListIds(Vector<String> outIds) {
            canvas.getTargetListIds(outIds);
    }

    @Override
    public void launchCFDialog(CFDialogType dialogType) {
            // Only the syntax diagram dialog type is handled, and other values are ignored.
            if (dialogType == CFDialogType.launchSyntaxDiagramDlg)
                launchSyntaxDiagramDlg();
    }

    private void launchSyntaxDiagramDlg() {
            // The dialog starts from the active feature's stored template, or from the sample when
            // the feature has none.
            String inSyntax = getDialogSyntax();
            SyntaxDiagramDlg.SyntaxDiagramDlgCallback syntaxDiagramDlgCallback = new SyntaxDiagramDlg.SyntaxDiagramDlgCallback() {
                @Override
                public void syntaxModifiedNotification() {
                    // Both a syntax change notification and a confirmed dialog mark the extension
                    // modified.
                    setModified(true);
                }

                @Override
                public void showHelp() {
                }
            };

            // TODO: getCommands and controls from the actual cf extension def.
            SyntaxDiagramDlg dlg = new SyntaxDiagramDlg((JFrame)owner, inSyntax, getControlIds(), 
                                        getSyntaxCommands(), null, syntaxDiagramDlgCallback);
            dlg.setVisible(true);
            // A true modal result after setVisible returns means the user confirmed, so the edited
            // syntax is written back into the active feature's specification.
            if (dlg.getModalResult()) {
                try {
                    canvas.getActiveFeature().getFeatureSpecification().setAttribute("syntax", dlg.getSyntax());
                } catch (PaswSpecificationException ex) {
                    ex.printStackTrace();
                }
                // The extension is marked modified even if writing the attribute threw.
                setModified(true);
            }
    }

    public String getDialogSyntax() {
            // The template is kept in the "syntax" attribute of the active feature, so it is saved
            // and opened with the extension; a feature that has none yet starts from a sample.
            String syntax = canvas.getActiveFeature().getFeatureSpecification().getAttribute("syntax");
            // A stored template, even an empty string, wins over the sample.
            if (syntax != null)
                return syntax;
            return "DATASET ACTIVATE\t DataSet1.\n" +
                   "MEANS TABLES=subject BY trial3\n" +
                   "  /CELLS MEAN COUNT STDDEV.";
    }
    
    private ArrayList<String> getControlIds() {
            // The control IDs offered to the syntax dialog are the property names of the active
            // feature's set, in that set's iteration order.
            Set ids = getPropertySet().propertyNames();
            ArrayList<String> result = new ArrayList();
            for (Object id : ids) {
                result.add((String) id);
            }
            return result;
    }

    @Override
    public void testExecute() {
            try {
                BuilderSession session = BuilderSession.get();
                Locale locale = session.getResourceLocale();
                String resPath = getResourceBundleName();
                // The properties suffix is removed so the cache key matches the bundle's base
                // name, e.g. "res/bundle.properties" with locale fr_CA gives the key
                // "res/bundle:fr_CA".
                int idx = (resPath != null) ? resPath.indexOf(".properties") : -1;
                if (idx > -1 && resPath != null)
                    resPath = resPath.substring(0, idx);

                // First step is to update the Feature descriptor's ResourceProvider.
                PropertyResourceBundleEx bundle = 
                    new PropertyResourceBundleEx(resources, locale);
                String key = resPath + ":" + locale.toString();
                ResourceCache.get().putBundle(key, bundle);
                
                
                // Descriptors are rebuilt after the cache entry is in place, so that the feature
                // built next can pick up the updated bundle.
                descriptor.rebuildFeatureDescriptors();
                
                // Feature construction....
                FeatureDescriptor desc = descriptor.getFeatureDescriptor(this.getActiveFeature());
                // A live feature is built from the rebuilt descriptor for the active feature ID,
                // backed by a BuilderDataModelProvider and the current session.
                FeatureImpl feature = desc.newFeature(new BuilderDataModelProvider(), session);

                FrameworkSwingSupport feSwingSupport = 
                    (FrameworkSwingSupport)session.getFrameworkUISupport();
                ExtensionObjectSwingUI featUI = feSwingSupport.newSwingUI(feature);

                FeatureSpecification featSpec = canvas.getActiveFeature().getFeatureSpecification();
                String dialogTitle = featSpec.getDialogTitleKey();

                // The title is held as a resource key and resolved here through a resource
                // provider for the session.
                dialogTitle = descriptor.newResourceProvider(session).getString(dialogTitle);

                // A preview is only shown when the owner is a JFrame; otherwise the feature and UI
                // are built and discarded.
                if (owner instanceof JFrame) {
                    PreviewDialog dlg = new PreviewDialog((JFrame)owner, dialogTitle, feature, (FeatureUI)featUI, true);
                    ((FeatureUI)featUI).getControlManager().refreshFromPropertySetProvider();
                    dlg.setVisible(true);
                }
            } catch (PaswException ex) {
                ex.printStackTrace();
            }
    }

    @Override
    public Properties getResources() {
            return resources;
    }

    public void addSpecificationListener(SpecificationListener l) {
            // Adding a listener that is already registered has no effect, so each listener gets
            // each event once.
            if (!specificationListeners.contains(l))
                specificationListeners.add(l);
    }

    public void removeSpecificationListener(SpecificationListener l) {
            specificationListeners.remove(l);
    }

    @Override
    public void reset() {
            try {
                resources.clear();
                properties.clear();
                // A fresh empty extension replaces the current one, and its first feature becomes
                // the active one.
                descriptor = createExtension();
                FeatureDescriptor featDesc = 
                    descriptor.getFeatureDescriptors().next();
                // Events arrive in this order: newExtension, then featureChange from
                // setActiveFeature, then modificationChange from setModified.
                fireSpecificationChangedEvent(SpecificationListener.EventType.newExtension);
                setActiveFeature(featDesc.getID());
                setModified(false);
                // A null model clears the properties panel for the new extension.
                propsPanel.rebuildModel(null);
            } catch (PaswSpecificationFormatError ex) {
                ex.printStackTrace();
            }
    }

    @Override
    public boolean changeFeatureId(String oldID, String newID) {
            try {
                // The new ID is written to the identifier attribute of the active feature's
                // specification, and the oldID argument is used only to move the property set.
                FeatureSpecification featSpec = canvas.getActiveFeature().getFeatureSpecification();
                String attrID = featSpec.getIdentifierAttribute();
                featSpec.setAttribute(attrID, newID);
                // The property set moves to the new key; if oldID had no set, null is stored and
                // getPropertySet will later create an empty one.
                DefaultPropertySet set = properties.remove(oldID);
                properties.put(newID, set);
                return true;
            } catch (PaswSpecificationException ex) {
                ex.printStackTrace();
            }
            return false;
    }

    public ExtensionDescriptor createExtension() {
            ExtensionDescriptor extDesc = null;
            try {
                CanvasFactory factory = CanvasFactory.getInstance();
                ExtensionSpecification extRoot = factory.createExtensionSpecification();
                // A null root from the factory, or any exception, makes this return null, and
                // callers then dereference the result directly.
                if (extRoot != null) {
                    ExtensionManagerImpl extMgr = 
                        (ExtensionManagerImpl)BuilderApplication.get().getFrameworkApplicationSupport().
                                                                       getExtensionManager();
                    // Register the specification with the extension manager.
                    extMgr.addSpecificationRoot(extRoot);
                    extDesc = extMgr.getExtensionDescriptor(extRoot.getSpecificationRootID());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return extDesc;
    }

    public BuilderCanvas getCanvas() {
            return canvas;
    }

    public DragPane getDragPane() {
            return this.dragPane;
    }

    @Override
    public void launchControlEditor(AbstractSpecificationElement ctrlSpec) {
            propsPanel.launchControlEditor(ctrlSpec);
    }

    public void fireSpecificationChangedEvent(SpecificationListener.EventType evtType) {
            for (SpecificationListener listener : specificationListeners) {
                listener.specificationChanged(evtType);
            }
    }

    protected void fireExtensionLoaded() {
            // Sub-dialogs send no startup events.
            if (!isSubDialog())
                SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            fireSpecificationChangedEvent(SpecificationListener.EventType.newExtension);
                            fireSpecificationChangedEvent(SpecificationListener.EventType.featureChange);

                        }
            } );
    }
    
    /**
     * Returns the path of the first Bundle under Resources, e.g. a path "res/bundle" of type
     * PROPERTIES becomes "res/bundle.properties"; it returns null when there is no Resources
     * element, no Bundle, or the element is not a BundleSpecification.
     */
    private String getResourceBundleName() {
            String path = null;
            ExtensionSpecification spec = descriptor.getExtensionSpecification();
            
            XMLElement resEl = spec.getChildElement("Resources");
            if (resEl != null) {
                // First element is considered to be the root bundle doc.
                Iterator iter = resEl.getChildElements("Bundle");
                // With no Bundle children, resEl becomes null and the instanceof test below fails,
                // so the method returns null.
                resEl = (iter != null && iter.hasNext()) ? (XMLElement)iter.next() : null;
            }
            
            if (resEl instanceof BundleSpecification) {
                BundleSpecification bundleSpec = (BundleSpecification)resEl;
                path = bundleSpec.getStringAttribute("path");
                if (bundleSpec.getEnumAttribute("type") == BundleSpecification.BundleType.PROPERTIES)
                    path += ".properties";
            } 
            
            return path;
    }

    private void setupUI() {
            tbPanelNorth = new JPanel();
            tbPanelNorth.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
            add(tbPanelNorth, BorderLayout.NORTH);

            propsPanel = new PropertiesPanel(this);
            // The properties panel listens to canvas selection, so selecting an item shows its
            // properties.
            canvas.addSelectionListener(propsPanel);
            splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, 
                                       new JScrollPane(canvas), 
                                       propsPanel);
            splitPane.setOneTouchExpandable(true);
            // About two thirds of any extra height goes to the canvas, and the rest to the
            // properties panel.
            splitPane.setResizeWeight(0.667);
            // Main editors reuse the saved static position, while sub-dialogs use a smaller fixed
            // split and size.
            int pos = (!isSubDialog()) ? sMainSplitPosition : sSubSplitPosition; 
            splitPane.setDividerLocation(pos);
            if (!isSubDialog())
                splitPane.setPreferredSize(new Dimension(700, 500));
            else
                splitPane.setPreferredSize(new Dimension(600, 400));
            add(splitPane);
            if (owner instanceof JFrame) {
                toolPalette = new ToolPalette((JFrame)owner, this);
            }
    }

    protected void createCanvas() {
            try {
                // The editor starts on a new empty extension, and its first feature is the one the
                // canvas shows.
                descriptor = createExtension();
                FeatureDescriptor featDesc = 
                    descriptor.getFeatureDescriptors().next();
                canvas = new BuilderCanvas(this, featDesc);
                canvas.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
            } catch (PaswSpecificationFormatError ex) {
                ex.printStackTrace();
            }
    }

    protected void loadResources(File source, String resPath) throws PaswSpecificationException {
            InputStreamProvider stream = null;
            // Files ending in .cfe are read as jar archives; any other file's bundle is resolved
            // relative to the directory that contains it.
            if (source.getName().endsWith(".cfe"))
                stream = new JarStreamProvider(source);
            else
                stream = new FileStreamProvider(source.getParentFile());
            
            // The JVM default locale is used here, while testExecute keys its bundle by the
            // session's resource locale.
            InputStream propsStream = getLocalizedPropertyStream(stream, resPath, Locale.getDefault());
            if (propsStream != null) {
                // Mark the start so the bytes read while probing for a byte order mark can be restored.
                propsStream = new BufferedInputStream(propsStream);
                // A limit of 3 covers the most bytes getEncoding can read: two, plus a third when
                // the first two match the UTF-8 mark.
                propsStream.mark(3);
                Properties props = new Properties();
                String encoding = null;
                InputStreamReader reader = null;
                try {
                    encoding = getEncoding(propsStream);
                    // With a recognized byte order mark, the stream is already past the mark, so
                    // the reader decodes only the content.
                    if (encoding != null) {
                        reader = new InputStreamReader(propsStream, encoding);
                        readProps(reader, props);
                    } else {
                        // Without a mark, the probed bytes are restored and Properties.load reads
                        // the stream from its start.
                        propsStream.reset();
                        props.load(propsStream);
                    }
                    // resources is replaced only after a successful read; on failure, or when no
                    // stream is found, the previous contents remain.
                    resources = props;
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (propsStream != null) {  try { propsStream.close(); } catch(IOException ex) { ex.printStackTrace(); } }
                }
            }
    }

    /**
     * Reads up to two bytes, e.g. FE FF gives UTF-16BE and FF FE gives UTF-16LE; for EF BB it
     * reads a third byte and returns UTF-8 only if that byte is BF. It returns null for a stream
     * shorter than two bytes or one with no mark, and the bytes it reads are consumed, so callers
     * must reset when they need them.
     */
    public static
    String getEncoding(InputStream stream) {
            String retValue = null;
            byte[] bytes = new byte[3];
            try {
                int count = stream.read(bytes, 0, 2); 
                if (count > 1) {
                    if (bytes[0] == (byte)0xfe && bytes[1] == (byte)0xff)
                        retValue = "UTF-16BE";
                    else if (bytes[0] == (byte)0xff && bytes[1] == (byte)0xfe)
                        retValue = "UTF-16LE";
                    else if (bytes[0] == (byte)0xef && bytes[1] == (byte)0xbb && stream.read() == 0xbf)
                        retValue = "UTF-8";
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return retValue;
    }

    /**
     * Follows the same language-and-country, then language, then base fallback as
     * getLocalizedPropertyStream, but checks candidates with File.exists against the local file
     * system.
     */
    private String getLocalizedNameForProperties(String baseName, Locale locale) {
            int pos = baseName.lastIndexOf(".properties");
            if (pos == -1)
                return baseName;
            
            File file = null;
            if (locale.getCountry().length() != 0) {
                String name = baseName.substring(0, pos) + "_" + locale.getLanguage() + "_" + 
                              locale.getCountry() + baseName.substring(pos);
                file = new File(name);
                if (file.exists())
                    return name;
            }
            
            String name = baseName.substring(0, pos) + "_" + locale.getLanguage() + baseName.substring(pos);
            file = new File(name);
            if (file.exists())
                return name;
            
            return baseName;
    }
    
    /**
     * Tries the most specific name first, e.g. "res/bundle.properties" with locale fr_CA tries
     * "res/bundle_fr_CA.properties", then "res/bundle_fr.properties", then the base name; a name
     * without the properties suffix is opened as is.
     */
    private InputStream getLocalizedPropertyStream(InputStreamProvider stream, String baseName, Locale locale) {
            int pos = baseName.lastIndexOf(".properties");
            if (pos == -1) {
                return openStream(stream, baseName);
            }
            
            InputStream localizedStream = null;
            // A locale with no country skips straight to the language-only name.
            if (locale.getCountry().length() != 0) {
                String name = baseName.substring(0, pos) + "_" + locale.getLanguage() + "_" + 
                              locale.getCountry() + baseName.substring(pos);
                localizedStream = openStream(stream, name);
                if (localizedStream != null)
                    return localizedStream;
            }
            
            String name = baseName.substring(0, pos) + "_" + locale.getLanguage() + baseName.substring(pos);
            localizedStream = openStream(stream, name);
            if (localizedStream != null) {
                return localizedStream;
            }
            
            return openStream(stream, baseName);    
    }
    
    private InputStream openStream(InputStreamProvider stream, String path) {
            InputStream propsStream = null;
            try {
                propsStream = stream.getInputStream(path);
            } catch(PaswSpecificationException ex) {}
            return propsStream;
    }

    /**
     * Splits each line at its first '=', e.g. "title = Hello " stores key "title " and value
     * "Hello". Lines starting with '#', lines with no '=' and lines starting with '=' are skipped,
     * and the value after '=' is trimmed.
     */
    private void readProps(InputStreamReader in, Properties props) {
            try {
                BufferedReader reader = new BufferedReader(in);
                int pos;
                String line = reader.readLine();
                while (line != null) {
                    pos = line.indexOf('=');
                    if (!line.startsWith("#") && pos > 0) //this is a valid resource declaration line
                        props.put(line.substring(0, pos), line.substring(pos + 1).trim());
                    line = reader.readLine();
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    public ArrayList<SyntaxCommand> getSyntaxCommands()
    {
            // The schema is read on the first call, and the same list is returned afterwards.
            if (mSyntaxCommands == null)
                mSyntaxCommands = SchemaReader.initSchema(CanvasController.getSchemaFiles());

            return mSyntaxCommands;
    }

    private static ArrayList<File> getSchemaFiles() {
            // Directories are listed in this order: the system extension directories reported by
            // SchemaReader, then the home extension directory, then the main schema directory.
            ArrayList<File> schemaDirList = SchemaReader.getSchemaSystemExtensionDirs();
            File schemaHomeDir = getSchemaHomeExtDirs();
            if (schemaHomeDir != null)
                schemaDirList.add(schemaHomeDir);
            File mainSchemaDir = getMainSchemaDir();
            if (mainSchemaDir != null)
                schemaDirList.add(mainSchemaDir);

            return schemaDirList;
    }

    private static File getMainSchemaDir() {
            // Hard-coded installation path.
            return new File("C:\\Program Files\\SPSSInc\\PASWStatistics18\\syntax_xml\\");
    }

    private static File getSchemaHomeExtDirs() {
            // Built from the statistics.home system property, and since new File never returns
            // null, the caller's null check always passes.
            return new File(System.getProperty("statistics.home") + "//extensions/");
    }
}
