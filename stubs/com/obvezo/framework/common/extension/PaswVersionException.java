package com.obvezo.framework.common.extension;

import com.obvezo.framework.common.PaswException;

/* Stand-in for the framework's PaswVersionException: a specification written in a format version this reader does not know. */
public class PaswVersionException extends PaswException {
	public PaswVersionException(String message) {
		super(message);
	}
}
