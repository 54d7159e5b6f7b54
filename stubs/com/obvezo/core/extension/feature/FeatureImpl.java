package com.obvezo.core.extension.feature;

import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.common.UISession;

/* Stand-in for the framework's FeatureImpl: a feature made live in a session, over a data model. */
public class FeatureImpl implements Feature {
	private final FeatureDescriptor descriptor;
	private final DataModelProvider dataModelProvider;
	private final UISession session;

	public FeatureImpl(FeatureDescriptor descriptor, DataModelProvider dataModelProvider, UISession session) {
		this.descriptor = descriptor;
		this.dataModelProvider = dataModelProvider;
		this.session = session;
	}

	public FeatureDescriptor getFeatureDescriptor() {
		return descriptor;
	}

	public DataModelProvider getDataModelProvider() {
		return dataModelProvider;
	}

	@Override
	public UISession getSession() {
		return session;
	}
}
