package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.framework.common.extension.XMLElement;

/* Stand-in for the framework's ExtensionSpecification: the root "Extension" element of an extension.xml. */
public class ExtensionSpecification extends AbstractSpecificationRoot {
	public ExtensionSpecification(SpecificationElement parent) {
		super("Extension", parent);
	}

	/** The id given in ExtensionDetails, which identifies the extension. */
	public String getSpecificationRootID() {
		XMLElement details = getChildElement("ExtensionDetails");
		return details == null ? null : details.getAttribute("id");
	}
}
