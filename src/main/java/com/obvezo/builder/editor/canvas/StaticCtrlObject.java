/*
 * Shows a static text control whose text lives in the extension's resources under this control's
 * resource id rather than in the specification; reading, writing and painting the title all go
 * through that entry. It has a fixed preferred height of 26 and paints the text inside its border.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.specification.StaticTextSpecification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

public class StaticCtrlObject extends CanvasUIElement
{
    public StaticCtrlObject(StaticTextSpecification e, 
	    ExtensionDataProvider extensionDataProvider) 
    {
	super(e, extensionDataProvider);
    }

    @Override
    public Dimension getPreferredSize() 
    {
	return new Dimension(getObjectWidth(), 26);
    }

    @Override
    void render(Graphics2D g)
    {
	Insets insets = getBorder().getBorderInsets(this);
	renderTitle(g,insets.left,insets.top);
    }

    @Override
    public String getControlTitle() 
    {
        return getExtensionDataProvider().getResources().getProperty(getResourceId());
    }

    @Override
    public void setControlTitle(String t) 
    {
        // A null or empty title removes the entry instead of storing an empty string.
        if (t != null && t.length() > 0)
        {
            getExtensionDataProvider().getResources().setProperty(getResourceId(), t);
        }
        else
        {
            getExtensionDataProvider().getResources().remove(getResourceId());
        }
        // The text change can alter layout, so the control is marked for relayout.
        invalidate();
    }

    @Override
    protected String getResourceKey()
    {
        return "textKey";
    }

    private void renderTitle(Graphics2D g,int left,int top)
    {
	Font font = getFont();
	g.setFont(font);
	g.setColor(Color.black);
	String t = getControlTitle();
	Rectangle bounds= getBounds();
	bounds.translate(-bounds.x,- bounds.y);
	// The text area is the control's local bounds shrunk by the left and top insets on each side.
	bounds.grow(-left,-top);
	CommonUtil.drawIconAndText(g,this,bounds,null, t,SwingConstants.LEFT);
    }
}
