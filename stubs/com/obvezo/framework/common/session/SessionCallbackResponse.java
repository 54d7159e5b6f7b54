package com.obvezo.framework.common.session;

/* Stand-in for the framework's SessionCallbackResponse: the answer the session's callback handler fills in (marker type). */

public interface SessionCallbackResponse {
}
