package com.obvezo.framework.ui.common;

/* Stand-in for the framework's FrameworkUISupport: the per-session user interface support (marker type). */

public interface FrameworkUISupport {
}
