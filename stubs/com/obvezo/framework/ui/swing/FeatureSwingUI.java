package com.obvezo.framework.ui.swing;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.swing.SwingElement;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/*
 * Stand-in for the host's dialog renderer: a plain panel for a feature's user interface.
 */
class FeatureSwingUI implements ExtensionObjectSwingUI, FeatureUI, SwingElement {
	private final FeatureImpl feature;
	private final JPanel panel = new JPanel();
	private final List<Component> focusable = new ArrayList<Component>();

	FeatureSwingUI(FeatureImpl feature) {
		this.feature = feature;
	}

	@Override
	public Object getUIElement() {
		return this;
	}

	@Override
	public Component asComponent() {
		return panel;
	}

	@Override
	public List<?> getFocusableComponents() {
		return focusable;
	}

	@Override
	public ControlManager getControlManager() {
		return () -> { };
	}
}
