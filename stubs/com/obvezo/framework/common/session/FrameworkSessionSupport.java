package com.obvezo.framework.common.session;

/* Stand-in for the framework's FrameworkSessionSupport: the framework's per-session support object (marker type). */

public interface FrameworkSessionSupport {
}
