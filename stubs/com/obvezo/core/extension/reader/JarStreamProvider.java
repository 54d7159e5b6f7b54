package com.obvezo.core.extension.reader;

import com.obvezo.core.extension.exception.PaswSpecificationException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/* Stand-in for the framework's JarStreamProvider: serves the entries of a packaged (.cfe) extension. */
public class JarStreamProvider implements InputStreamProvider {
	private final File jar;

	public JarStreamProvider(File jar) {
		this.jar = jar;
	}

	@Override
	public InputStream getInputStream(String path) throws PaswSpecificationException {
		try (JarFile file = new JarFile(jar)) {
			ZipEntry entry = file.getEntry(path);
			if (entry == null) {
				throw new PaswSpecificationException("No entry " + path + " in " + jar);
			}
			try (InputStream in = file.getInputStream(entry)) {
				return new ByteArrayInputStream(in.readAllBytes());
			}
		} catch (IOException e) {
			throw new PaswSpecificationException("Cannot read " + jar + ": " + e.getMessage());
		}
	}
}
