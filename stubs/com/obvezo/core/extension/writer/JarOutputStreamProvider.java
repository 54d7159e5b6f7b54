package com.obvezo.core.extension.writer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

/* Stand-in for the framework's JarOutputStreamProvider: writes the files of an extension as entries of a .cfe package. */
public class JarOutputStreamProvider implements OutputStreamProvider {
	private final File jar;
	private JarOutputStream out;

	public JarOutputStreamProvider(File jar) {
		this.jar = jar;
	}

	@Override
	public OutputStream getOutputStream(String path) throws IOException {
		if (out == null) {
			out = new JarOutputStream(new FileOutputStream(jar));
		}
		out.putNextEntry(new ZipEntry(path));
		// Closing the returned stream ends the entry, not the package.
		return new FilterOutputStream(out) {
			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				out.write(b, off, len);
			}

			@Override
			public void close() throws IOException {
				flush();
			}
		};
	}

	@Override
	public void closeProvider() {
		try {
			if (out != null) {
				out.close();
				out = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
