package com.obvezo.core.extension.exception;

import com.obvezo.framework.common.PaswException;

public class PaswSpecificationFormatError extends PaswException {
	public PaswSpecificationFormatError(String message) {
		super(message);
	}
}
