package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * a visualization of a check box object
 */
public class CheckBoxObject extends CanvasObject {

	/** Check box item image */
	private static ImageIcon sItemImage = null;

	/** flag to indicate the check box state */
	private boolean isChecked = false;

	/**
	 * Constructor
	 * 
	 * @param ctrlDef Control specification definition
	 */
	public CheckBoxObject(CheckBoxControlSpecification ctrlDef, ExtensionDataProvider dataProvider) {
		super(ctrlDef, dataProvider);
		try {
			// Init the item images
			if (sItemImage == null) {
				// The icon is static and is loaded only once, by the first instance. If loading
				// throws, it stays null, each later constructor tries again, and render fails on
				// getIconHeight.
				sItemImage = new ImageIcon(BuilderResUtil.getImageResource("check_box_image.png"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public Dimension getPreferredSize() {
		// The height is always 26. This control does not add extra height for a title.
		return new Dimension(getObjectWidth(), 26);
	}

	/** Return the definition */
	public CheckBoxControlSpecification getDef() {
		return (CheckBoxControlSpecification) getCtrlDef();
	}

	// ==================
	// Overrides From CanvasObject
	// ==================

	/** 
	 * This function returns an AbstractPropertyDescriptor which respects the
	 * base data source.
	 */
	AbstractProperty makeNewPropertyDescriptor(String id) {
		ValueDescriptor fd = getExtensionDataProvider().getPropertySet().
				getPropertyValueDescriptor(getControlId());
		// This assumes the descriptor's default value is a Boolean or null. Any other type throws
		// ClassCastException here.
		return new BooleanProperty(id, (Boolean) fd.getDefaultValue());
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#configureControl(java.lang.String, java.lang.String)
	 */
	void configureControl(String id, String label) {
		super.configureControl(id, label);
		defineProperty(new BooleanProperty(id, false));
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#setDefaultValue(java.lang.Object)
	 */
	public void setDefaultValue(Object value) {

		// Only the exact lowercase strings "true" and "false" are converted. Any other string,
		// such as "TRUE", is left as a String and ignored by the Boolean check below.
		if (value instanceof String
				&& (value.toString().equals("true") || value.toString().equals("false"))) {
			value = Boolean.valueOf(value.toString());
		}

		// Values that are neither Boolean nor a converted string, including null, leave the
		// current property unchanged.
		if (value instanceof Boolean) {
			defineProperty(new BooleanProperty(getControlId(), (Boolean) value));
		}
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#render(java.awt.Graphics2D)
	 */
	void render(Graphics2D g) {

		Insets ins = getBorder().getBorderInsets(this);

		// Layout and draw the label first
		String label = getControlTitle();
		int iTopMargin = ins.top;
		int iCenterOffset = (getBounds().height - sItemImage.getIconHeight()) / 2;
		int iImageX = ins.left;
		// The two iTopMargin terms cancel, so the icon is centered in the full bounds height and
		// ins.top has no effect. With a height of 26 and a 16 pixel icon, the icon is drawn at y =
		// 5.
		int iImageY = iTopMargin + iCenterOffset - iTopMargin;

		sItemImage.paintIcon(this, g, iImageX, iImageY);

		// Render the control text
		if (label != null && label.length() > 0) {
			// The title starts 20 pixels to the right of the left inset, which leaves room for the
			// check box image.
			renderTitle(g, ins.left + 20, ins.top);
		}
	}

	/**
	 * Renders this control's text on the canvas.
	 * @param g
	 * @param extraLeftMargin - an amount to dianimically add to the left edge of the bounds (use this to add space for the items button)
	 * @param extraTopMargin - an amount to dianimically add to the top edge of the bounds
	 */
	private void renderTitle(Graphics2D g, int extraLeftMargin, int extraTopMargin) {
		g.setFont(getFont());
		g.setColor(Color.black);

		String label = getControlTitle();
		Rectangle boundsRect = getBounds();
		boundsRect.translate(-boundsRect.x, -boundsRect.y);

		Insets ins = getBorder().getBorderInsets(this);
		boundsRect.x += extraLeftMargin;
		boundsRect.y += extraTopMargin;
		// The width loses the extra margin plus both insets. The height loses the top margin on
		// both the top and the bottom.
		boundsRect.width -= extraLeftMargin + ins.left + ins.right;
		boundsRect.height -= extraTopMargin * 2;

		CommonUtil.drawIconAndText(g, this, boundsRect, null, label, SwingConstants.LEFT);
	}
}
