package com.obvezo.framework.common.data;

/* Stand-in for the framework's MeasurementType: the measurement level of a field. */

public enum MeasurementType {
	continuous,
	discrete,
	flag,
	nominal,
	ordinal
}
