package com.obvezo.core.extension;

import com.obvezo.framework.common.extension.XMLElement;

import java.util.Iterator;

/* Stand-in for the framework's SpecificationElement: an XMLElement whose children can be taken by group. */
public interface SpecificationElement extends XMLElement {
	XMLElement getChildElement(ItemGroup group);

	Iterator<XMLElement> getChildElements(ItemGroup group);
}
