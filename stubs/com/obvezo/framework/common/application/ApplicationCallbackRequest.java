package com.obvezo.framework.common.application;

/* Stand-in for the framework's ApplicationCallbackRequest: a request the framework passes to the application's callback handler (marker type). */

public interface ApplicationCallbackRequest {
}
