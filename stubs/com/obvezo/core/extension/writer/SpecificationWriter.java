package com.obvezo.core.extension.writer;

import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.framework.common.extension.XMLElement;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

/*
 * Stand-in for the framework's SpecificationWriter: writes an extension's element tree as
 * extension.xml, and its resources as the .properties file that its first Resources/Bundle names.
 */
public class SpecificationWriter {
	public static final String SPECIFICATION_FILE = "extension.xml";

	private final OutputStreamProvider provider;

	public SpecificationWriter(OutputStreamProvider provider) {
		this.provider = provider;
	}

	public void writeExtensionSpecification(ExtensionSpecification specification) {
		try {
			Writer out = new OutputStreamWriter(provider.getOutputStream(SPECIFICATION_FILE), StandardCharsets.UTF_8);
			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			write(out, specification, "");
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Writes the resources under the path of the first Bundle, with ".properties" added. */
	public void writeExtensionResources(ExtensionSpecification specification, Properties resources) {
		Iterator<XMLElement> bundles = specification.getChildElements(new String[] { "Resources", "Bundle" });
		if (!bundles.hasNext()) {
			return;
		}
		String path = bundles.next().getStringAttribute("path");
		try {
			OutputStream out = provider.getOutputStream(path + ".properties");
			resources.store(out, null);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void write(Writer out, AbstractSpecificationElement element, String indent) throws IOException {
		out.write(indent + "<" + element.getElementName());
		// In name order, so that an extension read back and written again gives the same file.
		for (String name : new TreeSet<String>(element.getAttributeNames())) {
			out.write(" " + name + "=\"" + escape(element.getAttribute(name)) + "\"");
		}
		if (element.getChildElements().isEmpty() && element.getText() == null) {
			out.write("/>\n");
			return;
		}
		out.write(">");
		if (element.getText() != null) {
			out.write(element.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
		}
		if (!element.getChildElements().isEmpty()) {
			out.write("\n");
			for (XMLElement child : element.getChildElements()) {
				write(out, (AbstractSpecificationElement) child, indent + "\t");
			}
			out.write(indent);
		}
		out.write("</" + element.getElementName() + ">\n");
	}

	private static String escape(String text) {
		StringBuilder result = new StringBuilder();
		for (char c : text.toCharArray()) {
			switch (c) {
			case '&': result.append("&amp;"); break;
			case '<': result.append("&lt;"); break;
			case '>': result.append("&gt;"); break;
			case '"': result.append("&quot;"); break;
			case '\n': result.append("&#10;"); break;
			case '\r': result.append("&#13;"); break;
			case '\t': result.append("&#9;"); break;
			default: result.append(c);
			}
		}
		return result.toString();
	}
}
