package com.obvezo.core.extension.reader;

import com.obvezo.core.extension.exception.PaswSpecificationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/* Stand-in for the framework's FileStreamProvider: serves the files below a folder. */
public class FileStreamProvider implements InputStreamProvider {
	private final File folder;

	public FileStreamProvider(File folder) {
		this.folder = folder;
	}

	@Override
	public InputStream getInputStream(String path) throws PaswSpecificationException {
		try {
			return new FileInputStream(new File(folder, path));
		} catch (IOException e) {
			throw new PaswSpecificationException("Cannot open " + path + ": " + e.getMessage());
		}
	}
}
