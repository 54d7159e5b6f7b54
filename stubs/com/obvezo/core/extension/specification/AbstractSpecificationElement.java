package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.core.property.descriptor.StringProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for the framework's AbstractSpecificationElement: one element of an extension
 * specification, with its name, its attributes in the order they were set, its parent and its
 * children. Subclasses say which attribute identifies them, which attributes they know and which
 * attributes hold enumerated values.
 */
public abstract class AbstractSpecificationElement implements SpecificationElement {
	private final String elementName;
	private XMLElement parent;
	private final Map<String, String> attributes = new LinkedHashMap<String, String>();
	private final List<XMLElement> children = new ArrayList<XMLElement>();
	private String text;

	protected AbstractSpecificationElement(String elementName, SpecificationElement parent) {
		this.elementName = elementName;
		this.parent = parent;
	}

	@Override
	public String getElementName() {
		return elementName;
	}

	@Override
	public XMLElement getParentElement() {
		return parent;
	}

	void setParentElement(XMLElement parent) {
		this.parent = parent;
	}

	/** The attribute that identifies this element, "id" unless a subclass says otherwise. */
	@Override
	public String getIdentifierAttribute() {
		return "id";
	}

	@Override
	public String getIdentifier() {
		String idAttribute = getIdentifierAttribute();
		return idAttribute == null ? null : getAttribute(idAttribute);
	}

	@Override
	public boolean hasIdentifier() {
		return getIdentifier() != null;
	}

	@Override
	public String getAttribute(String name) {
		return name == null ? null : attributes.get(name);
	}

	@Override
	public String getStringAttribute(String name) {
		return getAttribute(name);
	}

	/** The names of the attributes that are set, in the order they were first set. */
	public Set<String> getAttributeNames() {
		return Collections.unmodifiableSet(attributes.keySet());
	}

	/** The text the element holds, or null. */
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** A null value removes the attribute. */
	@Override
	public void setAttribute(String name, String value) throws PaswSpecificationException {
		if (name == null) {
			throw new PaswSpecificationException("No attribute name given for " + elementName);
		}
		if (value == null) {
			attributes.remove(name);
		} else {
			attributes.put(name, value);
		}
	}

	/** The attribute as a whole number, 0 when it is absent or not a number. */
	public Integer getIntegerAttribute(String name) {
		try {
			String value = getAttribute(name);
			return value == null ? 0 : Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The attribute as a real number, 0 when it is absent or not a number. */
	public Double getDoubleAttribute(String name) {
		try {
			String value = getAttribute(name);
			return value == null ? 0.0 : Double.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return 0.0;
		}
	}

	/** The values that an enumerated attribute may take, or null when the attribute is not enumerated. */
	protected CFEnum[] getEnumValues(String attributeName) {
		return null;
	}

	/** The enumerated value of the attribute, matched on its label; null when absent or unknown. */
	public CFEnum getEnumAttribute(String name) {
		return findEnum(getEnumValues(name), getAttribute(name));
	}

	private static CFEnum findEnum(CFEnum[] values, String label) {
		if (values != null && label != null) {
			for (CFEnum value : values) {
				if (value.getLabel().equals(label)) {
					return value;
				}
			}
		}
		return null;
	}

	/**
	 * The attribute as a typed value: a set of enumerated values for an enumerated attribute
	 * written as a bracketed list ("[a b]"), the enumerated value for another enumerated
	 * attribute, else the string. Null when absent.
	 */
	public Object getProperty(String name) {
		String value = getAttribute(name);
		CFEnum[] values = getEnumValues(name);
		if (value == null || values == null) {
			return value;
		}
		String trimmed = value.trim();
		if (!trimmed.startsWith("[")) {
			return findEnum(values, trimmed);
		}
		return new LinkedHashSet<CFEnum>(findEnums(values, trimmed));
	}

	/** The values that a bracketed list such as "[a b]" or "[a, b]" names, in its order. */
	static List<CFEnum> findEnums(CFEnum[] values, String list) {
		List<CFEnum> result = new ArrayList<CFEnum>();
		for (String label : list.replaceAll("[\\[\\]]", " ").trim().split("[\\s,]+")) {
			CFEnum found = findEnum(values, label);
			if (found != null) {
				result.add(found);
			}
		}
		return result;
	}

	/** The attributes this element knows beside its identifier; a subclass adds its own. */
	protected String[] getKnownAttributes() {
		return new String[0];
	}

	/** A descriptor for an attribute this element knows or holds, else null. */
	public ValueDescriptor getPropertyValueDescriptor(String name) {
		for (String known : getKnownAttributes()) {
			if (known.equals(name)) {
				return new StringProperty(name, null);
			}
		}
		if (attributes.containsKey(name)) {
			return new StringProperty(name, attributes.get(name));
		}
		return findProperty(name);
	}

	/** The descriptor of the enclosing feature's property with that name, or null. */
	private ValueDescriptor findProperty(String name) {
		XMLElement feature = this;
		while (feature != null && !(feature instanceof FeatureSpecification)) {
			feature = feature.getParentElement();
		}
		XMLElement properties = feature == null ? null : feature.getChildElement("Properties");
		XMLElement property = properties == null ? null : properties.findElement("Property", name);
		return property instanceof PropertySpecification ? ((PropertySpecification) property).newPropertyDescriptor() : null;
	}

	@Override
	public XMLElement getChildElement(String name) {
		for (XMLElement child : children) {
			if (child.getElementName().equals(name)) {
				return child;
			}
		}
		return null;
	}

	/** The first element found by following the names in the path, one level each. */
	@Override
	public XMLElement getChildElement(String[] path) {
		Iterator<XMLElement> found = getChildElements(path);
		return found.hasNext() ? found.next() : null;
	}

	@Override
	public XMLElement getChildElement(ItemGroup group) {
		Iterator<XMLElement> found = getChildElements(group);
		return found.hasNext() ? found.next() : null;
	}

	@Override
	public Iterator<XMLElement> getChildElements(String name) {
		List<XMLElement> result = new ArrayList<XMLElement>();
		for (XMLElement child : children) {
			if (child.getElementName().equals(name)) {
				result.add(child);
			}
		}
		return result.iterator();
	}

	/** All the elements reached by following the names in the path, one level each. */
	@Override
	public Iterator<XMLElement> getChildElements(String[] path) {
		List<XMLElement> level = new ArrayList<XMLElement>();
		level.add(this);
		for (String name : path) {
			List<XMLElement> next = new ArrayList<XMLElement>();
			for (XMLElement element : level) {
				element.getChildElements(name).forEachRemaining(next::add);
			}
			level = next;
		}
		return level.iterator();
	}

	@Override
	public Iterator<XMLElement> getChildElements(ItemGroup group) {
		List<XMLElement> result = new ArrayList<XMLElement>();
		for (XMLElement child : children) {
			if (group.contains(child.getElementName())) {
				result.add(child);
			}
		}
		return result.iterator();
	}

	/** All the children in document order. */
	public List<XMLElement> getChildElements() {
		return Collections.unmodifiableList(children);
	}

	@Override
	public int getChildElementCount(String name) {
		int count = 0;
		for (XMLElement child : children) {
			if (child.getElementName().equals(name)) {
				count++;
			}
		}
		return count;
	}

	/** Adds the child at the end; a child already held here is left in place. */
	@Override
	public void addChildElement(XMLElement child) throws PaswSpecificationException {
		if (!children.contains(child)) {
			insertChildElement(child, children.size());
		}
	}

	/** Puts the child at the index, taking it out of its former parent. */
	@Override
	public void insertChildElement(XMLElement child, int index) throws PaswSpecificationException {
		if (!(child instanceof AbstractSpecificationElement)) {
			throw new PaswSpecificationException("Cannot add " + child + " to " + elementName);
		}
		XMLElement oldParent = child.getParentElement();
		if (oldParent instanceof AbstractSpecificationElement) {
			((AbstractSpecificationElement) oldParent).children.remove(child);
		}
		children.remove(child);
		children.add(Math.max(0, Math.min(index, children.size())), child);
		((AbstractSpecificationElement) child).setParentElement(this);
	}

	/** Removes the child; an element that is not a child here is ignored. */
	@Override
	public void removeChildElement(XMLElement child) throws PaswSpecificationException {
		children.remove(child);
	}

	/** The direct child with that element name and identifier. */
	@Override
	public XMLElement findElement(String name, String id) {
		for (XMLElement child : children) {
			if (child.getElementName().equals(name) && id != null && id.equals(child.getIdentifier())) {
				return child;
			}
		}
		return null;
	}

	/** The first element below this one, at any depth, with that identifier. */
	@Override
	public XMLElement findElementById(String id) {
		for (XMLElement child : children) {
			if (id != null && id.equals(child.getIdentifier())) {
				return child;
			}
			XMLElement found = child.findElementById(id);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		return "<" + elementName + (hasIdentifier() ? " " + getIdentifierAttribute() + "=\"" + getIdentifier() + "\"" : "") + ">";
	}
}
