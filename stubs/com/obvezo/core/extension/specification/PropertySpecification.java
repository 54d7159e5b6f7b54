package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.DefaultEnumerationDefinition;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.core.property.descriptor.FieldNameListProperty;
import com.obvezo.core.property.descriptor.FieldNameProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * Stand-in for the framework's PropertySpecification: a "Property" element of a feature,
 * identified by its "name". It turns itself back into the property class the builder defined:
 * "valueType" for plain values, or "type" naming an Enumeration of the extension's PropertyTypes
 * (a list of them when "isList" is true); "defaultValue", "min" and "max" as written.
 */
public class PropertySpecification extends AbstractSpecificationElement {
	public PropertySpecification(SpecificationElement parent) {
		super("Property", parent);
	}

	@Override
	public String getIdentifierAttribute() {
		return "name";
	}

	/** The property this element describes. */
	public AbstractProperty newPropertyDescriptor() {
		String name = getAttribute("name");
		String value = getAttribute("defaultValue");
		boolean isList = Boolean.parseBoolean(getAttribute("isList"));
		AbstractProperty property;
		String typeId = getAttribute("type");
		if (typeId != null && typeId.length() > 0) {
			property = newEnumProperty(name, typeId, value, isList);
		} else {
			ValueType valueType = StoredValueType.getValueType(getAttribute("valueType"));
			if (valueType == ValueType.BOOLEAN) {
				property = new BooleanProperty(name, Boolean.parseBoolean(value));
			} else if (valueType == ValueType.INTEGER) {
				property = new IntegerProperty(name, (int) bound("min", Integer.MIN_VALUE),
						(int) bound("max", Integer.MAX_VALUE), (int) number(value, 0));
			} else if (valueType == ValueType.DOUBLE) {
				property = new DoubleProperty(name, bound("min", -Double.MAX_VALUE), bound("max", Double.MAX_VALUE),
						number(value, 0));
			} else if (valueType == ValueType.FIELD) {
				property = isList ? new FieldNameListProperty(name) : new FieldNameProperty(name, value == null ? "" : value);
			} else {
				property = new StringProperty(name, value == null ? "" : value);
			}
		}
		property.setResourceKey(getAttribute("resourceKey"));
		property.setDefaultValueKey(getAttribute("defaultValueKey"));
		return property;
	}

	private double bound(String attribute, double none) {
		return number(getAttribute(attribute), none);
	}

	private static double number(String value, double none) {
		try {
			return value == null ? none : Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return none;
		}
	}

	private AbstractProperty newEnumProperty(String name, String typeId, String value, boolean isList) {
		DefaultEnumerationDefinition definition = new DefaultEnumerationDefinition(typeId);
		XMLElement enumeration = findEnumeration(typeId);
		if (enumeration != null) {
			int ordinal = 0;
			for (Iterator<XMLElement> i = enumeration.getChildElements("Enum"); i.hasNext();) {
				XMLElement element = i.next();
				definition.addEnum(new CFEnum(ordinal++, element.getAttribute("value")), element.getAttribute("resourceKey"));
			}
		}
		List<CFEnum> defaults = value == null ? new ArrayList<CFEnum>() : findEnums(definition.getEnumValues().toArray(new CFEnum[0]), value);
		if (isList) {
			return new EnumSetProperty(name, definition, defaults);
		}
		return new EnumProperty(name, definition, defaults.isEmpty() ? null : defaults.get(0));
	}

	private XMLElement findEnumeration(String typeId) {
		XMLElement root = this;
		while (root.getParentElement() != null) {
			root = root.getParentElement();
		}
		XMLElement types = root.getChildElement(AbstractSpecificationRoot.PROPERTY_TYPES_PATH);
		return types == null ? null : types.findElement("Enumeration", typeId);
	}
}
