package com.obvezo.core.extension.specification;

import com.obvezo.core.extension.SpecificationElement;

/* Stand-in for the framework's DirectoryBrowserControlSpec: a chooser of folders on this machine. */
public class DirectoryBrowserControlSpec extends FileSystemControlSpec {
	public DirectoryBrowserControlSpec(SpecificationElement parent) {
		super("ClientDirectoryChooserControl", parent);
	}
}
