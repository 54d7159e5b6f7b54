package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ClientFileChooserControlSpecification: a chooser of files on this machine. */
public class ClientFileChooserControlSpecification extends FileSystemControlSpec {
	public ClientFileChooserControlSpecification(SpecificationElement parent) {
		super("ClientFileChooserControl", parent);
	}
}
