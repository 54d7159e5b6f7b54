/*
 * Draws a source field browser on the canvas as a fixed 200-pixel-high placeholder: a white box
 * with a gray frame and an icon in its top left corner. When there is a title the box is pushed
 * down by TITLE_OFFSET and the title is drawn above it. The constructor makes the control span six
 * grid rows and fill vertically in its layout info.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class SrcListObject extends CanvasUIElement
{
    /**
     * Stays null when the image fails to load, and render then draws no icon.
     */
    private ImageIcon mItemImage;

    public SrcListObject(SourceFieldsBrowserSpecification ctrlDef,
	    ExtensionDataProvider extensionDataProvider)
    {
	super(ctrlDef,extensionDataProvider);

	try
        {
           mItemImage = new ImageIcon(BuilderResUtil.getImageResource("src_list_image.png"));
        }
        catch(Exception e1)
        {
           e1.printStackTrace();
        }
	layoutInfo.setGridHeight(6);
	layoutInfo.setFill(GridBagConstraints.VERTICAL);
    }

    @Override
    public Dimension getPreferredSize() 
    {
	return new Dimension(getObjectWidth(), 200);
    }

    @Override
    public Dimension getMaximumSize()
    {
	// Maximum equals preferred so a box layout never stretches the placeholder.
	return getPreferredSize();
    }

    @Override
    void render(Graphics2D g)
    {
	Insets insets = getBorder().getBorderInsets(this);
	Rectangle bounds = getBounds();
	String title = getControlTitle();
	boolean hasTitle = (title != null && title.length() > 0) ? true : false;
	int hTitle= hasTitle ? TITLE_OFFSET : 0;

	// The box fills the area inside the border, minus the title strip when there is a title.
	Rectangle rImg= new Rectangle(insets.left,insets.top + hTitle,
	    bounds.width - insets.left - insets.right,
	    bounds.height - insets.top - insets.bottom - hTitle);
	g.setColor(Color.white);
	g.fillRect(rImg.x,rImg.y,rImg.width - 1,rImg.height - 1);
	g.setColor(Color.gray);
	g.drawRect(rImg.x,rImg.y,rImg.width - 1,rImg.height - 1);
	if (mItemImage != null)
	    mItemImage.paintIcon(this,g,rImg.x + 2,rImg.y + 2);
	if (hasTitle)
	    renderTitle(g,insets.left,insets.top);
    }

    private void renderTitle(Graphics2D g,int left,int top)
    {
	Font font = getFont();
	g.setFont(font);
	g.setColor(Color.black);
	// The text gets the label suffix appended after the title.
	String title = getControlTitle() + getLabelSuffix();

	Rectangle bounds= getBounds();
	// A 24-pixel strip starting 2 pixels down, then moved down and shortened by the top inset on
	// each edge and shifted right by the left inset.
	bounds.translate(-bounds.x,- bounds.y + 2);
	bounds.height = 24;
	bounds.grow(0,-top);
	bounds.x+= left;
	bounds.width-= left;
	CommonUtil.drawIconAndText(g,this,bounds,null, title,SwingConstants.LEFT);
    }
}
