package com.obvezo.framework.common.application;

/* Stand-in for the framework's ApplicationCallbackResponse: the answer the application's callback handler fills in (marker type). */

public interface ApplicationCallbackResponse {
}
