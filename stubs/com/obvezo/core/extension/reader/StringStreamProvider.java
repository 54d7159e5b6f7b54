package com.obvezo.core.extension.reader;

import com.obvezo.core.extension.exception.PaswSpecificationException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/* Stand-in for the framework's StringStreamProvider: serves one document, held as a string, under one name. */
public class StringStreamProvider implements InputStreamProvider {
	private final String text;
	private final String name;

	public StringStreamProvider(String text, String name) {
		this.text = text;
		this.name = name;
	}

	@Override
	public InputStream getInputStream(String path) throws PaswSpecificationException {
		if (!name.equals(path)) {
			throw new PaswSpecificationException("No such document: " + path);
		}
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}
}
