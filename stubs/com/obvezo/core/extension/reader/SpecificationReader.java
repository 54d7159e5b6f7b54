package com.obvezo.core.extension.reader;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.*;
import com.obvezo.framework.common.extension.PaswVersionException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import javax.xml.parsers.DocumentBuilderFactory;

/*
 * Stand-in for the framework's specification reader: parses an extension.xml into the
 * specification element classes, by element name. Elements it does not know are kept as generic
 * elements, with all their attributes and children, so that writing the tree back loses nothing.
 */
public class SpecificationReader {
	/** The highest major version of the specification format this reader understands. */
	private static final int MAX_MAJOR_VERSION = 2;

	private static final Map<String, Function<SpecificationElement, AbstractSpecificationElement>> CLASSES =
			new HashMap<String, Function<SpecificationElement, AbstractSpecificationElement>>();

	static {
		CLASSES.put("Extension", ExtensionSpecification::new);
		CLASSES.put("Feature", FeatureSpecification::new);
		CLASSES.put("UserInterface", UserInterfaceSpecification::new);
		CLASSES.put("PropertiesPanel", PropertiesPanelSpecification::new);
		CLASSES.put("Anchor", AnchorSpecification::new);
		CLASSES.put("FieldAllocatorPanel", FieldAllocatorPanelSpecification::new);
		CLASSES.put("ManagedPanel", ManagedPanelSpecification::new);
		CLASSES.put("ModelViewerPanel", ModelViewerPanelSpecification::new);
		CLASSES.put("SelectorPanel", SelectorPanelSpecification::new);
		CLASSES.put("ToolbarItem", ToolbarItemSpecification::new);
		CLASSES.put("ManagedUIElement", ManagedUIElementSpecification::new);
		CLASSES.put("ArrowButton", ArrowButtonSpecification::new);
		CLASSES.put("ActionButton", ActionButtonSpecification::new);
		CLASSES.put("StaticText", StaticTextSpecification::new);
		CLASSES.put("StaticImage", StaticImageSpecification::new);
		CLASSES.put("Tabs", TabsSpecification::new);
		CLASSES.put("Tab", TabSpecification::new);
		CLASSES.put("SourceFieldsBrowser", SourceFieldsBrowserSpecification::new);
		CLASSES.put("PropertiesSubPanel", PropertiesSubPanelSpecification::new);
		CLASSES.put("CheckBoxControl", CheckBoxControlSpecification::new);
		CLASSES.put("ComboBoxControl", ComboBoxControlSpecification::new);
		CLASSES.put("TextBoxControl", TextBoxControlSpecification::new);
		CLASSES.put("ListBoxControl", ListBoxControlSpecification::new);
		CLASSES.put("TargetFieldChooserControl", TargetFieldChooserControlSpecification::new);
		CLASSES.put("RadioButtonGroupControl", RadioButtonGroupControlSpecification::new);
		CLASSES.put("RadioButton", RadioButtonSpecification::new);
		CLASSES.put("ClientFileChooserControl", ClientFileChooserControlSpecification::new);
		CLASSES.put("ClientDirectoryChooserControl", DirectoryBrowserControlSpec::new);
		CLASSES.put("ServerFileChooserControl", ServerFileChooserControlSpecification::new);
		CLASSES.put("ServerDirectoryChooserControl", ServerDirectoryChooserControlSpecification::new);
		CLASSES.put("Required", RequiredSpecification::new);
		CLASSES.put("ControlCondition", ControlConditionSpecification::new);
		CLASSES.put("Layout", LayoutSpecification::new);
		CLASSES.put("Properties", PropertiesSpecification::new);
		CLASSES.put("Property", PropertySpecification::new);
		CLASSES.put("PropertyTypes", PropertyTypesSpecification::new);
		CLASSES.put("Enumeration", EnumerationSpecification::new);
		CLASSES.put("Enum", EnumSpecification::new);
		CLASSES.put("Bundle", BundleSpecification::new);
	}

	/**
	 * Reads the document at the path from the provider and returns its root element.
	 * The last two arguments are not used by this stand-in.
	 */
	public AbstractSpecificationRoot readSpecification(InputStreamProvider provider, String path, String base,
			boolean validate) throws PaswSpecificationException, PaswVersionException {
		Element root;
		try (InputStream in = provider.getInputStream(path)) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		} catch (PaswSpecificationException e) {
			throw e;
		} catch (Exception e) {
			throw new PaswSpecificationException("Cannot read " + path + ": " + e.getMessage());
		}
		if (!"Extension".equals(root.getTagName())) {
			throw new PaswSpecificationException(path + " is not an extension specification");
		}
		String version = root.getAttribute("version");
		if (majorVersion(version) > MAX_MAJOR_VERSION) {
			throw new PaswVersionException("Unsupported specification version " + version);
		}
		return (AbstractSpecificationRoot) build(root, null);
	}

	private static int majorVersion(String version) {
		try {
			return version.isEmpty() ? 0 : Integer.parseInt(version.split("\\.")[0].trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private AbstractSpecificationElement build(Element node, AbstractSpecificationElement parent)
			throws PaswSpecificationException {
		String name = node.getTagName();
		Function<SpecificationElement, AbstractSpecificationElement> make = CLASSES.get(name);
		AbstractSpecificationElement element = make != null ? make.apply(parent) : new GenericElement(name, parent);
		NamedNodeMap attributes = node.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attribute = attributes.item(i);
			element.setAttribute(attribute.getNodeName(), attribute.getNodeValue());
		}
		if (parent != null) {
			parent.addChildElement(element);
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				build((Element) child, element);
			} else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
				String text = child.getNodeValue();
				if (!text.trim().isEmpty()) {
					element.setText((element.getText() == null ? "" : element.getText()) + text);
				}
			}
		}
		return element;
	}

	/** An element of a kind the builder does not work with, kept as it was read. */
	private static class GenericElement extends AbstractSpecificationElement {
		GenericElement(String name, SpecificationElement parent) {
			super(name, parent);
		}
	}
}
