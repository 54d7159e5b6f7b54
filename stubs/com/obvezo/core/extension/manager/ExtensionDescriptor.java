package com.obvezo.core.extension.manager;

import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.util.ResourceCache;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.UISession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/*
 * Stand-in for the framework's ExtensionDescriptor: an extension that was read, with a descriptor
 * for each of its features and a provider of its resources.
 */
public class ExtensionDescriptor {
	private final ExtensionSpecification specification;
	private final List<FeatureDescriptor> features = new ArrayList<FeatureDescriptor>();

	public ExtensionDescriptor(ExtensionSpecification specification) {
		this.specification = specification;
		rebuildFeatureDescriptors();
	}

	public String getID() {
		return specification.getSpecificationRootID();
	}

	public ExtensionSpecification getExtensionSpecification() {
		return specification;
	}

	/** An attribute of the ExtensionDetails element, such as "label". */
	public String getExtensionDetailAttribute(String name) {
		XMLElement details = specification.getChildElement("ExtensionDetails");
		return details == null ? null : details.getAttribute(name);
	}

	/** Makes the feature descriptors anew from the Feature elements of the specification. */
	public void rebuildFeatureDescriptors() {
		features.clear();
		for (Iterator<XMLElement> i = specification.getChildElements("Feature"); i.hasNext();) {
			XMLElement feature = i.next();
			if (feature instanceof FeatureSpecification) {
				features.add(new FeatureDescriptor(this, (FeatureSpecification) feature));
			}
		}
	}

	public Iterator<FeatureDescriptor> getFeatureDescriptors() throws PaswSpecificationFormatError {
		return new ArrayList<FeatureDescriptor>(features).iterator();
	}

	/** The feature whose identifier is now the id, or null. */
	public FeatureDescriptor getFeatureDescriptor(String id) throws PaswSpecificationFormatError {
		for (FeatureDescriptor feature : features) {
			if (feature.getID() != null && feature.getID().equals(id)) {
				return feature;
			}
		}
		return null;
	}

	/** The path of the extension's first bundle, or null. */
	public String getBundlePath() {
		Iterator<XMLElement> bundles = specification.getChildElements(new String[] { "Resources", "Bundle" });
		return bundles.hasNext() ? bundles.next().getAttribute("path") : null;
	}

	public ResourceProvider newResourceProvider(UISession session) {
		return new ResourceProvider(ResourceCache.get().getBundle(getBundlePath() + ":" + session.getResourceLocale()));
	}

	/** Looks up the extension's strings in the bundle cached for its session's locale. */
	public static class ResourceProvider {
		private final ResourceBundle bundle;

		ResourceProvider(ResourceBundle bundle) {
			this.bundle = bundle;
		}

		/** The string under the key, or null when there is none. */
		public String getString(String key) {
			if (bundle == null || key == null) {
				return null;
			}
			try {
				return bundle.getString(key);
			} catch (MissingResourceException e) {
				return null;
			}
		}
	}
}
