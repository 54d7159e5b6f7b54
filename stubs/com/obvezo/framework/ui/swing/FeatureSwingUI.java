package com.obvezo.framework.ui.swing;

import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.extension.specification.LayoutSpecification;
import com.obvezo.core.extension.specification.PanelChildGroup;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.swing.SwingElement;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/*
 * Stand-in for the host's dialog renderer: a plain panel for a feature's user interface. It lays
 * out one plain Swing component per control of the feature's UserInterface specification, placed
 * on a grid bag by the control's Layout and labelled from the extension's cached resource bundle;
 * the source field list shows the fields of the feature's data model. The controls only show;
 * they hold no property values.
 */
class FeatureSwingUI implements ExtensionObjectSwingUI, FeatureUI, SwingElement {
	private final FeatureImpl feature;
	private final ExtensionDescriptor.ResourceProvider resources;
	private final JPanel panel = new JPanel(new GridBagLayout());
	private final List<Component> focusable = new ArrayList<Component>();

	FeatureSwingUI(FeatureImpl feature) {
		this.feature = feature;
		FeatureDescriptor descriptor = feature.getFeatureDescriptor();
		resources = descriptor.getExtensionDescriptor().newResourceProvider(feature.getSession());
		AbstractSpecificationElement ui = descriptor.getUserInterfaceSpecification();
		if (ui != null) {
			addChildren(panel, ui);
		}
	}

	/** Adds a component for each panel component of the element, placed by its Layout. */
	private void addChildren(JPanel container, AbstractSpecificationElement element) {
		for (Iterator<XMLElement> i = element.getChildElements(PanelChildGroup.PANEL_COMPONENTS); i.hasNext();) {
			AbstractSpecificationElement child = (AbstractSpecificationElement) i.next();
			Component component = newComponent(child);
			if (component != null) {
				container.add(component, constraints(child.getChildElement("Layout")));
			}
		}
	}

	/** The plain component for one element, or null for an element that shows nothing. */
	private Component newComponent(AbstractSpecificationElement element) {
		String name = element.getElementName();
		String label = string(element.getAttribute("resourceKey") + ".LABEL");
		if (TabSpecification.PANELS.contains(name)) {
			JPanel box = new JPanel(new GridBagLayout());
			if ("line".equals(element.getAttribute("borderType"))) {
				box.setBorder(BorderFactory.createTitledBorder(string(element.getAttribute("borderTitleKey"))));
			}
			addChildren(box, element);
			return box;
		} else if (name.equals("Tabs")) {
			JTabbedPane tabs = focus(new JTabbedPane());
			for (Iterator<XMLElement> i = element.getChildElements("Tab"); i.hasNext();) {
				AbstractSpecificationElement tab = (AbstractSpecificationElement) i.next();
				XMLElement tabPanel = tab.getChildElement(TabSpecification.PANELS);
				tabs.addTab(string(tab.getAttribute("resourceKey") + ".LABEL"),
						tabPanel == null ? new JPanel() : newComponent((AbstractSpecificationElement) tabPanel));
			}
			return tabs;
		} else if (name.equals("StaticText")) {
			return new JLabel(string(element.getAttribute("textKey")));
		} else if (name.equals("CheckBoxControl")) {
			return focus(new JCheckBox(label));
		} else if (name.equals("PropertiesSubPanel")) {
			return focus(new JButton(string(element.getAttribute("buttonResourceKey") + ".LABEL")));
		} else if (name.equals("TextBoxControl")) {
			return labelled(element, label, focus(new JTextField(12)));
		} else if (name.equals("ComboBoxControl")) {
			return labelled(element, label, focus(new JComboBox<String>(items(element))));
		} else if (name.equals("ListBoxControl")) {
			return labelled(element, label, new JScrollPane(focus(new JList<String>(items(element)))));
		} else if (name.equals("SourceFieldsBrowser")) {
			Vector<String> fields = new Vector<String>();
			DataModel model = feature.getDataModelProvider().getDataModel();
			for (int i = 0; i < model.getFieldCount(); i++) {
				fields.add(model.getFieldName(i));
			}
			return labelled(element, label, new JScrollPane(focus(new JList<String>(fields))));
		} else if (name.equals("TargetFieldChooserControl")) {
			// The target field list is always empty here: unlike the source field list, it is not
			// filled from the feature's data model.
			return labelled(element, label, new JScrollPane(focus(new JList<String>())));
		} else if (name.equals("RadioButtonGroupControl")) {
			JPanel group = new JPanel(new GridLayout(0, 1));
			group.setBorder(BorderFactory.createTitledBorder(label));
			ButtonGroup buttons = new ButtonGroup();
			for (Iterator<XMLElement> i = element.getChildElements("RadioButton"); i.hasNext();) {
				JRadioButton button = focus(new JRadioButton(string(i.next().getAttribute("resourceKey") + ".LABEL")));
				buttons.add(button);
				group.add(button);
			}
			return group;
		} else if (element instanceof FileSystemControlSpec) {
			JPanel chooser = new JPanel(new BorderLayout(4, 0));
			chooser.add(focus(new JTextField(12)), BorderLayout.CENTER);
			chooser.add(focus(new JButton("...")), BorderLayout.EAST);
			return labelled(element, label, chooser);
		}
		return null;
	}

	/** The control with its label above it or before it, as the element's labelAbove says. */
	private static Component labelled(XMLElement element, String label, JComponent control) {
		if (label == null) {
			return control;
		}
		JPanel box = new JPanel(new BorderLayout(4, 2));
		JLabel title = new JLabel(label);
		title.setLabelFor(control);
		box.add(title, "true".equals(element.getAttribute("labelAbove")) ? BorderLayout.NORTH : BorderLayout.WEST);
		box.add(control, BorderLayout.CENTER);
		return box;
	}

	/** The labels of the values of the enumeration that the element's property takes. */
	private Vector<String> items(XMLElement element) {
		Vector<String> items = new Vector<String>();
		for (Iterator<PropertyDescriptor> i = feature.getFeatureDescriptor().getPropertyDescriptors(); i.hasNext();) {
			PropertyDescriptor property = i.next();
			if (property instanceof EnumerationValueDescriptor && property.getName().equals(element.getAttribute("property"))) {
				EnumerationValueDescriptor values = (EnumerationValueDescriptor) property;
				for (CFEnum value : values.getEnumValues()) {
					items.add(string(values.getResourceKey(value) + ".LABEL"));
				}
			}
		}
		return items;
	}

	/** The grid bag place that a Layout element gives; the next free place when there is none. */
	private static GridBagConstraints constraints(XMLElement element) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.insets = new Insets(2, 2, 2, 2);
		if (element instanceof LayoutSpecification) {
			LayoutSpecification layout = (LayoutSpecification) element;
			constraints.gridx = layout.getIntegerAttribute("gridColumn");
			constraints.gridy = layout.getIntegerAttribute("gridRow");
			constraints.gridwidth = Math.max(1, layout.getIntegerAttribute("gridWidth"));
			constraints.gridheight = Math.max(1, layout.getIntegerAttribute("gridHeight"));
			constraints.weightx = layout.getDoubleAttribute("columnWeight");
			constraints.weighty = layout.getDoubleAttribute("rowWeight");
			if (layout.getEnumAttribute("anchor") != null) {
				constraints.anchor = ((LayoutSpecification.Anchor) layout.getEnumAttribute("anchor")).getGridBagConstant();
			}
			if (layout.getEnumAttribute("fill") != null) {
				constraints.fill = ((LayoutSpecification.Fill) layout.getEnumAttribute("fill")).getGridBagConstant();
			}
			constraints.insets = new Insets(2 + layout.getIntegerAttribute("topIndent"), 2 + layout.getIntegerAttribute("leftIndent"),
					2 + layout.getIntegerAttribute("bottomIndent"), 2 + layout.getIntegerAttribute("rightIndent"));
		}
		return constraints;
	}

	/** The string under the key in the extension's cached bundle, or null. */
	private String string(String key) {
		return resources.getString(key);
	}

	/** Records the control as one that takes the focus. */
	private <T extends Component> T focus(T control) {
		focusable.add(control);
		return control;
	}

	@Override
	public Object getUIElement() {
		return this;
	}

	@Override
	public Component asComponent() {
		return panel;
	}

	@Override
	public List<?> getFocusableComponents() {
		return focusable;
	}

	@Override
	public ControlManager getControlManager() {
		// Calling refreshFromPropertySetProvider on the returned manager does nothing, though
		// FeatureUI describes ControlManager as keeping the controls in step with the property
		// values, so a caller that asks for a refresh sees no change in any control.
		return () -> { };
	}
}
