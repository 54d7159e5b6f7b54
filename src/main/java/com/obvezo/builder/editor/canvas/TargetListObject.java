/*
 * Draws a target-field chooser on the canvas as an arrow button beside a list box, with an
 * optional title above the list, and ties the control to a field-name property. Whether it is a
 * multi-item list is kept in the definition's maxFields attribute. setIsMultiItemList switches
 * that mode and keeps the button alignment, the fill and the size in step. The kind of property, a
 * single field name or a field-name list, follows the descriptor already defined for the control.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.ArrowButtonAlignment;
import com.obvezo.core.extension.specification.TargetFieldChooserControlSpecification;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.FieldNameListProperty;
import com.obvezo.core.property.descriptor.FieldNameProperty;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class TargetListObject extends CanvasObject {

	private ImageIcon mItemImage;
	private ImageIcon mButtonImage;

	public TargetListObject(TargetFieldChooserControlSpecification ctrlDef, ExtensionDataProvider dataProvider) {
		super(ctrlDef, dataProvider);
		try {
			mItemImage = new ImageIcon(BuilderResUtil.getImageResource("target_list_image.png")); //$NON-NLS-1$
			mButtonImage = new ImageIcon(BuilderResUtil.getImageResource("arrow_button_image.png"));				 //$NON-NLS-1$
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// A new control starts with the centred button and the vertical fill that a multi-item
			// list uses; one read back keeps those it was saved with.
			if (ctrlDef.getAttribute("alignment") == null) {//$NON-NLS-1$
				layoutInfo.setFill(GridBagConstraints.VERTICAL);
				ctrlDef.setAttribute("alignment", ArrowButtonAlignment.center.toString());//$NON-NLS-1$
			}
		} catch (PaswSpecificationException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Dimension getPreferredSize() {
		String title = getControlTitle();
		// The title adds TITLE_OFFSET to the height. With an object width of 120 and no title, a
		// single-item list asks for 160x26 and a multi-item list for 160x100.
		int titleHeight = title != null && title.length() > 0 ? TITLE_OFFSET : 0;
		if( isMultiItemList() ) {
			return new Dimension(getObjectWidth() + 40, titleHeight + 100);
		} else {
			return new Dimension(getObjectWidth() + 40,  titleHeight + 26);
		}
	}

	@Override
	public Dimension getMaximumSize() {
		// The maximum equals the preferred size, so the object reports no room to grow.
		return getPreferredSize();
	}
	
	public boolean isMultiItemList() {
		// Any maxFields value except 1 counts as multi-item, including the -1 written by
		// setIsMultiItemList.
		return getDefinition().getMaxFields() != 1;	
	}
	
	public void setIsMultiItemList(boolean isMultiItem) {
		
		// Nothing is written when the mode already matches.
		if( isMultiItemList() != isMultiItem ) {
			
			try {
				
				TargetFieldChooserControlSpecification def = getDefinition();
				def.setAttribute("maxFields", isMultiItem?"-1":"1"); //$NON-NLS-1$ //$NON-NLS-2$
				// A single-item list puts the arrow at the bottom and drops the vertical fill;
				// render and getPreferredSize reflect the same choice.
				def.setAttribute("alignment", isMultiItem?ArrowButtonAlignment.center.toString():ArrowButtonAlignment.bottom.toString()); //$NON-NLS-1$

				layoutInfo.setFill(isMultiItem?GridBagConstraints.VERTICAL:GridBagConstraints.NONE);
				
				Container parent = getParent();
				if( parent instanceof CanvasPanel ) {
					CanvasPanel panel = (CanvasPanel)parent;	
					GridBagLayout gbl = (GridBagLayout)panel.getLayout();
					// GridBagLayout hands out a copy of the constraints, so the change takes
					// effect only through setConstraints.
					GridBagConstraints gbc = gbl.getConstraints(this);
					gbc.fill = isMultiItem?GridBagConstraints.VERTICAL:GridBagConstraints.NONE;
					gbl.setConstraints(this, gbc);

					// Marks the panel for a new layout, which happens on its next validation.
					panel.invalidate();		
				}

			} catch (PaswSpecificationException e) {
				e.printStackTrace();
			}
		}
				
	}
	
	public TargetFieldChooserControlSpecification getDefinition() {
		return (TargetFieldChooserControlSpecification)getCtrlDef();
	}
	
	@Override
	AbstractProperty makeNewPropertyDescriptor(String controlId) {
		
		AbstractProperty prop = null;
		// The kind is taken from the descriptor under this object's current id, while the new
		// property is made under the id passed in. Any other kind of descriptor yields null.
		ValueDescriptor vd = getExtensionDataProvider().getPropertySet().getPropertyValueDescriptor(getControlId());
		
		if( vd instanceof FieldNameProperty || vd instanceof FieldNameListProperty ) {
			if( vd instanceof FieldNameProperty ) {
				prop = new FieldNameProperty(controlId, vd.getDefaultValue() != null ? vd.getDefaultValue().toString() : "" );//$NON-NLS-1$
			}
			else {
				prop = new FieldNameListProperty(controlId);
			}			
		}
		return prop;
	}
	
	@Override
	void configureControl(String id, String label) {
		super.configureControl(id, label);
		// A freshly configured control always starts with a field-name list property.
		defineProperty( new FieldNameListProperty(id) );
	}
	
	@Override
	public void setDefaultValue(Object defaultValue)
	{
		ValueDescriptor vd = getExtensionDataProvider().getPropertySet().getPropertyValueDescriptor(getControlId());
		
		if( vd instanceof FieldNameProperty || vd instanceof FieldNameListProperty ) {
			String controlId = getControlId();
			AbstractProperty prop = null;
			if( vd instanceof FieldNameProperty ) {
				// The new default reaches only a single-field property; a list property is
				// recreated without it.
				prop = new FieldNameProperty(controlId, defaultValue != null ? defaultValue.toString() : "" );//$NON-NLS-1$
			}
			else {
				prop = new FieldNameListProperty(controlId);
			}
			
			defineProperty(prop);		
		}
	}

	@Override
	void render(Graphics2D g) {
		String title = getControlTitle();
		boolean hasTitle = title != null && title.length() > 0;
		int titleHeight = hasTitle ? TITLE_OFFSET : 0;	
		Rectangle bounds = getBounds();
		
		int height = mButtonImage.getIconHeight();
		// Multi-item lists centre the arrow and single-item lists put it at the bottom. With a
		// height of 26 and a 16-pixel icon, that is y 5 or y 10.
		int buttonY = isMultiItemList()?(bounds.height - height) / 2:bounds.height - height;
		int buttonAreaWidth = mButtonImage.getIconWidth() + 12;
		Insets insets = getBorder().getBorderInsets(this);
		// The list box starts after the button column and below the title. Bounds of 160x26,
		// insets of 1 and a 16-pixel-wide icon give a column of 28 and a list at (29,1) of 130x24.
		Rectangle rectList = new Rectangle(buttonAreaWidth + insets.left, insets.top + titleHeight, bounds.width - insets.left - insets.right - buttonAreaWidth, bounds.height - insets.top - insets.bottom - titleHeight);
		
		
		// draw the list box
		g.setColor(Color.white);
		// Width and height are one less so the outline stays inside the rectangle.
		g.fillRect(rectList.x, rectList.y, rectList.width - 1, rectList.height - 1);
		g.setColor(Color.gray);
		g.drawRect(rectList.x, rectList.y, rectList.width - 1, rectList.height - 1);

		mItemImage.paintIcon(this, g, rectList.x + 2, rectList.y + 2);
		// The button is drawn at x 4 and never above the top edge.
		mButtonImage.paintIcon(this, g, 4, Math.max(buttonY, 0));
		
		if( hasTitle ) {
			renderTitle(g, buttonAreaWidth + insets.left, insets.top);
		}
	}

	private void renderTitle(Graphics2D g, int indent, int moveDown) {
		g.setFont(getFont());
		g.setColor(Color.black);
		String title = getControlTitle() + getLabelSuffix(); 

		Rectangle labelRect = getBounds();
		// The title strip is 24 pixels high from y 2, then moves down by moveDown and shrinks by
		// it at both ends. With moveDown 1 and indent 29, it runs from (29,3) and is 22 high.
		labelRect.translate(-labelRect.x, -labelRect.y + 2);
		labelRect.height = 24;
		labelRect.grow(0, -moveDown);
		labelRect.x += indent;
		labelRect.width -= indent;

		CommonUtil.drawIconAndText(g, this, labelRect, null, title, SwingConstants.LEFT);
	}
}
