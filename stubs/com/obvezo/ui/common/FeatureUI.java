package com.obvezo.ui.common;

import java.util.List;

/* Stand-in for the framework's FeatureUI: the user interface of a feature, its focusable parts and its control manager. */
public interface FeatureUI {
	Object getUIElement();

	List<?> getFocusableComponents();

	ControlManager getControlManager();

	/** Keeps the controls of a feature's user interface in step with its property values. */
	interface ControlManager {
		void refreshFromPropertySetProvider();
	}
}
