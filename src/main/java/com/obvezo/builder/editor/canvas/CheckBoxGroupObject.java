package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;

import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;

/*
 * This presents as a check box UI element, with subelements (say a list) underneath (or to the right) of this same element.
 */
public class CheckBoxGroupObject extends ItemGroupObject {

    private static final int CTRL_INDENT = 10;

    private CheckBoxObject checkBox;

    public CheckBoxGroupObject(PropertiesPanelSpecification propertiesPanelDef, CheckBoxControlSpecification checkBoxDef, ExtensionDataProvider provider) {
        super(propertiesPanelDef, provider);

        // Add the check box child element in the upper left.
        checkBox = new CheckBoxObject(checkBoxDef, getExtensionDataProvider());
        // Placed at point (0, 0) while the panel is still empty, so the check box lands in the
        // first cell.
        GridBagConstraints constraint = setupNewLocation(checkBox, new Point());
        // The check box is pushed down by CTRL_INDENT pixels from the top of the group.
        constraint.insets.top += CTRL_INDENT;
        add(checkBox, constraint);
    }

    /*
     * Return checkbox object
     */
    public CheckBoxObject getCheckBoxObject() {
        return checkBox;
    }

    public String getCheckboxTitle() {
        return checkBox.getControlTitle();
    }

    public void setCheckboxTitle(String title) {
        checkBox.setControlTitle(title);
    }

    /*
     * User attempted to add a new item to the parent canvas (based on peerPoint). To keep UI tidy, only allow adding elements to middle or right of this element.
     */
    @Override
    public boolean addCanvasObject(CanvasObject co, Point peerPoint) {
        Rectangle r = checkBox.getBounds();
        // Less than half way to the right, forceable forward, so make point so it has to append
        if (peerPoint.x < r.getMaxX() / 2.0)
            peerPoint.x = (int) (r.getMaxX() / 2.0 + 2);
        // Above bottom, so force drop location below
        if (peerPoint.y < r.getMaxY())
            peerPoint.y = (int) r.getMaxY();
        return super.addCanvasObject(co, peerPoint);
    }

    /*
     * Remove from this panel.
     */
    @Override
    public boolean removeCanvasObject(CanvasObject co) {
        boolean result = super.removeCanvasObject(co);
        if (result) {
            // Remove left indent for element in first column once removed.
            GridBagConstraints constraint = co.getConstraints();
            // Undoes the extra left inset that setupNewLocation adds to first-column objects in
            // later rows.
            if (constraint.gridx == 0) {
                constraint.insets.left -= CTRL_INDENT;
                co.setConstraints(constraint);
            }
        }
        return result;
    }

    /*
     * Based on screen location 'point' setup a new grid bag constraint row/column location.
     */
    @Override
    protected GridBagConstraints setupNewLocation(CanvasObject co, Point point) {
        GridBagConstraints constraint = super.setupNewLocation(co, point);

        // Adjust left inset to move item over buy an appropriate amount -- if in first row, we are over as far as we need to go
        if (constraint.gridx == 0 && constraint.gridy > 0) {
            constraint.insets.left += CTRL_INDENT;
            co.setConstraints(constraint);
        }
        // Bumping a checkbox item over to the right -- make sure it falls under row 0
        else if (constraint.gridx > 0 && constraint.gridy == 0) {
            // Row 0 is kept for the check box, so an object placed to the right of it moves down
            // to row 1 and the rest of that column shifts down by one.
            constraint.gridy = 1;
            adjustRowPositions(constraint.gridx, constraint.gridy, 1);
            co.setConstraints(constraint);
        }
        return constraint;
    }

    /*
     * Return width to be used for canvas
     */
    @Override
    protected int getObjectWidth() {
        // Fixed canvas width in pixels for this group.
        return 140;
    }
}
