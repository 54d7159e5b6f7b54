package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ServerFileChooserControlSpecification: a chooser of files on a server. */
public class ServerFileChooserControlSpecification extends FileSystemControlSpec {
	public ServerFileChooserControlSpecification(SpecificationElement parent) {
		super("ServerFileChooserControl", parent);
	}
}
