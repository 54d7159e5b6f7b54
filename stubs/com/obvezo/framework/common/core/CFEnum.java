package com.obvezo.framework.common.core;

/*
 * Stand-in for the framework's CFEnum: a named value with an ordinal. Two values are equal when
 * they are of the same class and carry the same label.
 */
public class CFEnum {
	private final int ordinal;
	private final String label;

	public CFEnum(int ordinal, String label) {
		this.ordinal = ordinal;
		this.label = label;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && label.equals(((CFEnum) other).label);
	}

	@Override
	public int hashCode() {
		return label.hashCode();
	}

	@Override
	public String toString() {
		return label;
	}
}
