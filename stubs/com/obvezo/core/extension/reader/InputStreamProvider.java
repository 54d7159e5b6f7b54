package com.obvezo.core.extension.reader;

import com.obvezo.core.extension.exception.PaswSpecificationException;

import java.io.InputStream;

/* Stand-in for the framework's InputStreamProvider: opens the files of an extension by their path inside it. */
public interface InputStreamProvider {
	InputStream getInputStream(String path) throws PaswSpecificationException;
}
