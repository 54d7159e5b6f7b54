package com.obvezo.framework.common.extension;

import com.obvezo.framework.common.PaswException;

import java.io.File;
import java.io.IOException;

/* Stand-in for the framework's ExtensionManager: reads extensions from files. */
public interface ExtensionManager {
	/** Reads the extension in the file and returns its id. */
	String loadSpecificationFile(File file) throws PaswException, IOException;
}
