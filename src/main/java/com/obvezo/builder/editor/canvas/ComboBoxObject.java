package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.DefaultEnumerationDefinition;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.framework.common.core.CFEnum;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * a visualization of a combo box object
 * 
 */
@SuppressWarnings("serial")
public class ComboBoxObject extends ListObject {

	/** Combo box item image */
	private static ImageIcon sItemImage = null;

	/** Combo box item image for use in an ItemGroup */
	private static ImageIcon sItemImageSmall = null;

	/** Combo box item image for use in a RadioGroup */
	private static ImageIcon sItemImageSmaller = null;

	public ComboBoxObject(ComboBoxControlSpecification ctrlDef, ExtensionDataProvider dataProvider) {
		super(ctrlDef, dataProvider);
		// Init the item images
		try {
			if (sItemImage == null) {
				sItemImage = new ImageIcon(BuilderResUtil.getImageResource("combo_box_image.png"));
			}
			if (sItemImageSmall == null) {
				sItemImageSmall = new ImageIcon(BuilderResUtil
						.getImageResource("combo_box_image_small.png"));
			}
			if (sItemImageSmaller == null) {
				sItemImageSmaller = new ImageIcon(BuilderResUtil
						.getImageResource("combo_box_image_smaller.png"));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the control definition.
	 * @return comp - this object's <code>ComboBoxControlSpecification</code>
	 */
	public ComboBoxControlSpecification getComboDef() {
		return (ComboBoxControlSpecification) getCtrlDef();
	}

	/* Make the ListObject a fixed height object.  Normally the ListObject has some flexible height. */
	public Dimension getPreferredSize() {
		String ctrlTitle = getControlTitle();
		int iAdditionalHeight = 0;
		if (null != ctrlTitle && ctrlTitle.length() > 0) {
			// A title adds 20 pixels above the 25 pixel combo row. For example, a titled combo is
			// 45 high.
			iAdditionalHeight = TITLE_OFFSET;
		}
		return new Dimension(getObjectWidth(), iAdditionalHeight + 25);
	}

	/**
	 * Compose a new property from the context
	 * @param definition -Enumeration Definition for this property
	 * @param selection -Enum value to reflect this object's value
	 */
	protected AbstractProperty makeNewProperty(DefaultEnumerationDefinition definition, CFEnum selection) {
		return new EnumProperty(getControlId(), definition, selection);
	}

	/**
	 * This function draws the text and image of the combo box.
	 */
	void render(Graphics2D g) {

		Insets ins = getBorder().getBorderInsets(this);

		// Layout and draw the label first
		String label = getControlTitle();
		boolean bHasTitle = (label != null && label.length() > 0);
		Rectangle boundsRect = getBounds();

		// Figure out the image to draw at the bottom of the control

		// Render the square image
		ImageIcon itemImage = getImageIcon();
		int iImageX = ins.left;
		// The image is anchored to the bottom inset, so the title above it takes up whatever space
		// is left over.
		int iImageY = boundsRect.height - itemImage.getIconHeight() - ins.bottom;
		itemImage.paintIcon(this, g, iImageX, iImageY);

		// Now render the control text on top of the items image
		if (bHasTitle) {
			renderTitle(g, ins.left, ins.top);
		}
	}

	/**
	 * Draws the title
	 * @param g
	 * @param extraLeftMargin - an amount to dianimically add to the left edge of the bounds (use this to add space for the items button)
	 * @param extraTopMargin - an amount to dianimically add to the top edge of the bounds
	 */
	private void renderTitle(Graphics2D g, int extraLeftMargin, int extraTopMargin) {
		g.setFont(getFont());
		g.setColor(Color.black);

		String label = getControlTitle() + getLabelSuffix();
		Rectangle boundsRect = getBounds();
		// This + 2 is to make sure the text is vertically centered
		boundsRect.translate(-boundsRect.x, -boundsRect.y + 2);
		boundsRect.height = 24;
		boundsRect.grow(-extraLeftMargin, -extraTopMargin);
		CommonUtil.drawIconAndText(g, this, boundsRect, null, label, SwingConstants.LEFT);
	}

	/** 
	 * Get the correct image for this object to use.  Depending on where this object
	 * lives determine which image to use.
	 */
	private ImageIcon getImageIcon() {

		// Contained in an item group
		if (getParent() instanceof ItemGroupObject) {
			// An ItemGroupObject parent is checked first, so it takes priority over a
			// RadioGroupObject grandparent.
			return sItemImageSmall;
		}

		// Contained in an item in a radio group
		else if (getParent().getParent() instanceof RadioGroupObject) {
			return sItemImageSmaller;
		}

		// Main image
		return sItemImage;
	}
}
