package com.obvezo.framework.common.data;

/* Stand-in for the framework's DataModelProvider: supplies the data model a feature works on. */

public interface DataModelProvider {
	DataModel getDataModel();

	void addDataModelListener(DataModelListener listener);

	void removeDataModelListener(DataModelListener listener);
}
