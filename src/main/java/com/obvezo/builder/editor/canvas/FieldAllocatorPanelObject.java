package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 *  a visualization of a panel - groups other visualization objects together
 */
public class FieldAllocatorPanelObject extends CanvasPanel {

	/** Constructor */
	public FieldAllocatorPanelObject(AbstractSpecificationElement def, ExtensionDataProvider fd) {
		super(def, fd);
		layoutInfo.setFill(GridBagConstraints.BOTH);
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#render(java.awt.Graphics2D)
	 */
	void render(Graphics2D g) {

		// Draw panel derivative object
		super.render(g);

		// Make a rectangle and draw a dashed border along the edge
		Insets ins = getBorder().getBorderInsets(this);
		Rectangle rect = getBounds();
		int x = ins.left;
		int y = ins.top;

		rect.translate(-rect.x, -rect.y);
		// The rectangle is made relative to this component, then inset by the left and top insets
		// on every side.
		rect.grow(-x, -y);

		Stroke str = g.getStroke();
		Color c = g.getColor();
		Color colr = new Color(106, 66, 21);

		g.setStroke(DASH_STROKE);
		g.setColor(colr);
		g.drawRect(rect.x, rect.y, rect.width, rect.height);
		g.setColor(c);
		// The stroke and color are restored because the Graphics2D is shared with the painting of
		// the other objects.
		g.setStroke(str);
	}
}
