package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.property.descriptor.AbstractProperty;


/**
 * Layout-only canvas element with no value or property descriptor.
 */
public abstract class CanvasUIElement extends CanvasObject {

    public CanvasUIElement(AbstractSpecificationElement ctrlDef, ExtensionDataProvider provider) {
        super(ctrlDef, provider);
    }

    /**
     * Does nothing -- these elements have no default value.
     */
    @Override
    public void setDefaultValue(Object defaultValue) {
    }

    @Override
    AbstractProperty makeNewPropertyDescriptor(String newControlId)
    {
        // No property descriptor exists for this element, so null is returned.
        return null;
    }

    /**
     * Return false as this is not a propertied control.
     */
    @Override
    public boolean isPropertiedControl() {
        return false;
    }

}
