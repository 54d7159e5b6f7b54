package com.obvezo.core.extension.writer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/* Stand-in for the framework's FileOutputStreamProvider: writes the files of an extension into a folder. */
public class FileOutputStreamProvider implements OutputStreamProvider {
	private final File folder;
	private OutputStream current;

	public FileOutputStreamProvider(File folder) {
		this.folder = folder;
	}

	@Override
	public OutputStream getOutputStream(String path) throws IOException {
		closeCurrent();
		File file = new File(folder, path);
		file.getParentFile().mkdirs();
		current = new FileOutputStream(file);
		return current;
	}

	private void closeCurrent() throws IOException {
		if (current != null) {
			current.close();
			current = null;
		}
	}

	@Override
	public void closeProvider() {
		try {
			closeCurrent();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
