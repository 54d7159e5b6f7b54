/*
 * Canvas object for one radio button spec that draws nothing and ignores any default value.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.core.extension.specification.RadioButtonSpecification;
import com.obvezo.core.property.descriptor.AbstractProperty;

import java.awt.Graphics2D;

public class RadioButtonObject extends CanvasObject {
	public RadioButtonObject(RadioButtonSpecification spec, ExtensionDataProvider controller) {
		super(spec, controller);
	}

	@Override
	void render(Graphics2D g) {
	}

	@Override
	public void setDefaultValue(Object defaultValue) {
	}

	@Override
	AbstractProperty makeNewPropertyDescriptor(String newControlId) {
		// No property descriptor is made when a new control id is assigned.
		return null;
	}
}
