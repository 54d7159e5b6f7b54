package com.obvezo.framework.common.data;

/* Stand-in for the framework's RoleType: the role a field plays in modelling. */

public enum RoleType {
	input,
	target,
	both,
	freqWeight
}
