package com.obvezo.builder.cf_impl;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.data.DataModelProvider;

/**
 * Data model provider that provide a known Data Model.
 *
 */
public class BuilderDataModelProvider implements DataModelProvider
{
    /**
     * One model is built per provider and reused for every getDataModel call.
     */
    BuilderDataModel dataModel = new BuilderDataModel();

    @Override
    public void addDataModelListener( DataModelListener listener )
    {
        // listener is not needed since the fields of this data model
        // never change.
    }

    @Override
    public DataModel getDataModel()
    {
        return dataModel;
    }

    @Override
    public void removeDataModelListener( DataModelListener listener )
    {
        // listener is not needed since the fields of this data model
        // never change.
    }
}
