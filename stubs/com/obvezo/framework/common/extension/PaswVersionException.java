package com.obvezo.framework.common.extension;

import com.obvezo.framework.common.PaswException;

public class PaswVersionException extends PaswException {
	public PaswVersionException(String message) {
		super(message);
	}
}
