/*
 * Turns a dialog's specification tree into the tree of canvas objects that renders it.
 * buildTopPanel chooses the root, taking a Tabs child before a PropertiesPanel and adding a new
 * PropertiesPanel to the spec when neither exists, and processUIElement then dispatches on the
 * spec's class. Panels recurse through processPanelElementSpec over their panel components, tabs
 * through processTabbedPanel, and property controls through processPropertyControl by element
 * name. Each child built is added to its panel with its own constraints and registered with the
 * canvas for listeners. Conditional elements and tabs that lack an identifier get one generated by
 * the canvas and written into the spec.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.editor.CanvasController;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.AbstractPropertyControlSpec;
import com.obvezo.core.extension.specification.AbstractSingleControlSpec;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.AbstractUIElement;
import com.obvezo.core.extension.specification.ActionButtonSpecification;
import com.obvezo.core.extension.specification.AnchorSpecification;
import com.obvezo.core.extension.specification.ArrowButtonSpecification;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.extension.specification.FieldAllocatorPanelSpecification;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.extension.specification.ManagedPanelSpecification;
import com.obvezo.core.extension.specification.ManagedUIElementSpecification;
import com.obvezo.core.extension.specification.ModelViewerPanelSpecification;
import com.obvezo.core.extension.specification.PanelChildGroup;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;
import com.obvezo.core.extension.specification.PropertiesSubPanelSpecification;
import com.obvezo.core.extension.specification.RadioButtonGroupControlSpecification;
import com.obvezo.core.extension.specification.RadioButtonSpecification;
import com.obvezo.core.extension.specification.SelectorPanelSpecification;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.core.extension.specification.StaticImageSpecification;
import com.obvezo.core.extension.specification.StaticTextSpecification;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.extension.specification.TabsSpecification;
import com.obvezo.core.extension.specification.TargetFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.TextBoxControlSpecification;
import com.obvezo.core.extension.specification.ToolbarItemSpecification;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.FieldNameProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.ui.common.control.ConditionallyEnabled;
import com.obvezo.ui.common.control.ConditionallyRequired;
import com.obvezo.ui.common.control.ConditionallyVisible;

import java.awt.GridBagConstraints;
import java.util.Iterator;
import java.util.List;

/**
 * This class is responsible for processing the specfile tree and creating an
 * appropriate set of CanvasObjects for rendering in the canvas. 
 * It returns the top level panel associated with the dialog box to be processed.
 */
public class ObjectProcessor {
	
	/**
	 * Passed to every canvas object built here, and its property set decides a text box's parse
	 * type.
	 */
	private CanvasController controller;
	/**
	 * Generates default control ids and registers listeners on each object added to a panel or
	 * radio group.
	 */
	private BuilderCanvas canvas;
	
	public ObjectProcessor(BuilderCanvas canvas, CanvasController controller) {
		this.canvas = canvas;
		this.controller = controller;
	}

	//------------------------------------------------------------------------
	//
	// Public methods
	//
	//------------------------------------------------------------------------
	/**
	 * Returns a top level panel for the specified properties panel
	 * @param topElement
	 * @return
	 */
	public CanvasPanel buildTopPanel(AbstractSpecificationElement topElement) {
		
		XMLElement panelElement = topElement.getChildElement("PropertiesPanel");
		if (panelElement == null) {		
			// Check for Properties Panels Container if none exists.
			Iterator panelElements = topElement.getChildElements("PropertiesPanel");
			// Falls back to the first element the iterator yields; any later PropertiesPanel
			// children are not built.
			if(panelElements != null && panelElements.hasNext()) {
				panelElement = (XMLElement) panelElements.next();
			}
		}
		XMLElement tabsElement = topElement.getChildElement("Tabs");
		
		// Create a dummy PropertiesPanel if no PropertiesPanel or Tabs element exists.
		try {
			if (panelElement == null && tabsElement == null) {
				PropertiesPanelSpecification panelSpec = new PropertiesPanelSpecification(topElement);
				// The new panel is added to the spec itself, so the tree passed in is changed, not
				// only the canvas.
				topElement.addChildElement(panelSpec);
				panelElement = panelSpec;
			}
		}
		catch(PaswSpecificationException pse) {
			pse.printStackTrace();
			// If the placeholder panel cannot be created, the caller gets null and no canvas is
			// built.
			return null;
		}
		CanvasPanel panel = null;
		// A Tabs element wins even when a PropertiesPanel also exists.
		if (tabsElement != null)
			panelElement = tabsElement;
		panel = (CanvasPanel) processUIElement((AbstractSpecificationElement)panelElement);
		GridBagConstraints constraints = panel.getConstraints();
		// The root sits alone in cell (0,0), fills both directions and takes all extra width and
		// height of its container through weights of 1.
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 1;
		constraints.weighty = 1;
		panel.setConstraints(constraints);
		return panel;
	}

	//------------------------------------------------------------------------
	//
	// Protected methods.
	//
	//------------------------------------------------------------------------

	protected CanvasObject processUIElement(AbstractSpecificationElement element) {
		// Stays null for spec types with no canvas counterpart, including images, selectors,
		// toolbar items, managed elements, arrow and action buttons, and any type not listed.
		CanvasUIElement canvasObj = null;
		
		// Anchor and ManagedPanel serve as a pass-through only
		if (element instanceof AnchorSpecification) {
			canvasObj = processPanelElementSpec(element);
			
		} else if (element instanceof PropertiesPanelSpecification) {
			canvasObj = processPanelElementSpec(element);
			
		} else if (element instanceof ManagedPanelSpecification) {
			canvasObj = processPanelElementSpec(element);
			
		} else if (element instanceof FieldAllocatorPanelSpecification) {
			canvasObj = processPanelElementSpec(element);
			
		} else if (element instanceof ModelViewerPanelSpecification) {
			canvasObj = processPanelElementSpec(element);
			
		} else if (element instanceof TabsSpecification) {
			canvasObj = processTabbedPanel((TabsSpecification)element);
			
		} else if (element instanceof StaticTextSpecification) {
			canvasObj = new StaticCtrlObject((StaticTextSpecification) element, controller);
			
		} else if (element instanceof StaticImageSpecification) {
			// do nothing. no object on canvas.
			
		} else if (element instanceof SelectorPanelSpecification) {
			// do nothing.
			
		} else if (element instanceof SourceFieldsBrowserSpecification) {
			canvasObj = new SrcListObject((SourceFieldsBrowserSpecification) element, controller);
			
		} else if (element instanceof PropertiesSubPanelSpecification) {
			canvasObj = new SubDlgButtonObject((PropertiesSubPanelSpecification) element, controller);
			
		} else if (element instanceof ToolbarItemSpecification) {
			// do nothing.
		} else if (element instanceof ManagedUIElementSpecification) {
			// do nothing.
		} else if (element instanceof ArrowButtonSpecification) {
			// do nothing.
		} else if (element instanceof ActionButtonSpecification) {
			// do nothing.
		}
			
		// A default id is assigned only to elements that produced a canvas object and, per
		// requiresIdentifier, carry an enabled, visible or required condition or are tabs; an
		// existing non-empty id is kept.
		String identifier = element.getIdentifier();
		if (canvasObj != null) {
			if (element instanceof AbstractUIElement) {
				if (requiresIdentifier((AbstractUIElement)element)) {
					if (identifier == null || identifier.length() == 0) {
						this.setDefaultId(element);
					}
				}
			}
		}			
		
		if (canvasObj instanceof ConditionallyEnabled) {
		}

		if (canvasObj instanceof ConditionallyVisible) {
		}

		if (canvasObj instanceof ConditionallyRequired) {
		}
		return canvasObj;
	}

	protected CanvasPanel processPanelElementSpec(XMLElement xmlElement) {
		CanvasPanel panel = null;
		// firstChild is taken from every child element, not only from the panel components
		// iterated below.
		List<XMLElement> children = ((AbstractSpecificationElement) xmlElement).getChildElements();
		XMLElement firstChild = children.isEmpty() ? null : children.get(0);
		
		// Order matters: the three special panel types are tested before borderTitleKey, so they
		// never become item groups; an untitled panel is a plain CanvasPanel, a titled one whose
		// first child is a check box becomes a CheckBoxGroupObject, and any other titled one an
		// ItemGroupObject.
		if (xmlElement instanceof FieldAllocatorPanelSpecification)  {
			panel = new FieldAllocatorPanelObject((FieldAllocatorPanelSpecification) xmlElement, controller);
			
		} else if (xmlElement instanceof ModelViewerPanelSpecification) {
			// no panel object
			
		} else if (xmlElement instanceof ManagedPanelSpecification) {
			// no panel object
			
		} else if (xmlElement.getAttribute("borderTitleKey") == null) {
			panel = new CanvasPanel((PropertiesPanelSpecification) xmlElement, controller);
		} else if (firstChild instanceof CheckBoxControlSpecification) {
			// A group is a panel with the title key ItemGroupObject writes. The builder adds a check
			// box group's check box before the group's own Layout, which comes first in an item group.
			panel = new CheckBoxGroupObject((PropertiesPanelSpecification) xmlElement, (CheckBoxControlSpecification) firstChild, controller);
		} else {
			panel = new ItemGroupObject((PropertiesPanelSpecification) xmlElement, controller);
		}
		
		Iterator elementSpecItor;
		// Only children in the panel components group are laid out; other child elements of the
		// spec get no canvas object here.
		elementSpecItor = ((SpecificationElement)xmlElement).getChildElements(PanelChildGroup.PANEL_COMPONENTS);
		
		while (elementSpecItor.hasNext()) {
			XMLElement element = (XMLElement) elementSpecItor.next();
			// A check box group has placed its check box already.
			if (panel instanceof CheckBoxGroupObject && element == firstChild) {
				continue;
			}
			CanvasObject object = processChildElement(element);
			// With no panel, as for model viewer and managed panels, children are still built but
			// added to nothing, and null is returned.
			if (panel != null && object != null) {
				// Indented beside a target list above it, as CanvasPanel.setupNewLocation indents a
				// control dropped into its column; the indent is not kept in the spec.
				if (!(object instanceof TargetListObject) && panel.hasTargetListInColumn(object.getConstraints().gridx)) {
					// The check runs before this object is added, so only a target list placed
					// earlier counts; for example a check box at gridx 1 under a target list at
					// gridx 1 gets offset 40, while the target list itself never does.
					object.setLeftOffset(40);
				}
				panel.add(object, object.getConstraints());
				// Objects dropped because there is no panel never get listeners here.
				canvas.addObjectListeners(object);
				if (object instanceof RadioGroupObject) {
					// The group's own RadioButton children hold further controls, which the loop
					// above never visits.
					buildRadioSubItems((RadioGroupObject) object);
				}
			}
		}
		// A group's top row clears its title, as when its controls were added.
		if (panel instanceof ItemGroupObject) {
			((ItemGroupObject) panel).reindex();
		}
		return panel;
	}

	/**
	 * Builds the canvas object of a child element of a panel or of a radio button, or returns null
	 * for an element that maps to nothing on the canvas.
	 */
	private CanvasObject processChildElement(XMLElement element) {
		CanvasObject object = null;
		// Property controls take the name-based dispatch, other specification elements the
		// class-based one, and any other element yields null.
		if (element instanceof AbstractPropertyControlSpec) {
			object = processPropertyControl((AbstractPropertyControlSpec)element);
		} else if (element instanceof AbstractSpecificationElement) {
			object = processUIElement((AbstractSpecificationElement)element);
		}
		// Named after its id, as configureControl names a new object, so that findCanvasObject
		// finds it.
		if (object != null && object.getControlId() != null) {
			// Skipped when there is no control id, so such objects are not renamed.
			object.setName(object.getControlId());
		}
		return object;
	}

	/**
	 * Puts the controls nested under each radio button of the group back under that button.
	 */
	private void buildRadioSubItems(RadioGroupObject radioGroup) {
		// Each RadioButton child is cast to RadioButtonSpecification, so the group spec must hold
		// only that class under that name.
		Iterator<XMLElement> radios = radioGroup.getCtrlDef().getChildElements("RadioButton");
		while (radios.hasNext()) {
			RadioButtonSpecification radio = (RadioButtonSpecification) radios.next();
			Iterator<XMLElement> nested = radio.getChildElements(PanelChildGroup.PANEL_COMPONENTS);
			while (nested.hasNext()) {
				CanvasObject object = processChildElement(nested.next());
				if (object != null) {
					// Null results, for controls with no canvas object, are skipped; others are
					// attached to the radio that owns them and then get listeners.
					radioGroup.buildRadioSubItem(object, radio);
					canvas.addObjectListeners(object);
				}
			}
		}
	}

	protected CanvasPanel processTabbedPanel(TabsSpecification tabbedSpecPanel) {
		TabbedPaneObject tabbedPaneObj = new TabbedPaneObject(tabbedSpecPanel, controller);
		int tabCount = 0;
		Integer defTabNum = tabbedSpecPanel.getIntegerAttribute("defaultTab");
		Iterator specTabItems = tabbedSpecPanel.getChildElements("Tab");
		while (specTabItems.hasNext()) {
			// defaultTab is a zero-based index over all Tab children, counting tabs whose contents
			// build to nothing; for example defaultTab 1 with tabs A, B, C matches B, since A
			// compares 1 with 0 and B with 1. With no attribute no tab is marked default.
			boolean isDefaultTab = defTabNum != null && defTabNum.equals(tabCount++);
			TabSpecification tabSpec = (TabSpecification) specTabItems.next();
			// Tabs always need an id: TabbedPaneObject.setTabData finds a tab's contents by it
			if (tabSpec.getIdentifier() == null || tabSpec.getIdentifier().length() == 0)
				setDefaultId(tabSpec);
			// A tab's contents come from its PANELS child and go through processUIElement, so a
			// tab may hold a panel or nested tabs; a tab whose contents build to null is dropped.
			AbstractSpecificationElement tabPanelSpec = (AbstractSpecificationElement) tabSpec.getChildElement(TabSpecification.PANELS);
			CanvasObject tabPanel = processUIElement(tabPanelSpec);
			if (tabPanel != null)
				tabbedPaneObj.addTab(tabSpec, tabPanel, isDefaultTab);
		}
		return tabbedPaneObj;
	}

	protected CanvasObject processPropertyControl(AbstractPropertyControlSpec controlSpec) {
		CanvasObject canvasObject = null;
		// Only single-control specs are considered, and among them dispatch is by element name,
		// not class; names with empty branches, such as spinner and password boxes, produce null.
		if (controlSpec instanceof AbstractSingleControlSpec) {
			String name = controlSpec.getElementName();
			if (name.equals("CheckBoxControl")) {
				canvasObject = new CheckBoxObject((CheckBoxControlSpecification)controlSpec, controller);
			} else if (name.equals("ComboBoxControl")) {
				canvasObject = new ComboBoxObject((ComboBoxControlSpecification) controlSpec, controller);
			} 
			else if (name.equals("ListBoxControl")) {
				canvasObject = new ListBoxObject(controlSpec, controller);
			}
			else if (name.equals("RadioButtonGroupControl")) {
				canvasObject = new RadioGroupObject((RadioButtonGroupControlSpecification) controlSpec, controller);
			}
			else if (name.equals("CheckBoxGroupControl")) {
			}
			else if (name.equals("SpinnerControl")) {
			}
			else if (name.equals("TextBoxControl")) {
				// The field's property, as EditCtrlObject defines it for each parse type, tells the type.
				Object property = controller.getPropertySet().getPropertyValueDescriptor(controlSpec.getIdentifier());
				canvasObject = new EditCtrlObject((TextBoxControlSpecification) controlSpec, controller,
						property instanceof IntegerProperty ? EditCtrlObject.ParseType.integer :
						property instanceof DoubleProperty ? EditCtrlObject.ParseType.number :
						property instanceof FieldNameProperty ? EditCtrlObject.ParseType.variableName : EditCtrlObject.ParseType.string);
			}
			else if (name.equals("PasswordBoxControl")) {
			}
			else if (name.equals("FieldValueTextBoxControl")) {
			}
			else if (name.equals("TextAreaControl")) {
			}
			else if (name.equals("SingleFieldChooserControl")) {
			}
			else if (name.equals("MultiFieldChooserControl")) {
			}
			else if (name.equals("TargetFieldChooserControl")) {
				canvasObject = new TargetListObject((TargetFieldChooserControlSpecification) controlSpec, controller);
			}
			else if (name.equals("SingleFieldValueChooserControl")) {
			}
			else if (name.equals("ClientFileChooserControl")) {
				// All four client and server file and directory chooser names build the same
				// FileSystemBrowserObject from their spec.
				canvasObject = new FileSystemBrowserObject((FileSystemControlSpec) controlSpec, controller);
			}
			else if (name.equals("ClientDirectoryChooserControl")) {
				canvasObject = new FileSystemBrowserObject((FileSystemControlSpec) controlSpec, controller);
			}
			else if (name.equals("ServerFileChooserControl")) {
				canvasObject = new FileSystemBrowserObject((FileSystemControlSpec) controlSpec, controller);
			}
			else if (name.equals("ServerDirectoryChooserControl")) {
				canvasObject = new FileSystemBrowserObject((FileSystemControlSpec) controlSpec, controller);
			}
			else if (name.equals("StructurePanelControl")) {
				// no canvas object
			}
			else if (name.equals("TableControl")) {
				// no canvas object
			}
			else if (name.equals("PropertyControl")) {
				// no canvas object
			}
			else if (name.equals("RandomNumberControl")) {
				// no canvas object
			}
		}
		
		return canvasObject;
	}
	
	protected void setDefaultId(AbstractSpecificationElement element) {
		String defaultId = null;
		
		try {
			// The id is the resource prefix passed to the canvas's generator, stored under
			// whatever attribute the element names as its identifier; if this throws, the stack
			// trace is printed and the element keeps its previous identifier.
			String prefix = BuilderResUtil.getString("IDS_DEFAULT_ID_PREFIX");
			defaultId = canvas.generateControlId(prefix);
			element.setAttribute(element.getIdentifierAttribute(), defaultId);
		} catch(PaswSpecificationException pssce) {
			pssce.printStackTrace();
		}
	}

	/*
	 * True if the element should have a unique identifier
	 */
	private boolean requiresIdentifier(AbstractUIElement element) {
		// An element with any of the three conditions, or any tab, needs an id; other elements may
		// stay unnamed.
		return element.hasEnabledCondition() || element.hasVisibleCondition() ||
			element.hasRequiredCondition() ||
			(element instanceof TabSpecification);
	}
}
