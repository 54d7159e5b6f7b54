package com.obvezo.framework.common;

/* Stand-in for the framework's PaswException: the checked base of the framework's exceptions. */
public class PaswException extends Exception {
	public PaswException(String message) {
		super(message);
	}
}
