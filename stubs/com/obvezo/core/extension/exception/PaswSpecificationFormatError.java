package com.obvezo.core.extension.exception;

import com.obvezo.framework.common.PaswException;

/* Stand-in for the framework's PaswSpecificationFormatError: a specification whose structure is not as expected. */
public class PaswSpecificationFormatError extends PaswException {
	public PaswSpecificationFormatError(String message) {
		super(message);
	}
}
