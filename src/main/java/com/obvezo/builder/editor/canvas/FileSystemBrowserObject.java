package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * a visualization of a file system browser object
 * 
 */
public class FileSystemBrowserObject extends CanvasObject {

	/** The width of the text field */
	private final static int TEXT_FIELD_WIDTH = 150;

	/** Button image */
	private ImageIcon mItemImage;

	/**
	 * Constructor
	 * @param ctrlDef
	 * @param dataProvider
	 */
	public FileSystemBrowserObject(FileSystemControlSpec ctrlDef, ExtensionDataProvider dataProvider) {
		super(ctrlDef, dataProvider);

		try {
			mItemImage = new ImageIcon(BuilderResUtil.getImageResource("browse_button_image.png"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Set the width for our object
		layoutInfo.setGridWidth(2);
	}

	public Dimension getPreferredSize() {

		Insets ins = getBorder().getBorderInsets(this);
		// This fails if the button image did not load, even though other code here checks
		// mItemImage for null.
		return new Dimension(getObjectWidth(), mItemImage.getIconHeight() + ins.top + ins.bottom);
	}

	/** This object will make properties specific for its data source model */
	AbstractProperty makeNewPropertyDescriptor(String id) {
		try {
			ValueDescriptor fd = getExtensionDataProvider().getPropertySet()
					.getPropertyValueDescriptor(getControlId());
			String value = fd != null && fd.getDefaultValue() != null ? fd.getDefaultValue().toString() : "";

			return new StringProperty(id, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** This function returns our width */
	protected int getObjectWidth() {
		Insets ins = getBorder().getBorderInsets(this);
		// The font's metrics are there before the component is displayable, unlike its graphics.
		int labelWidth = getTitleWidth(getFontMetrics(getFont()));
		int imageWidth = mItemImage != null ? mItemImage.getIconWidth() : 0;
		// For example, a 60 pixel label with a 30 pixel image and insets of 2 and 2 gives 60 + 150
		// + 30 + 4 = 246.
		return labelWidth + TEXT_FIELD_WIDTH + imageWidth + ins.left + ins.right;
	}

	protected void setupLayout() {
		super.setupLayout();
		// Always make the title to the left of the text box
		try {
			// labelAbove is forced to false because getObjectWidth and render place the title to
			// the left of the field.
			getCtrlDef().setAttribute("labelAbove", "false");
		} catch (PaswSpecificationException e) {
			e.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#configureControl(java.lang.String, java.lang.String)
	 */
	void configureControl(String id, String label) {
		super.configureControl(id, label);

		// Set the value to include all files
		try {
			// The file browser spec is marked to allow all files whenever the control is
			// configured.
			getCtrlDef().setAttribute("allowAllFiles", "true");
		} catch (PaswSpecificationException e) {
			e.printStackTrace();
		}
		defineProperty(new StringProperty(id));
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#setDefaultValue(java.lang.Object)
	 */
	public void setDefaultValue(Object value) {

		// Preprocess the value, make sure we never set a null value via the default
		String id = getControlId();
		String vl = value != null ? value.toString() : "";
		defineProperty(new StringProperty(id, vl));
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#render(java.awt.Graphics2D)
	 */
	void render(Graphics2D g) {

		Insets ins = getBorder().getBorderInsets(this);
		int labelWidth = getTitleWidth(g.getFontMetrics());
		int imageWidth = mItemImage != null ? mItemImage.getIconWidth() : 0;
		// The text field takes whatever width is left after the label, the image and the insets.
		// It can be negative if the component is too narrow.
		int textFieldWidth = getSize().width - labelWidth - imageWidth - ins.left - ins.right;

		// compute region excluding the padded text
		Rectangle rect = new Rectangle(ins.left + labelWidth, ins.top + 1, textFieldWidth, 26
				- ins.top - ins.bottom);

		g.setColor(Color.white);
		g.fillRect(rect.x, rect.y, rect.width - 1, rect.height - 1);
		g.setColor(Color.gray);
		g.drawRect(rect.x, rect.y, rect.width - 1, rect.height - 1);

		if (hasTitle()) {
			renderTitle(g, ins.left, ins.top);
		}

		if (mItemImage != null) {
			// Render the button image and string
			int imageX = ins.left + labelWidth + textFieldWidth + 2;
			int imageY = ins.top;
			mItemImage.paintIcon(this, g, imageX, imageY);
			renderButtonTitle(g, imageX, imageY);
		}
	}
	
	/**
	 * Returns the title width or 0 if no title
	 * @param fm
	 * @return the title width or 0 if no title
	 */
	private int getTitleWidth(FontMetrics fm)
	{
		int labelWidth = 0;
		if (hasTitle()) {
			String label = getControlTitle() + getLabelSuffix();
			// The 2 pixels of padding separate the label from the text field.
			labelWidth = fm.stringWidth(label) + 2;
		}
		return labelWidth;
	}
	
	/**
	 * Returns true if this text field has a title
	 * @return  true if this text field has a title
	 */
	private boolean hasTitle()
	{
		String title = getControlTitle();
		return (title != null && title.length() > 0);
	}

	/**
	 * Draws the label string at the left of the control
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
	 * Draws the string on the button image, horizontally and vertically centered.
	 * @param g
	 * @param x - the x coordinate where the drawing of the button begins, i.e., where the icon begins
	 * @param y - the y coordinate where the drawing of the button begins, i.e., where the icon begins 
	 */
	private void renderButtonTitle(Graphics2D g, int x, int y) {
		String buttonString = BuilderResUtil.getString("IDS_DEF_BROWSE_TITLE");
		if (buttonString == null || buttonString.length() == 0) {
			// A missing or empty resource string leaves the browse button image without text.
			return;
		}
		g.setFont(getFont());
		g.setColor(Color.black);
		Rectangle rect = new Rectangle(0, 0, mItemImage.getIconWidth(), mItemImage.getIconHeight());
		rect.translate(x, y);
		CommonUtil.drawIconAndText(g, this, rect, null, buttonString, SwingConstants.CENTER);
	}
}
