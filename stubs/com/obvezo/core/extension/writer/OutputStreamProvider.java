package com.obvezo.core.extension.writer;

import java.io.IOException;
import java.io.OutputStream;

/* Stand-in for the framework's OutputStreamProvider: creates the files of an extension by their path inside it. */
public interface OutputStreamProvider {
	/** A stream for the file; it is finished when the next file is asked for or the provider closes. */
	OutputStream getOutputStream(String path) throws IOException;

	void closeProvider();
}
