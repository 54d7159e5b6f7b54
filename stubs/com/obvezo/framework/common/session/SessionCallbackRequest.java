package com.obvezo.framework.common.session;

/* Stand-in for the framework's SessionCallbackRequest: a request the framework passes to the session's callback handler (marker type). */

public interface SessionCallbackRequest {
}
