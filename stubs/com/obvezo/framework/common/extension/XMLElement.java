package com.obvezo.framework.common.extension;

import com.obvezo.core.extension.exception.PaswSpecificationException;

import java.util.Iterator;

/*
 * Stand-in for the framework's XMLElement: an element of an extension specification with its
 * name, attributes, parent and children.
 */
public interface XMLElement {
	String getElementName();

	XMLElement getParentElement();

	String getIdentifierAttribute();

	String getIdentifier();

	boolean hasIdentifier();

	String getAttribute(String name);

	String getStringAttribute(String name);

	void setAttribute(String name, String value) throws PaswSpecificationException;

	XMLElement getChildElement(String name);

	XMLElement getChildElement(String[] path);

	Iterator<XMLElement> getChildElements(String name);

	Iterator<XMLElement> getChildElements(String[] path);

	int getChildElementCount(String name);

	void addChildElement(XMLElement child) throws PaswSpecificationException;

	void insertChildElement(XMLElement child, int index) throws PaswSpecificationException;

	void removeChildElement(XMLElement child) throws PaswSpecificationException;

	XMLElement findElement(String name, String id);

	XMLElement findElementById(String id);
}
