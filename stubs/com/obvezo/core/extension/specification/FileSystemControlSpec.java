package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's FileSystemControlSpec: a control that chooses files or folders. */
public abstract class FileSystemControlSpec extends AbstractSingleControlSpec {
	protected FileSystemControlSpec(String elementName, SpecificationElement parent) {
		super(elementName, parent);
	}

	@Override
	protected String[] getKnownAttributes() {
		return new String[] { "labelAbove" };
	}
}
