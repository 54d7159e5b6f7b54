package com.obvezo.framework.common.data;

/* Stand-in for the framework's ValidValueDescriptor: describes which values of a field are valid (marker type). */

public interface ValidValueDescriptor {
}
