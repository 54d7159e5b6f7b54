package com.obvezo.framework.common.data;

/* Stand-in for the framework's ModelOutputDescriptor: describes a field that a model produces (marker type). */

public interface ModelOutputDescriptor {
}
