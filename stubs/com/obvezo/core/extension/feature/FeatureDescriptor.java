package com.obvezo.core.extension.feature;

import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.PropertySpecification;
import com.obvezo.core.extension.specification.UserInterfaceSpecification;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.UISession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* Stand-in for the framework's FeatureDescriptor: one feature of an extension, with its properties and user interface. */
public class FeatureDescriptor {
	private final ExtensionDescriptor extension;
	private final FeatureSpecification specification;

	public FeatureDescriptor(ExtensionDescriptor extension, FeatureSpecification specification) {
		this.extension = extension;
		this.specification = specification;
	}

	/** The feature's identifier as it stands now in its specification. */
	public String getID() {
		return specification.getIdentifier();
	}

	public ExtensionDescriptor getExtensionDescriptor() {
		return extension;
	}

	public FeatureSpecification getFeatureSpecification() {
		return specification;
	}

	public UserInterfaceSpecification getUserInterfaceSpecification() {
		XMLElement ui = specification.getChildElement("UserInterface");
		return ui instanceof UserInterfaceSpecification ? (UserInterfaceSpecification) ui : null;
	}

	/** The properties that the feature's Property elements describe. */
	public Iterator<PropertyDescriptor> getPropertyDescriptors() {
		List<PropertyDescriptor> result = new ArrayList<PropertyDescriptor>();
		XMLElement properties = specification.getChildElement("Properties");
		if (properties != null) {
			for (Iterator<XMLElement> i = properties.getChildElements("Property"); i.hasNext();) {
				XMLElement property = i.next();
				if (property instanceof PropertySpecification) {
					result.add(((PropertySpecification) property).newPropertyDescriptor());
				}
			}
		}
		return result.iterator();
	}

	public FeatureImpl newFeature(DataModelProvider dataModelProvider, UISession session) {
		return new FeatureImpl(this, dataModelProvider, session);
	}
}
