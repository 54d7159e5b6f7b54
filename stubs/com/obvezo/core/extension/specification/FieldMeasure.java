package com.obvezo.core.extension.specification;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.MeasurementType;

/* Stand-in for the framework's FieldMeasure: a measurement level as it is written in a "measures" attribute. */
public class FieldMeasure extends CFEnum {
	static final FieldMeasure[] VALUES = new FieldMeasure[MeasurementType.values().length];

	static {
		for (MeasurementType type : MeasurementType.values()) {
			VALUES[type.ordinal()] = new FieldMeasure(type);
		}
	}

	private final MeasurementType measurementType;

	private FieldMeasure(MeasurementType measurementType) {
		super(measurementType.ordinal(), measurementType.name());
		this.measurementType = measurementType;
	}

	public static FieldMeasure getFieldType(MeasurementType measurementType) {
		return VALUES[measurementType.ordinal()];
	}

	public MeasurementType getMeasurementType() {
		return measurementType;
	}
}
