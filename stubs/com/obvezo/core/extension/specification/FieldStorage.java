package com.obvezo.core.extension.specification;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.StorageType;

/* Stand-in for the framework's FieldStorage: a storage type as it is written in a "storage" attribute. */
public class FieldStorage extends CFEnum {
	static final FieldStorage[] VALUES = new FieldStorage[StorageType.values().length];

	static {
		for (StorageType type : StorageType.values()) {
			VALUES[type.ordinal()] = new FieldStorage(type);
		}
	}

	private final StorageType storageType;

	private FieldStorage(StorageType storageType) {
		super(storageType.ordinal(), storageType.name());
		this.storageType = storageType;
	}

	public static FieldStorage getFieldStorage(StorageType storageType) {
		return VALUES[storageType.ordinal()];
	}

	public StorageType getStorageType() {
		return storageType;
	}
}
