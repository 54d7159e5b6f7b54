/*
 * Draws a canvas button that stands for a sub-dialog, as a fixed icon with its title centred over
 * it, and keeps the sub-dialog's title in the extension resources. The title is found through the
 * "dialogTitleKey" attribute of the control definition. setDialogTitle creates that attribute on
 * first use, and getDialogTitle reads the same key back.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.PropertiesSubPanelSpecification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class SubDlgButtonObject extends CanvasUIElement {

	private ImageIcon mItemImage;

	public SubDlgButtonObject(PropertiesSubPanelSpecification ctrlDef, ExtensionDataProvider dataProvider) {
		super(ctrlDef, dataProvider);
		try {
			// Any failure here is only printed and leaves mItemImage null, in which case render
			// draws no icon.
			mItemImage = new ImageIcon(BuilderResUtil.getImageResource("dlg_button_image.png")); //$NON-NLS-1$
				
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public PropertiesSubPanelSpecification getSubDialogDefinition() {
		return (PropertiesSubPanelSpecification) getCtrlDef();
	}

	
	public String getDialogTitle() {
		String resourceKey = getCtrlDef().getStringAttribute("dialogTitleKey"); //$NON-NLS-1$
		// The attribute holds only the stem of the key, and the resource name adds TITLE_SUFFIX to
		// it.
		return getExtensionDataProvider().getResources().getProperty( resourceKey + TITLE_SUFFIX );
	}

	public void setDialogTitle(String title) {
		String resourceKey = getCtrlDef().getStringAttribute("dialogTitleKey"); //$NON-NLS-1$
		if( resourceKey == null ) {
			// The first title names its key after the button's resource id, so each sub-dialog keeps its own.
			resourceKey = getResourceId();
			try {
				getCtrlDef().setAttribute("dialogTitleKey", resourceKey); //$NON-NLS-1$
			} catch (PaswSpecificationException ex) {
				ex.printStackTrace();
			}
		}
		if( title == null ) {
			// A null title is stored as an empty string, so the resource entry exists after any
			// call.
			title = ""; //$NON-NLS-1$
		}		
		getExtensionDataProvider().getResources().setProperty( resourceKey + TITLE_SUFFIX, title );
	}
	
	@Override
	public Dimension getPreferredSize() {
		// Adds 4 pixels to the icon's width and to its height, so a 32x24 icon gives 36x28.
		return new Dimension(mItemImage.getIconWidth() + 4, mItemImage.getIconHeight() + 4);
	}

	@Override
	protected String getResourceKey() {
		return "buttonResourceKey"; //$NON-NLS-1$
	}

	@Override
	void render(Graphics2D g) {
		Insets insets = getBorder().getBorderInsets(this);
		String title = getControlTitle();

		if( mItemImage != null ) {
			mItemImage.paintIcon(this, g, insets.left, insets.top);
		}

		if (title != null && title.length() > 0) {
			renderTitle(g, insets.left, insets.top);
		}
	}

	private void renderTitle(Graphics2D g, int indent, int moveDown) {
		g.setFont(getFont());
		g.setColor(Color.black);
		String title = getControlTitle();

		Rectangle labelRect = getBounds();
		// Moves the rectangle into the component's own coordinates, then shrinks it by the insets
		// on every side. For example, bounds (10,20,100,40) with left 2 and top 3 become
		// (2,3,96,34).
		labelRect.translate(-labelRect.x, -labelRect.y);
		labelRect.grow(-indent, -moveDown);

		CommonUtil.drawIconAndText(g, this, labelRect, null, title, SwingConstants.CENTER);
	}
}
