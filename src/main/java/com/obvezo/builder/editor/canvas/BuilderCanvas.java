package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.editor.tools.ToolItem;
import com.obvezo.builder.editor.tools.ToolType;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AbstractSingleControlSpec;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.AbstractSpecificationRoot;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.ClientFileChooserControlSpecification;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.FieldAllocatorPanelSpecification;
import com.obvezo.core.extension.specification.ListBoxControlSpecification;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;
import com.obvezo.core.extension.specification.PropertiesSpecification;
import com.obvezo.core.extension.specification.PropertiesSubPanelSpecification;
import com.obvezo.core.extension.specification.PropertyTypesSpecification;
import com.obvezo.core.extension.specification.RadioButtonGroupControlSpecification;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.core.extension.specification.StaticTextSpecification;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.extension.specification.TargetFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.TextBoxControlSpecification;
import com.obvezo.core.extension.specification.UserInterfaceSpecification;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.ui.swing.common.drag_drop.ComponentDragAdapter;
import com.obvezo.ui.swing.common.drag_drop.DragDropAdapter;
import com.obvezo.ui.swing.common.drag_drop.DragPane;
import com.obvezo.ui.swing.common.drag_drop.DropEvent;
import com.obvezo.ui.swing.common.drag_drop.IDropListener;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class BuilderCanvas extends JPanel implements IDropListener, FocusListener {
	
	/** Descriptor of the active feature being edited. */
    private FeatureDescriptor featureDescriptor;
    
    /** Non-null if working on a sub-panel. */
    private SubDlgButtonObject subPanelSpec;

	/** Main panel for the user interface definition. */
	private CanvasPanel mainPanel;
	
	/** Grid size. */
	private int gridSize = 20;

    /**
	 * DragAdapter for moving CanvasObjects around within the canvas.
	 * */
	private CanvasDragAdapter dragAdapter;
	
	/** Editor component responsible for creating objects based on the spec. */
	private ObjectProcessor objectProcessor;

	/** Set of listeners to receive selection-related notifications. */
	private Vector<ISelectionListener> selectionListeners;
    
    /** Controller that manages the canvas. */
	private CanvasController controller;
    
	/** Canvas snaps control to grid dots.  */
	private boolean snapToGrid;
	
	/** Auto-layout option. */
	private boolean isLayoutOn;
    
    /** True while the controls are being built from the specification. */
    private boolean isBuildingSpec;
    
	/** Focus border. */
	private Border focusedBorder;
	
	/** Unfocused border. */
	private Border unfocusedBorder;
    
    /** Key handler. */
    private KeyHandler keyHandler;

    /** Constructor.
     * @param controller Canvas controller configured with the plugin's configuration.
     * @param descriptor Active feature.
     */
	public BuilderCanvas(CanvasController controller, FeatureDescriptor descriptor) 
	        throws UnsupportedOperationException {
		this(controller, descriptor, null);
    }
    
    /** Constructor.
     * @param controller Canvas controller configured with the plugin's configuration.
     * @param subPanelSpec Spec for a containment panel; may be null for main panel editor.
     * @param descriptor Active feature.
     */
	public BuilderCanvas(CanvasController controller, 
                         FeatureDescriptor descriptor, 
                         SubDlgButtonObject subPanelSpec) {
		super(true);
        
        // Initialize.
		this.controller = controller;
		objectProcessor = null;
		snapToGrid = true;
		this.isLayoutOn = true;
		isBuildingSpec = false;
        this.subPanelSpec = subPanelSpec;
        // The descriptor is checked before init() and setActiveFeature, because building the
        // controls dereferences it.
        if (descriptor == null) {
            throw new UnsupportedOperationException("Canvas must have a Feature");
        }
        
        // Set the basic UI.
		init();
        setActiveFeature(descriptor);
    }
    
    /** Add the specified listener as a selection listener.
     * @param listener Listener.
     */
    public void addSelectionListener(ISelectionListener listener) {
		// Adding the same listener twice has no effect, so each listener is notified once per
		// change.
		if (!selectionListeners.contains(listener)) {
            selectionListeners.add(listener);
        }
	}
    
    /** Get the active feature for the canvas.
     * @return Active feature.
     */
    public FeatureDescriptor getActiveFeature() {
        return featureDescriptor;
    }

    /** Set the active feature for the composer.
     * @param featureDescriptor Feature to edit.
     */
    public void setActiveFeature(FeatureDescriptor featureDescriptor) {
        this.featureDescriptor = featureDescriptor;

        // Map the specification to the canvas.
        buildControlsFromSpec();
        
        // Clear the selection.
        fireSelectionChange(null);
        repaint();
    }
    
    /** Get the spec for the containing sub-dialog.
     * @return Sub dialog spec.
     */
    public SubDlgButtonObject getSubDialogSpec() {
        return subPanelSpec;
    }
    
    /** Is auto-layout on?
     * @return True if so.
     */
	public boolean isLayoutOn() {
		return isLayoutOn;
	}

	/** Turn auto-layout on.
     * @param isLayoutOn True if on.
     */
	public void setLayoutOn(boolean isLayoutOn) {
		this.isLayoutOn = isLayoutOn;
	}

    /** Get the size of a grid square in pixels.
     * @return Grid square length.
     */
	public int getGridSpacing() {
		return gridSize;
	}
    
    /** Set the size of a grid square in pixels.
     * @param spacing Grid square length.
     */
    public void setGridSpacing(int spacing) {
        gridSize = spacing;
    }

	/** Is snap-to-grid turned on?
     * @return True if so.
     */
	public boolean isSnapToGrid() {
		return snapToGrid;
	}

	/** Set snap-to-grid on.
     * @param snapToGrid True to turn on.
     */
	public void setSnapToGrid(boolean snapToGrid) {
		this.snapToGrid = snapToGrid;
        // Turning snapping on immediately aligns the existing top-level components. Turning it off
        // leaves them where they are.
        if (this.snapToGrid) {
            snapComponents();
        }
	}
    
    /** Send a selection change notification to all selection listeners.
     * @param obj Selected object.
     */
    public void fireSelectionChange(CanvasObject obj) {
        for (ISelectionListener listener : selectionListeners) {
            listener.selectionChanged(obj);
        }
    }

    /** Collect the IDs of all target list controls on the canvas.
     * @param ids Receives the IDs of the target list controls.
     */
    public void getTargetListIds(Vector<String> ids) {
        mainPanel.locateTargetLists(ids);
        return;
    }
    
    /** Get the top-level canvas panel.
     * @return Top-level canvas panel.
     */
    public CanvasPanel getRootPanel() {
        return mainPanel;
    }
    
    /** Set the top-level canvas panel.
     * @param panel New top-level canvas panel.
     */
    public void setRootPanel(CanvasPanel panel) {
        remove(mainPanel);
        
        // Remove the specification from its parent.
        AbstractSpecificationElement parentSpec = 
                (AbstractSpecificationElement) mainPanel.getCtrlDef().getParentElement();
        try {
            parentSpec.removeChildElement(mainPanel.getCtrlDef());
        } catch (PaswSpecificationException e1) {
            e1.printStackTrace();
        }
        
        mainPanel = panel;
        // The root panel fills the whole canvas from the top-left corner and takes all extra space
        // in both directions.
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.fill = GridBagConstraints.BOTH;
        add(panel, gc);
        try {
            parentSpec.addChildElement(panel.getCtrlDef());
        } catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
        revalidate();
    }

    /** Search for a spec element whose id matches the given value.
     * @param id Identifier to search for.
     * @return Spec with matching id.
     */
    public AbstractSpecificationElement findCanvasSpecification(String id) {
        // The search order is: the feature itself, then icons, then status items, then the tab
        // panel, then the plain properties panel. The first match wins. Null means the ID is
        // unused, which the ID generators depend on.
        FeatureSpecification featureSpec = featureDescriptor.getFeatureSpecification();
        if (featureSpec.getIdentifier().equals(id)) {
            return featureDescriptor.getFeatureSpecification();
        }
        UserInterfaceSpecification uiSpec = 
                (UserInterfaceSpecification) featureSpec.getChildElement("UserInterface");
        
        // Search icons and status items.
        Iterator childElements = uiSpec.getChildElements(new String[] { "Icons", "Icon" });
        while (childElements != null && childElements.hasNext()) {
            XMLElement element = (XMLElement) childElements.next();
            if (element instanceof AbstractSpecificationElement && element.hasIdentifier() && 
                   element.getIdentifier().equals(id)) {
                return (AbstractSpecificationElement) element;
            }
        }
        childElements = uiSpec.getChildElements(new String[] { "StatusBar", "Status" });
        while (childElements != null && childElements.hasNext()) {
            XMLElement element = (XMLElement) childElements.next();
            if (element instanceof AbstractSpecificationElement && element.hasIdentifier() 
                   && element.getIdentifier().equals(id)) {
                return (AbstractSpecificationElement) element;
            }
        }
        
        // Check the tab-based properties panels, every tab.
        childElements = uiSpec.getChildElements(new String[] { "Tabs", "Tab" });
        while (childElements.hasNext()) {
            XMLElement tabsElement = (XMLElement) childElements.next();
            AbstractSpecificationElement elementDef = 
                    findElementDefinition((TabSpecification) tabsElement, id);
            if (elementDef != null) {
                return elementDef;
            }
        }
        
        // Check the simpler panel containing all the controls directly.
        XMLElement propPanelElement = uiSpec.getChildElement(new String[] { "PropertiesPanel" });
        if (propPanelElement instanceof PropertiesPanelSpecification) {
            AbstractSpecificationElement elementDef =
                    findElementDefinition((PropertiesPanelSpecification) propPanelElement, id);
            if (elementDef != null) {
                return elementDef;
            }
        }
        return null;
    }

    /** Generate a control ID other than the specified value that is not
     *  already in use on the canvas. Ensure the ID of the control is unique.
     * @param object Control whose ID is to be made unique.
     */
    public void reconcileControlId(CanvasObject object) {
        // The current ID is kept if it is free or already belongs to this object's own spec.
        // Otherwise the default prefix is tried with 1, 2, 3 and so on until a free ID is found.
        // For example, if prefix1 is taken, the object gets prefix2.
        String curId = object.getControlId();
        String defIdPrefix = BuilderResUtil.getString("IDS_DEF_ID_PREFIX");
        int highestValue = 1;
        
        AbstractSpecificationElement elementDef = findCanvasSpecification(curId);
        while (elementDef != null && elementDef != object.getCtrlDef()) {
            curId = defIdPrefix + highestValue++;
            elementDef = findCanvasSpecification(curId);
        }
        if (!curId.equals(object.getControlId())) {
            object.setControlId(curId);
        }
    }
    
    /** Is this canvas an embedding sub-dialog frame?
     * @return True if so.
     */
    public boolean isSubDialog() {
        return subPanelSpec != null;
    }
    
    /** Create the canvas representation of the given spec element and add to the
     *  given container. Add the object as a listener following its creation.
     *  @param container Parent for the new object on the canvas.
     *  @param object New object.
     *  @param pt Insertion point on the canvas.
     */
	protected void buildObject(JComponent container, CanvasObject object, Point pt) {
        // Here pt is a grid cell index rather than pixels. Cells are 100 pixels wide and 10 high,
        // so (2, 3) is placed at (200, 30) at the object's preferred size.
        Dimension size = object.getPreferredSize();
        Point initSpacing = new Point(100, 10);
        object.setBounds(pt.x * initSpacing.x, pt.y * initSpacing.y, size.width, size.height);
        container.add(object);
        addObjectListeners(object);
	}

    /** Add the given object to the specified panel and register the object as a listener for
     *  selection, drag, key events, etc.
     *  @param parent Parent for the new object on the canvas.
     *  @param object New object.
     *  @param pt Insertion point on the canvas.
     */
    protected void addObject(CanvasPanel parent, CanvasObject object, Point pt) {
        parent.addCanvasObject(object, SwingUtilities.convertPoint(this, pt, parent));
        addObjectListeners(object);
        // Objects created while loading the spec do not mark the editor dirty; only user edits do.
        if (!isBuildingSpec) {
            controller.setModified(true);
        }
    }

    /** Remove the given object from the canvas, the container, and the controller
     *  map of controls. Remove viable references to the object in the control set (list),
     *  or any entries from the properties table when the controlling properties are
     *  no longer used.
     *  @param object Object to remove.
     */
    protected void removeObject(CanvasObject object) {
        // The listeners are removed first so the detached control no longer reacts to drag or key
        // events. Any exception during removal is printed, and the editor is still marked modified
        // and the selection refreshed.
        try {
            // Deregister the listeners for the deleted control.
            removeObjectListeners(object);
        	// Remove the object from the panel-based MVC.
        	detach(object);
            // Remove control's properties and resources.
        	removePropertiesAndResources(object);
        	
            // Unravel the field group if the last field has been removed.
            checkForLastFieldListRemoval(object);
            
        } catch (Exception ex) { 
            ex.printStackTrace();
        }
        controller.setModified(true);
        validate();
        repaint();
        fireSelectionChange(getSelectedObject());
    }

    /** Take the object out of the panel that holds it, and its spec out of the panel's spec.
     * @param object Object to take out.
     */
    private void detach(CanvasObject object) {
    	Container parent = object.getParent();
    	// A control nested under a radio button sits in a row of its radio group.
    	if (parent instanceof RadioGroupObject.RgoPanel) {
    		((RadioGroupObject) parent.getParent()).removeSubElement(object);
    	}
    	else if (parent instanceof CanvasPanel) {
    		((CanvasPanel) parent).removeCanvasObject(object);
    	}
    	else {
    		parent.remove(object);
    	}
    }

    protected void checkForLastFieldListRemoval(CanvasObject object) throws PaswSpecificationException {
		// This runs after the list has already been removed, so the has-list checks describe the
		// remaining controls. The field group is dissolved only when neither a source list nor a
		// target list is left.
		if ((object instanceof SrcListObject || object instanceof TargetListObject) &&
				!mainPanel.hasSourceList() && !mainPanel.hasTargetList() && 
				mainPanel.hasFieldAllocatorPanel()) {
            
			// This is it, no more fields. Get rid of the field group.
            FieldAllocatorPanelObject fieldGroup = 
            	(FieldAllocatorPanelObject) mainPanel.getObjectOfClass(FieldAllocatorPanelObject.class);
            Container parent = fieldGroup.getParent();
            
            // Remove the field group from its parent.
            if (parent instanceof CanvasPanel) {
            	CanvasPanel parentApp = (CanvasPanel) parent;
            	
            	// Move the controls inside the field group to the parent before removing.
            	Component[] ctrls = fieldGroup.getComponents();
            	// The field group's remaining children and their specs are moved to its parent,
            	// into the group's own cells, keeping their places relative to each other, before
            	// the group is removed, so they survive its removal. Each child is assumed to be a
            	// CanvasObject.
            	GridBagConstraints groupCell = fieldGroup.getConstraints();
            	Point low = fieldGroup.lowestRowAndColumn();
            	for (Component ctrl : ctrls) {
            		GridBagConstraints c = ((CanvasObject) ctrl).getConstraints();
            		c.gridx += groupCell.gridx - low.x;
            		c.gridy += groupCell.gridy - low.y;
            		((CanvasObject) ctrl).setConstraints(c);
            		fieldGroup.remove(ctrl);
                	parentApp.add(ctrl, c);
                	parentApp.getCtrlDef().addChildElement(((CanvasObject) ctrl).getCtrlDef());
            	}
            	if (ctrls.length == 0) {
            		parentApp.removeCanvasObject(fieldGroup);
            	}
            	else {
            		// The children fill the group's cells, so no row or column closes up.
            		parentApp.remove(fieldGroup);
            		parentApp.getCtrlDef().removeChildElement(fieldGroup.getCtrlDef());
            		parentApp.adjustRowAndColumnWeights();
            	}
            }
            else {
        		parent.remove(fieldGroup);
            }
        }
    }
    
    protected boolean hasObject(CanvasObject object) {
        Component[] comps = this.getComponents();
        for (Component comp : comps) {
            if (comp == object) {
                return true;
            }
        }
        return false;
    }
    
    /** Add the given object as a listener for selection, drag, key events, etc.
     * @param object Control to listen.
     */
    void addObjectListeners(CanvasObject object) {
    	// The field group itself does not get the listeners.
    	if (object instanceof FieldAllocatorPanelObject) {
    		return;
    	}
    	object.addMouseListener(dragAdapter);
    	object.addMouseMotionListener(dragAdapter);
    	object.addKeyListener(keyHandler);
    }

    /** Remove the listeners for selection, drag, key events, etc. from the given object.
     * @param object Control that listens.
     */
    void removeObjectListeners(CanvasObject object) {
        object.removeMouseListener(dragAdapter);
        object.removeMouseMotionListener(dragAdapter);
        object.removeKeyListener(keyHandler);
    }
    
    /** Remove the given object's properties from the properties set and the
     * 	properties panel, including enumerated value types. In addition, remove
     * 	resources of the given object from the resources map.
     * @param object Object whose property entries are to be removed.
     */
    void removePropertiesAndResources(CanvasObject object) {
        // The controls inside a group go with it, as do the buttons of a radio group.
        for (Component child : object.getComponents()) {
            if (child instanceof CanvasObject) {
                removePropertiesAndResources((CanvasObject) child);
            }
        }
        for (int i = 0; object instanceof RadioGroupObject && i < ((RadioGroupObject) object).radioItemCount(); i++) {
            removePropertiesAndResources(((RadioGroupObject) object).getRadioButtonObject(i));
            for (CanvasObject nested : ((RadioGroupObject) object).getRadioComponents(((RadioGroupObject) object).getRadioSpec(i))) {
                removePropertiesAndResources(nested);
            }
        }
        // Remove the control's properties.
        if (object.getCtrlDef() instanceof AbstractSingleControlSpec) {
        	
        	// Remove property from the specification tree.
            String propertyName = object.getCtrlDef().getStringAttribute("property");
	        PropertiesSpecification propsContainer = (PropertiesSpecification)
	        	featureDescriptor.getFeatureSpecification().getChildElement("Properties");
	        XMLElement property = propsContainer.findElement("Property", propertyName);
	        if (property != null) {
	        	// Get the value descriptor for the property.
	        	ValueDescriptor value = 
	        		controller.getPropertySet().getPropertyValueDescriptor(propertyName);
	        	if (value instanceof EnumerationValueDescriptor) {
	        		// Remove the associated resources.
	        		EnumerationValueDescriptor enumDescr = (EnumerationValueDescriptor) value;
	        		// Each enumeration value has its own ".LABEL" resource keyed by its resource
	        		// key. These are removed separately from the control's own resources below.
	        		for (CFEnum enumera : enumDescr.getEnumValues()) {
		        		String enumId = enumDescr.getResourceKey(enumera);
	        			controller.getResources().remove(enumId + ".LABEL");
	        		}
	        	}
				// If the spec update fails, the method returns here. The property is then left
				// defined in the property set, and the control's resource entries are left in
				// place.
				try {
					String typeId = property.getStringAttribute("type");
					propsContainer.removeChildElement(property);
					// An empty or missing type attribute means no custom type exists. Otherwise
					// the type is looked up first as an Enumeration and then as a Structure, and
					// removed from the property types spec.
					if (typeId != null && typeId.length() > 0) {
			        	PropertyTypesSpecification propertyTypesSpec = getPropertyTypesSpecification();
	
			        	XMLElement propertyType = 
			        		propertyTypesSpec.findElement("Enumeration", typeId);
			        	if (propertyType == null) {
			        		propertyType = 
			        			propertyTypesSpec.findElement("Structure", typeId);
			        	}
			        	if (propertyType != null) {
			        		propertyTypesSpec.removeChildElement(propertyType);
			        	}
					}
				} catch (PaswSpecificationException e) {
					e.printStackTrace();
					return;
				}
	        }
            // Remove the property from the properties object
        	controller.getPropertySet().undefineProperty(propertyName);
        }
        // Remove the control's resources.
        String resourceName = object.getResourceId();
        // Every control may own these five resource suffixes, and static texts and item groups
        // keep their text under the bare id. All of them are removed whether or not they exist.
        if (resourceName != null) {
            controller.getResources().remove(resourceName);
        }
        controller.getResources().remove(resourceName + ".LABEL");
        controller.getResources().remove(resourceName + ".TOOLTIP");
        controller.getResources().remove(resourceName + ".MNEMONIC");
        controller.getResources().remove(resourceName + ".DESCRIPTION");
        controller.getResources().remove(resourceName + ".IMAGE");
    }
    
    protected PropertyTypesSpecification getPropertyTypesSpecification() {
    	PropertyTypesSpecification spec = null;
    	ExtensionDescriptor extensionDescriptor = controller.getExtensionDescriptor();
    	XMLElement typesElement = extensionDescriptor.getExtensionSpecification().getChildElement(
    			AbstractSpecificationRoot.PROPERTY_TYPES_PATH);
    	if (typesElement instanceof PropertyTypesSpecification) {
    		spec = (PropertyTypesSpecification) typesElement;
    	}
    	return spec;
    }
	
    /** Paint routine.
     * @param g Graphic environment.
     */
	protected void paintComponent(Graphics g) {	
		super.paintComponent(g);
		renderGridLines(g);		
	}

    /** Paint a grid for the canvas based on the specified grid sizes.
     * @param g Graphic environment.
     */
	private void renderGridLines(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;		            
		g2.setColor(new Color(0xdd, 0xdd, 0xdd)); // Light gray.
		Rectangle r = getBounds();
		
		// Draw vertical grid lines.
		for(int i = 0; i < r.width; i++) {
			g2.drawLine(i*gridSize, 0, i*gridSize, r.height);
		}
		
		// Draw horizontal grid lines.
		for(int i = 0; i < r.height; i++) {
			g2.drawLine(0, i*gridSize, r.width, i*gridSize);
		}		
	}
	
    /** Construct the GUI components based on the active feature's specification.
     *  Use the object factory to instantiate based on type.
     */
	private void buildControlsFromSpec() {
		
		// Prevents the added controls from marking the editor as modified.
		isBuildingSpec = true;
		
		try {
			// Create an object processor if not done already.
			if (objectProcessor == null) {
				objectProcessor = new ObjectProcessor(this, controller);
			}
			// All existing children are discarded before the tree is rebuilt, so calling
			// setActiveFeature again replaces the canvas rather than adding to it.
			removeAll();
			// Create the top level user interface tree containing the properties panel and
			// icon panel.
			AbstractSpecificationElement mainSpecElem = ((subPanelSpec != null) ? 
					subPanelSpec.getSubDialogDefinition() : featureDescriptor.getUserInterfaceSpecification()); 
			buildMainPanel(mainSpecElem);			
			revalidate();
		} catch (Exception ex) {
            ex.printStackTrace();
        } catch (AssertionError ae) {
            ae.printStackTrace();
        }
		isBuildingSpec = false;
	}
    
    /** Create the single top-level frame for all controls. Further group into
     *  panels and tabs to fit the spec.
     * @param parentElement Parent containing the mainPanel. Either the UI spec root
     *                      or a sub-dialog definition.
     */
	private void buildMainPanel(AbstractSpecificationElement parentElement) {
		
		// Recurse through the subpanels to continue construction of the UI.
		mainPanel = objectProcessor.buildTopPanel(parentElement);
		if (mainPanel != null) {
			add(mainPanel, mainPanel.getConstraints());
		}
	}

    /** Initialize UI and listeners.
     */
	private void init() {
		setBackground(new Color(0xee, 0xee, 0xee)); // Lightest Gray.
		setLayout(new GridBagLayout());
		selectionListeners = new Vector<ISelectionListener>();
		controller.getDragPane().addDropListener(this);
		dragAdapter = new CanvasDragAdapter(controller.getDragPane());
        keyHandler = new KeyHandler();
		
		// Handle focus and selection of objects.
		setFocusable(true);
		// The focused and unfocused borders are both one pixel thick, so switching between them
		// does not shift the layout.
		focusedBorder = BorderFactory.createLineBorder(CanvasObject.getSelectedBorderColor());
		unfocusedBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);
		setBorder(unfocusedBorder);
		addFocusListener(this);
		// Pressing the mouse on empty canvas takes focus and clears the selection. Presses on
		// objects are consumed by the drag adapter first.
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocus();
				fireSelectionChange(null);
			}
		});
        // Shortcuts for moving the focus to the tool palette and the properties panel.
        InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(BuilderResUtil.getShortcut("IDK_TOOLS"), "FocusPalette");
        AbstractAction action = new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                controller.focusToolPalette();
            }
        };
        getActionMap().put("FocusPalette", action); 
        inputMap.put(BuilderResUtil.getShortcut("IDK_PROPS"), "FocusProps");
        action = new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                controller.focusPropertiesPanel();
            }
        };
        getActionMap().put("FocusProps", action);		
	}    

    /** Can the specified drag object drop inside the main panel?
     * @param dragFig Object being dropped.
     * @return True if so.
     */
	public boolean canDrop(DragDropAdapter dragFig) {
		Object source = dragFig.getTransferData();
		if (source instanceof ToolItem && 
			((ToolItem) source).getToolType() == ToolType.SOURCE_VAR_LIST &&
			mainPanel.hasSourceList()) {
			return false;
		}
		return true;
	}
	
    /** Is the given screen point inside the visible area of the canvas?
     * @param pt Target drop location in screen coordinates.
     * @return True if so.
     */
	public boolean contains(Point pt) {
		// The screen point is cloned because convertPointFromScreen overwrites its argument, and
		// the caller's point must stay in screen coordinates.
		Point screenPt = (Point) pt.clone();
		SwingUtilities.convertPointFromScreen(screenPt, this);
		Rectangle containment = getVisibleRect();
        
        return containment.contains(screenPt);
	}

    /** Get the drop cursor when the object is dropped. Determined by validity of target.
     * @param pt Target location.
     * @param dragFig Object being dropped.
     * @return Drop-ok or not-OK cursor.
     */
	public Cursor dragItemOver(Point pt, DragDropAdapter dragFig) {
		Cursor cursor;
		// A null cursor means the drag is outside this canvas. A hand cursor means a valid drop.
		// The "no drop" cursor is used otherwise, with the wait cursor as a fallback if that
		// system cursor cannot be loaded.
		if (contains(pt)) {
			Point clonePt = (Point) pt.clone();
			
			Object source = dragFig.getTransferData();
			SwingUtilities.convertPointFromScreen(clonePt, this);
			
			if (canDropAtPoint(source, clonePt) && canDrop(dragFig)) {
				cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			}
			else {
				try {
					cursor = Cursor.getSystemCustomCursor("CopyNoDrop32x32");
				} catch (AWTException e) {
					e.printStackTrace();
					cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
				}
			}
		}
		else {
			cursor = null;
		}
		return cursor;
	}

    /** Process then the drop at the target location. Insert the drop object
     *  if allowed. Prevent allocation lists from occurring in panel groups.
     * @param event Drop event.
     */
	public void itemDropped(DropEvent event) {
		Point pt = event.getDropLocation();
		Object transferData = event.getTransferData();
		if (transferData == null) {
			return;
		}
		// Insert the new canvas object.
		if (contains(pt)) {
			// convertPointFromScreen changes its argument in place. drawPt is copied before pt is
			// converted, so it still holds screen coordinates and can be converted separately into
			// main-panel coordinates, which acquireParentPanel expects.
			Point drawPt = new Point(pt);
			SwingUtilities.convertPointFromScreen(pt, this);
			SwingUtilities.convertPointFromScreen(drawPt, mainPanel);
			CanvasPanel parent = acquireParentPanel(drawPt, transferData);
			if (transferData instanceof ToolItem) {
				createNewObject(parent, (ToolItem) transferData, pt);
			}
			else
			// Moving objects around within the canvas.
			if (transferData instanceof CanvasObject) {
				CanvasObject movingObject = (CanvasObject) transferData;
				// Dropping a panel onto a point inside itself would make it its own parent, so the
				// move is ignored.
				if (movingObject == parent) {
					return;
				}
				// The point is snapped first and then clamped, so a drop near the top-left edge
				// can never place the object at a negative coordinate. A radio group lays out its
				// nested controls by their heights, not on the grid.
				if (!(parent instanceof RadioGroupObject)) {
					pt = snapToGrid(pt);
				}
				pt.x = Math.max(pt.x, 0);
				pt.y = Math.max(pt.y, 0);
				// The object is detached from its old panel before being added to the new one.
				// That keeps each panel's bookkeeping consistent even when both are the same
				// panel.
				detach(movingObject);
				parent.addCanvasObject(movingObject, SwingUtilities.convertPoint(this, pt, parent));
				setSelected(movingObject);
				
				controller.setModified(true);
				validate();
			}
		}
		else if (transferData instanceof CanvasObject) {
            removeObject((CanvasObject) transferData);
            itemRemoved((CanvasObject) transferData);
	        validate();
		}
	}

    /** Get the currently selected canvas object.
     * @return Selected canvas object.
     */
    public CanvasObject getSelectedObject() {
		Component[] comps = getComponents();
		for (Component child : comps) {
			// For a tabbed pane, only the visible tab is searched, so selections on hidden tabs
			// are not reported.
			if (child instanceof JTabbedPane) {
				JTabbedPane tabs = (JTabbedPane) child;
				if (tabs.getTabCount() > 0) {
					child = tabs.getSelectedComponent();
				}
			}
			// Check only for top-level objects so as to match the canvas selection.
			if (child instanceof CanvasObject) {
				CanvasObject obj = (CanvasObject) child;
				if (obj.isSelected()) {
					return obj;
				}
				else {
					// Look for selection deeper down in the object.
					obj = findSelectedObject(obj);
					if (obj != null) {
						return obj;
					}
				}
			}
		}
		return null;
	}
		
    /** Find the canvas object with the corresponding name. Used to reference
     *  groups, panels, and allocator elements.
     * @param text Identifier value to match against.
     * @return Matching object, if any.
     */
    public CanvasObject findCanvasObject(String text) {
		Component[] comps = getComponents();
		for (Component child : comps) {
			if (child instanceof JTabbedPane) {
				JTabbedPane tabs = (JTabbedPane) child;
				if (tabs.getTabCount() > 0) {
					child = tabs.getSelectedComponent();
				}
			}
			// Check only for top-level objects so as to match the canvas selection.
			if (child instanceof CanvasObject) {
				CanvasObject obj = (CanvasObject) child;
                // This match uses the component name, while findCanvasSpecification matches spec
                // identifiers.
                if (obj.getName().equals(text)) {
                    return obj;
                }
                else if (obj instanceof CanvasPanel) {
                    CanvasObject lookup = ((CanvasPanel)obj).findCanvasObject(text);
                    if (lookup != null) {
                        return lookup;
                    }
                }
			}
		}
		return null;
	}
    
    /** Recursive cleanup of the canvas hierarchy, and the listeners therein.
     */
    public void recursiveRemoveObjects() {
        if (mainPanel != null) {
            // The removed controls take their properties and resources with them.
            removePropertiesAndResources(mainPanel);
            mainPanel.recursiveRemoveObjects();
        }
    }
    
    /** Create a canvas object of the specified type. An insertion point on
     *  the canvas is provided, from which the parent object, if any, can be determined.
     * @param parent Canvas panel within which this item should be added; may be null.
     * @param toolItem Tool palette item which details the object's type.
     * @param clickPt Canvas point at which item is to be added.
     */
	public void createNewObject(CanvasPanel parent, ToolItem toolItem, Point clickPt) {
		if (parent == null) {
			parent = acquireParentPanel(clickPt, toolItem);
		}
		// createCanvasObject returns null for tool types it does not handle and for a second
		// source list, and in both cases nothing is added or selected.
		CanvasObject newObj = 
			createCanvasObject(parent.getCtrlDef(), toolItem.getToolType());
		if (newObj != null) {
			// A radio group lays out its nested controls by their heights, not on the grid.
			addObject(parent, newObj, parent instanceof RadioGroupObject ? clickPt : snapToGrid(clickPt));
			setSelected(newObj);
			validate();
		}
	}
    
    /** Deselect all objects on the current canvas. The object specified is the one to keep selected.
     * @param selected Object to keep selected. May be null.
     */
    public void deselectItems(CanvasObject selected) {
		Component[] comps = getComponents();
		for (Component child : comps) {
			if (child instanceof JTabbedPane) {
				JTabbedPane tabs = (JTabbedPane) child;
				if (tabs.getTabCount() > 0) {
					child = tabs.getSelectedComponent();
				}
			}
			// Check only for top-level objects so as to match the canvas selection.
			if (child instanceof CanvasObject) {
				CanvasObject obj = (CanvasObject) child;
				// The object passed in keeps its selection, but nested panels are always searched,
				// so selected items inside it are cleared as well.
				if (obj != selected) {
					obj.setSelected(false);					
				}
				if (obj instanceof CanvasPanel) {
					((CanvasPanel) obj).deselectItems(selected);
				}
			}
		}
    }
	
    /** Generate a control ID for the given prefix that does not match any of the
     *  existing IDs in use on the canvas.
     * @param prefix Prefix (static text) for the ID.
     * @return Unique ID.
     */
    public String generateControlId(String prefix) {
		// Numbering starts at 1 and stops at the first free value. If prefix1 and prefix2 already
		// exist, prefix3 is returned. Each attempt re-searches the whole spec.
		int numb = 1;
		String curId = prefix + numb;
        AbstractSpecificationElement elementDef = findCanvasSpecification(curId);
        while (elementDef != null) {
            curId = prefix + ++numb;
            elementDef = findCanvasSpecification(curId);
        }
		return curId;    	
    }

    /** 
	 * Returns the parent panel for a new canvas object. Normally, this is the
	 * panel at the given point. However, the source and target lists
	 * need to be parented by the intermediate FieldAllocatorPanelObject.
	 * @param clickPt Position relative to the main panel.
	 * @param transferData Data provided by the drop canvas item.
	 * @return Parent panel.
	 */
	private CanvasPanel acquireParentPanel(Point clickPt, Object transferData) {
		boolean isAllocator = false;
		CanvasPanel parent = mainPanel.findPanelParent(clickPt);
		
		// If it's a source or target list, check if a field group needs to be created.
		if (transferData instanceof ToolItem) {
			ToolType toolType = ((ToolItem) transferData).getToolType();
			isAllocator = (toolType == ToolType.SOURCE_VAR_LIST || 
						   toolType == ToolType.TARGET_VAR_LIST);
		}
		// Moving an existing control on the canvas.
		else {
			isAllocator = (transferData instanceof SrcListObject ||
						   transferData instanceof TargetListObject);
		}
		
		// Source and target lists are never parented directly by an ordinary panel; they are
		// redirected into the single field allocator panel, which is created on demand.
		if (isAllocator && !(parent instanceof FieldAllocatorPanelObject)) {
			parent = getFieldAllocatorPanel(parent);
		}
		return parent;
	}

    /** Acquire the list-pair allocator panel of the main panel. Create one on the
     *  given parent panel if one doesn't already exist.
     * @param parent Parent of the allocator panel.
     * @return Allocator panel.
     */
	private CanvasPanel getFieldAllocatorPanel(CanvasPanel parent) {
		FieldAllocatorPanelObject fieldGroup = null;
		// At most one field allocator panel exists per main panel. A new one is created on the
		// given parent at (0,0) only when none is found.
		if (mainPanel.hasFieldAllocatorPanel()) {
        	fieldGroup = 
        		(FieldAllocatorPanelObject) mainPanel.getObjectOfClass(FieldAllocatorPanelObject.class);
		}
		else {
			FieldAllocatorPanelSpecification specElem = 
				new FieldAllocatorPanelSpecification(parent.getCtrlDef());
			fieldGroup = new FieldAllocatorPanelObject(specElem, controller);
			fieldGroup.configureControl(generateControlId(
					BuilderResUtil.getString("IDS_DEF_FIELD_GROUP_PREFIX")), "");
			parent.addCanvasObject(fieldGroup, new Point(0,0));
		}
		return fieldGroup;
	}

    /** Hook called after a child has been removed from the canvas.
     * @param child Child being removed.
     */
	private void itemRemoved(CanvasObject child) {
		if (child instanceof TargetListObject) {
		}
	}

    /** Can the dragged object be dropped on the specified panel?
     * @param compDrop Panel object.
     * @param obj Component being dragged over the panel.
     * @return True if so.
     */
	private boolean canDropWithinPanel(CanvasObject compDrop, CanvasObject obj) {
		if (compDrop instanceof RadioGroupObject && obj instanceof RadioGroupObject) {
			return false;
		}
		else {
			// Not allowed inside a group panel.
			return !(obj instanceof SrcListObject || 
					 obj instanceof TargetListObject ||
					 obj instanceof ItemGroupObject ||
					 obj instanceof SubDlgButtonObject);
		}
	}

    /** Can the dragged object be dropped on the specified panel?
     * @param compDrop Panel object.
     * @param tool Tool item being dragged over the panel.
     * @return True if so.
     */
	private boolean canDropWithinPanel(CanvasObject compDrop, ToolType tool) {
		if (compDrop instanceof RadioGroupObject && tool == ToolType.RADIO_GROUP) {
			return false;
		}
		else {
			// Not allowed inside a group panel.
			return !(tool == ToolType.SOURCE_VAR_LIST || 
					 tool == ToolType.TARGET_VAR_LIST ||
					 tool == ToolType.SUB_DIALOG_BUTTON ||
					 tool == ToolType.ITEM_GROUP_CONTROL ||
			         tool == ToolType.CHECKBOX_GROUP_CONTROL);
		}
	}
    
    /** Is the dragged object allowed to drop in the specified location? Generally,
     *  obstructed by panel-controls that imply one element within the group.
     * @param source Drag object.
     * @param clickPt Point where drop to occur.
     * @return True if so.
     */
	private boolean canDropAtPoint(Object source, Point clickPt) {
		boolean canDrop = true;
		CanvasObject compDrop = hitTest(clickPt);			
		// Restrictions apply only when dropping onto an item group or a radio group. Drops
		// anywhere else are allowed here, though canDrop may still refuse them.
		if (compDrop instanceof ItemGroupObject || compDrop instanceof RadioGroupObject) {
			if (source instanceof ToolItem) {
				canDrop = canDropWithinPanel(compDrop, ((ToolItem)source).getToolType());
			}
			else if (source instanceof CanvasObject) {
				canDrop = canDropWithinPanel(compDrop, (CanvasObject) source);
			}
		}
		return canDrop;
	}

    /** Perform a hit test at the specified point and find the canvas object there.
     *  Only consider top-layer objects.
     * @param pt Hit test location.
     * @return Object at point; may be null.
     */
    private CanvasObject hitTest(Point pt) {
		// Only direct children of the canvas are tested, against bounds in canvas coordinates. For
		// a tabbed pane, only the selected tab is considered.
		Component[] comps = getComponents();				
		for (Component child : comps) {
			if (child instanceof JTabbedPane) {
				JTabbedPane tabs = (JTabbedPane) child;
				if (tabs.getTabCount() > 0) {
					child = tabs.getSelectedComponent();
				}
			}
			// Is the currently selected tab being hit?
			if (child instanceof CanvasObject && child.getBounds().contains(pt)) {
				return (CanvasObject) child;
			}
		}
		return null;
	}

    /** Create a canvas object of the specified type.
     * @param parentElement Parent.
     * @param toolType Type of object.
     * @return Created object.
     */
	private CanvasObject createCanvasObject(AbstractSpecificationElement parentElement, ToolType toolType) {
		CanvasObject newObj = null;

		if (toolType == ToolType.SOURCE_VAR_LIST) {
			newObj = createSourceList(parentElement);			
		}				
		else if (toolType == ToolType.TARGET_VAR_LIST) {
			newObj = createTargetList(parentElement);			
		}								
		else if (toolType == ToolType.CHECKBOX_CONTROL) {
			newObj = createCheckBox(parentElement);			
		}
		else if (toolType == ToolType.COMBO_BOX_CONTROL) {
			newObj = createComboBox(parentElement);			
		}
		else if (toolType == ToolType.EDIT_TEXT_CONTROL) {
			newObj = createEditCtrl(parentElement, EditCtrlObject.ParseType.string);
		}
		else if (toolType == ToolType.NUMBER_EDIT_CONTROL) {
			newObj = createEditCtrl(parentElement, EditCtrlObject.ParseType.number);
		}
		else if (toolType == ToolType.STATIC_TEXT_CONTROL) {			
			newObj = createStaticText(parentElement);
		}
		else if (toolType == ToolType.FILE_SYSTEM_BROWSER) {			
			newObj = createFileSystemBrowser(parentElement);
		}
		else if (toolType == ToolType.ITEM_GROUP_CONTROL) {
			newObj = createItemGroup(parentElement);
		}
		else if (toolType == ToolType.SUB_DIALOG_BUTTON) {
			newObj = createSubDlgButton(parentElement);
		}
		else if (toolType == ToolType.RADIO_GROUP) {
			newObj = createRadioGroup(parentElement);
		}		
		else if (toolType == ToolType.CHECKBOX_GROUP_CONTROL) {
			newObj = createCheckBoxGroup(parentElement);
		}
		else if (toolType == ToolType.LISTBOX_CONTROL) {
			newObj = createListBox(parentElement);
		}
		return newObj;
	}

    /** Create a new source list control.
     * @param parentElement Parent for the control.
     * @return New source list object, or null if one already exists.
     */
	private SrcListObject createSourceList(SpecificationElement parentElement) {
		// This returns null when a source list already exists; createNewObject then adds nothing.
		if (mainPanel.hasSourceList()) {
			return null;
		}
		SourceFieldsBrowserSpecification ctrlElement = 
						new SourceFieldsBrowserSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_SRC_LIST_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_SRC_TITLE");
		SrcListObject sourceList = new SrcListObject(ctrlElement, controller);
		sourceList.configureControl(id, name);
		return sourceList;
	}

    /** Create a new target list control.
     * @param parentElement Parent for the control.
     * @return New target list object.
     */
	private TargetListObject createTargetList(SpecificationElement parentElement) {
		TargetFieldChooserControlSpecification ctrlElement = 
			new TargetFieldChooserControlSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_TGT_LIST_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_TGT_TITLE");
		TargetListObject targetList = new TargetListObject(ctrlElement, controller);
		targetList.configureControl(id, name);
		return targetList;
	}

    /** Create a new checkbox control.
     * @param parentElement Parent for the control.
     * @return New checkbox object.
     */
	private CheckBoxObject createCheckBox(SpecificationElement parentElement) {
		CheckBoxControlSpecification ctrlElement = 
			new CheckBoxControlSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_CHECKBOX_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_CHKBOX_TITLE");
		CheckBoxObject checkbox = new CheckBoxObject(ctrlElement, controller);
		checkbox.configureControl(id, name);
		return checkbox;
	}

    /** Create a new combobox control.
     * @param parentElement Parent for the control.
     * @return New combobox object.
     */
	private ComboBoxObject createComboBox(SpecificationElement parentElement) {
		ComboBoxControlSpecification ctrlElement = 
			new ComboBoxControlSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_COMBO_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_COMBO_TITLE");
		ComboBoxObject combo = new ComboBoxObject(ctrlElement, controller);
		combo.configureControl(id, name);
		return combo;
	}

    /** Create a new edit control.
     * @param parentElement Parent for the control.
     * @param parseType String or number type.
     * @return New edit-box object.
     */
	private EditCtrlObject createEditCtrl(SpecificationElement parentElement, EditCtrlObject.ParseType parseType) {
		TextBoxControlSpecification ctrlElement = 
			new TextBoxControlSpecification(parentElement);
		// The integer parse type counts as numeric too, so it also gets the number-box ID prefix.
		boolean isNumber = (parseType == EditCtrlObject.ParseType.integer || 
			parseType == EditCtrlObject.ParseType.number);
		String id = generateControlId(isNumber ? 
				BuilderResUtil.getString("IDS_DEF_NUMBERBOX_PREFIX") : 
					BuilderResUtil.getString("IDS_DEF_TEXTBOX_PREFIX"));
		String name = "";
		EditCtrlObject editCtrl = new EditCtrlObject(ctrlElement, controller, parseType);
		editCtrl.configureControl(id, name);
		return editCtrl;
	}
		
    /** Create a new Client or FileSystem browser.
     * @param parentElement Parent for the control.
     * @return New browser object.
     */
	private FileSystemBrowserObject createFileSystemBrowser(SpecificationElement parentElement) {
		ClientFileChooserControlSpecification clientFS = new ClientFileChooserControlSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_FILE_BROWSER_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_FSB_TITLE");
		FileSystemBrowserObject fileSysBrowser = new FileSystemBrowserObject(clientFS, controller);
		fileSysBrowser.configureControl(id, name);
		return fileSysBrowser;
	}
	
    /** Create a new static text control.
     * @param parentElement Parent for the control.
     * @return New static text control.
     */
	private StaticCtrlObject createStaticText(SpecificationElement parentElement) {
		StaticTextSpecification ctrlElement = new StaticTextSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_STATIC_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_STATIC_TITLE");
		StaticCtrlObject staticCtrl = new StaticCtrlObject(ctrlElement, controller);
		staticCtrl.configureControl(id, name);
		return staticCtrl;	
	}

    /** Create a new grouping of controls.
     * @param parentElement Parent for the control.
     * @return New ItemGroupObject.
     */	
	private CanvasObject createItemGroup(SpecificationElement parentElement) {		
		PropertiesPanelSpecification ctrlElement = new PropertiesPanelSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_ITEM_GROUP_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_GROUP_TITLE");
		ItemGroupObject itemGroup = new ItemGroupObject(ctrlElement, controller);
		itemGroup.configureControl(id, name);
		return itemGroup;
	}
	
    /** Create a new checkbox grouping.
     * @param parentElement Parent for the control.
     * @return New CheckBoxGroupObject.
     */
	private CanvasObject createCheckBoxGroup(SpecificationElement parentElement) {
		PropertiesPanelSpecification specElem = new PropertiesPanelSpecification(parentElement);
		// A single checkbox is created as a template, and its spec is added under the group's
		// spec. The template object is disposed once the group has been built around that spec.
		CheckBoxObject checkboxTemplate = createCheckBox(specElem);
		try {
			specElem.addChildElement(checkboxTemplate.getCtrlDef());
		} catch (PaswSpecificationException e) {
			e.printStackTrace();
		}
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_CHECKBOX_GROUP_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_CHECKBOX_GROUP_TITLE");
		CheckBoxGroupObject ctrlGroup = 
			new CheckBoxGroupObject(specElem, 
									(CheckBoxControlSpecification) checkboxTemplate.getCtrlDef(), 
									controller);
		ctrlGroup.configureControl(id, name);
		checkboxTemplate.dispose(); // The template is used only for the initial representation.
		return ctrlGroup;
	}
    
    /** Create a new ListBox control.
     * @param parentElement Parent for the control.
     * @return New ListBoxObject.
     */
	private CanvasObject createListBox(SpecificationElement parentElement) {
		ListBoxControlSpecification ctrlElement = 
			new ListBoxControlSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_LISTBOX_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_LISTBOX_TITLE");
		ListBoxObject listBox = new ListBoxObject(ctrlElement, controller);
		listBox.configureControl(id, name);
		return listBox;
	}
	
    /** Create a new radio-button grouping.
     * @param parentElement Parent for the control.
     * @return New RadioGroupObject.
     */
	private CanvasObject createRadioGroup(SpecificationElement parentElement) {
		RadioButtonGroupControlSpecification ctrlElement = 
			new RadioButtonGroupControlSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_RADIO_GROUP_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_RADIO_GROUP_TITLE");
		RadioGroupObject radioGroup = new RadioGroupObject(ctrlElement, controller);
		radioGroup.configureControl(id, name);
		return radioGroup;
	}

    /** Create a new sub dialog button.
     * @param parentElement Parent for the control.
     * @return New SubDlgButtonObject.
     */
	private SubDlgButtonObject createSubDlgButton(SpecificationElement parentElement) {
		PropertiesSubPanelSpecification ctrlElement = 
			new PropertiesSubPanelSpecification(parentElement);
		String id = generateControlId(BuilderResUtil.getString("IDS_DEF_SUB_DLG_PREFIX"));
		String name = BuilderResUtil.getString("IDS_DEF_BUTTON_TITLE");
		SubDlgButtonObject buttonObj = new SubDlgButtonObject(ctrlElement, controller);
		buttonObj.configureControl(id, name);
		return buttonObj;
	}

    /** Search the UI spec tree for a spec element with the matching ID.
     * @param parentElement Tab, group, or other container.
     * @param id ID to match against.
     * @return Matching spec element, if any.
     */
	private AbstractSpecificationElement findElementDefinition(AbstractSpecificationElement parentElement,
			String id) {
		// The container's own ID is checked before its descendants, so a tab or group can match as
		// well as the controls inside it.
		if (parentElement.hasIdentifier() && parentElement.getIdentifier().equals(id)) {
			return parentElement;
		}
		else {
			XMLElement elemt = parentElement.findElementById(id);
			if (elemt instanceof AbstractSpecificationElement) {
				return (AbstractSpecificationElement) elemt;
			}
		}
		return null;
	}
    
    /**@see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     * @param e Focus event.
     */
	public void focusGained(FocusEvent e) {
		// Deselect any child objects.
		deselectItems(null);
		setBorder(focusedBorder);
        fireSelectionChange(null);
	}

	/**@see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     * @param e Focus event.
     */
	public void focusLost(FocusEvent e) {
		setBorder(unfocusedBorder);
	}
	
    /** Snap-to-grid positioning of the canvas's top-level components.
     */
	private void snapComponents() {
		Component[] comps = getComponents();
		for (Component comp : comps) {
			if (comp instanceof CanvasObject) {
				comp.setLocation(snapToGrid(comp.getLocation()));
			}
		}
		// The editor is marked modified only when there was at least one component to move.
		if (comps.length > 0) {
			controller.setModified(true);
		}
	}
	
    /** Request focus on the specified object.
     * @param obj Object.
     */
	private void setSelected(CanvasObject obj) {
		obj.requestFocus();
	}

    /** Snap the final component location and movement thereof to the grid.
     * @param pt Current location.
     * @return Snap-to-grid aligned point.
     */
	private Point snapToGrid(Point pt) {
		// When snapping is off the caller's own Point is returned, not a copy, so callers that
		// then change the result also change their input.
		if (!isSnapToGrid()) {
			return pt;
		}
		Point newPt = new Point(pt);
		// Round to the nearest grid line.
		int roundUp = gridSize / 2;
		// Adding half a grid step before the integer division rounds to the nearest line instead
		// of down. With gridSize 20, x = 29 becomes 49 / 20 * 20 = 40, and x = 9 becomes 29 / 20 *
		// 20 = 20. Division truncates toward zero, so negative inputs are not rounded the same
		// way.
		newPt.x += roundUp;
		newPt.x = (newPt.x / gridSize) * gridSize;
		
		newPt.y += roundUp;
		newPt.y = (newPt.y / gridSize) * gridSize;
		return newPt;
	}
    
    /** Recursive search through the object's children for a component that is selected.
     * @param parent Container to search. If a component container, search only the
     *                   top-most component.
     * @return First selected component.
     */
	private CanvasObject findSelectedObject(CanvasObject parent) {
		// This is a depth-first search, and the first selected object in child order is returned.
		Component[] comps = parent.getComponents();
		for (Component child : comps) {
			if (child instanceof JTabbedPane) {
				JTabbedPane tabs = (JTabbedPane) child;
				if (tabs.getTabCount() > 0) {
					child = tabs.getSelectedComponent();
				}
			}
			// A row of a radio group holds a nested control after its indent.
			if (child instanceof RadioGroupObject.RgoPanel) {
				child = ((Container) child).getComponent(1);
			}
			if (child instanceof CanvasObject) {
				CanvasObject obj = (CanvasObject) child;
				if (obj.isSelected()) {
					return obj;
				}
				else {
					obj = findSelectedObject(obj);
					if (obj != null) {
						return obj;
					}
				}
			}
		}
		return null;
	}

    /**
     * Responsible for handling key-press events that are unique to the canvas.
     */
    class KeyHandler extends KeyAdapter {

        /** Constructor. */
        public KeyHandler() {
            super();
        }

        /**
         * Delete key.
         * 
         * @param ke
         *            Key event.
         */
        public void keyPressed(KeyEvent ke) {
            // Remove the canvas object.
            if (ke.getKeyCode() == KeyEvent.VK_DELETE) {
                CanvasObject obj = BuilderCanvas.this.getSelectedObject();
                if (obj != null) {
                    BuilderCanvas.this.removeObject(obj);
                    BuilderCanvas.this.itemRemoved(obj);
                }
            }
        }
    }
	
	/**
	 * The canvas drag adapter. Provides canvas-specific features like selecting the
	 * control.
	 */
	class CanvasDragAdapter extends ComponentDragAdapter {
		
		/**
		 * Constructor.
		 */
		public CanvasDragAdapter(DragPane mDragPane) {
			super(mDragPane, "CanvasDragAdapter");
		}

		/**@see com.obvezo.ui.swing.common.drag_drop.DragDropAdapter#acquireTransferData()
		 */
		protected void acquireTransferData() {
			mTransferData = BuilderCanvas.this.getSelectedObject();
		}
	    
	    /**
	     * Mouse-down.
	     * @param event Mouse event.
	     */
	    public void mousePressed(MouseEvent event) {
	    	// An already-consumed press is ignored, so a nested object that handled the press
	    	// first is not overridden by an enclosing one.
	    	if (event.isConsumed()) {
	    		return;
	    	}
	    	super.mousePressed(event);
	    	Object obj = event.getSource();
	    	if (obj instanceof CanvasObject) {
	    		CanvasObject childObj = (CanvasObject) obj;
                // Mouse down in object, set selected.
	    		BuilderCanvas.this.setSelected(childObj);
	    		// Stop processing to prevent the parent from getting the request to set selected.
	    		event.consume();
	    	}	    	
	    }
	    
	    /**
	     * Mouse-drag event.
	     * @param event Mouse event.
	     */
	    public void mouseDragged(MouseEvent event) {
	    	super.mouseDragged(event);
	    }
        
        /**
         * Mouse-click. Trigger editor response if double-clicked.
         * @param event Mouse event.
         */
        public void mouseClicked(MouseEvent event) {
            super.mouseClicked(event);
            // Any click count above one on an object opens its spec in the control editor.
            if (event.getClickCount() > 1 && event.getSource() instanceof CanvasObject) {
                CanvasObject child = (CanvasObject) event.getSource();
                BuilderCanvas.this.controller.launchControlEditor(child.getCtrlDef());
            }
        }
		
		/**
		 * Start drag operations with picture hotspot at that of the event location. 
		 * @param event Mouse event. 
		 */
		protected void startDrag(MouseEvent event) {
			mDragPane.setImageHotSpot(event.getPoint());
			// The transfer data is fetched only if none is set yet, and it is taken from the
			// current selection, which the earlier mouse press has just set.
			if (mTransferData == null) {
				acquireTransferData();
			}
			super.startDrag(event);
		}
	}	
}
