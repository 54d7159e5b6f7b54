package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's StaticImageSpecification: a static image. */
public class StaticImageSpecification extends AbstractUIElement {
	public StaticImageSpecification(SpecificationElement parent) {
		super("StaticImage", parent);
	}
}
