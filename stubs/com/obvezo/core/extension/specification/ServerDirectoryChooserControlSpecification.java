package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's ServerDirectoryChooserControlSpecification: a chooser of folders on a server. */
public class ServerDirectoryChooserControlSpecification extends FileSystemControlSpec {
	public ServerDirectoryChooserControlSpecification(SpecificationElement parent) {
		super("ServerDirectoryChooserControl", parent);
	}
}
