package com.obvezo.core.extension.exception;

import com.obvezo.framework.common.PaswException;

public class PaswSpecificationException extends PaswException {
	public PaswSpecificationException(String message) {
		super(message);
	}
}
