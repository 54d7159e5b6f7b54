package com.obvezo.framework.common.extension;

import com.obvezo.framework.ui.common.UISession;

/* Stand-in for the framework's Feature: a feature of an extension made live in a session. */
public interface Feature {
	UISession getSession();
}
