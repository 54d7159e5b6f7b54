package com.obvezo.framework.common.data;

/* Stand-in for the framework's MissingValueDescriptor: describes which values of a field count as missing (marker type). */

public interface MissingValueDescriptor {
}
