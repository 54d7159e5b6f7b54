package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.exception.PaswSpecificationException;

/* Stand-in for the framework's FeatureSpecification: one feature (dialog) of an extension; "dialogTitleKey" names the resource of its title. */
public class FeatureSpecification extends AbstractSpecificationElement {
	public FeatureSpecification(SpecificationElement parent) {
		super("Feature", parent);
	}

	public String getDialogTitleKey() {
		return getAttribute("dialogTitleKey");
	}

	public void setDialogTitleKey(String key) {
		try {
			setAttribute("dialogTitleKey", key);
		} catch (PaswSpecificationException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
