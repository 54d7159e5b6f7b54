package com.obvezo.framework.common.data;

/* Stand-in for the framework's StorageType: how the values of a field are stored. */

public enum StorageType {
	integer,
	real,
	string,
	date,
	time,
	timestamp
}
