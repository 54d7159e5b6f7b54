package com.obvezo.framework.common;

public class PaswException extends Exception {
	public PaswException(String message) {
		super(message);
	}
}
