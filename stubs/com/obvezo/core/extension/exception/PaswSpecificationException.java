package com.obvezo.core.extension.exception;

import com.obvezo.framework.common.PaswException;

/* Stand-in for the framework's PaswSpecificationException: a specification that cannot be read or changed. */
public class PaswSpecificationException extends PaswException {
	public PaswSpecificationException(String message) {
		super(message);
	}
}
