/*
 * Canvas container for a group of controls, optionally framed by a titled group box. The title is
 * kept in the extension resources, not in the control definition. Setting or clearing it flips the
 * saved borderType between LINE and NONE, then calls reindex. reindex gives children in the
 * topmost grid row an 18-pixel top inset so they clear the title, and 2 pixels otherwise. Adding
 * or removing children also reindexes, because the top row can change. render draws a black box
 * when titled and a dashed dark-gray outline when not, then paints the title over the box's top
 * edge.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;
import com.obvezo.core.extension.specification.UIElementProperties;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingConstants;

public class ItemGroupObject extends CanvasPanel
{
    public ItemGroupObject(PropertiesPanelSpecification ctrlDef, ExtensionDataProvider extProvider)
    {
        super(ctrlDef, extProvider);
        try {
            // The border starts as a line box, so a new group is drawn as a group box before any
            // title is set; a group read back keeps the border it was saved with.
            if (ctrlDef.getAttribute("borderType") == null)
                ctrlDef.setAttribute("borderType", UIElementProperties.BorderType.LINE.toString());
        }
        catch (PaswSpecificationException e) {
            // A failure to set the starting border is only printed; construction still completes
            // with the attribute left unset.
            e.printStackTrace();
        }
    }

    /**
     * Matches by identity, not equals; returns -1 when child is not a direct component of this
     * group.
     */
    public int getComponentIndex(CanvasObject child)
    {
        for (int i = 0; i < getComponentCount(); i++)
        {
            if (getComponent(i) == child)
                return i;
        }
        return -1;
    }
            
    /**
     * p must be in this group's coordinates, because child bounds are relative to their parent;
     * where bounds overlap, the lowest index wins, and -1 means no child is hit.
     */
    public int pointToItemIndex(Point p)
    {
        for (int i = 0; i < getComponentCount(); i++)
        {
            if (getComponent(i).getBounds().contains(p))
                return i;
        }
        return -1;
    }
    protected String getResourceKey()
    {
        return "borderTitleKey";
    }
    /**
     * A title of only whitespace counts as no title, so it gets no group box and no title inset.
     */
    public boolean hasTitle() { 
    	String title = getControlTitle();
        return (title != null &&  title.trim().length() > 0); 
    }
    
    public void setControlTitle(String newTitle)
    {
    	String oldTitle = getControlTitle();
    	// A null title removes the resource entry rather than storing an empty string.
    	if (newTitle != null) 
    		getExtensionDataProvider().getResources().setProperty(getResourceId(), newTitle);
    	else
    		getExtensionDataProvider().getResources().remove(getResourceId());
    	// showTitle is true only when the old title was null or empty and the new one is not; for
    	// example old "" and new "Options" switches the border to LINE, while old "A" and new "B"
    	// sets neither flag.
    	boolean showTitle  = (oldTitle != null && oldTitle.length() != 0) || newTitle == null || newTitle.length() <= 0 ? false : true;
        // hideTitle is the reverse: old "Options" and new null or "" switches the border to NONE;
        // both tests use length, not trim as hasTitle does.
        boolean hideTitle = (oldTitle != null && oldTitle.length() > 0) && (newTitle == null || newTitle.length() == 0);
        if (showTitle || hideTitle)
        {
            try {
                String type = showTitle ? UIElementProperties.BorderType.LINE.toString()
                                    : UIElementProperties.BorderType.NONE.toString();
            	getCtrlDef().setAttribute("borderType", type);            
            }
            catch (PaswSpecificationException e) {
             	e.printStackTrace();
            }
            // hasGroupBox now answers differently, so the top row's inset has to move between 18
            // and 2.
            reindex();
        }
        // Runs on every call, so a changed title text alone still triggers a relayout.
        invalidate();
    }
    
    public String getControlTitle()
    {
    	return getExtensionDataProvider().getResources().getProperty(getResourceId());    	
    }
    
    public boolean hasGroupBox() {
        return hasTitle();
    }
    public boolean addCanvasObject(CanvasObject child, Point cursor)
    {
        // A failed add leaves the insets untouched; a successful one can change which row is on
        // top, so reindex runs again.
        boolean added = super.addCanvasObject(child, cursor);
        if (added)
            reindex();
        return added;
    }
    public boolean removeCanvasObject(CanvasObject child)
    {
        boolean removed = super.removeCanvasObject(child);
        if (removed)
            reindex();
        return removed;
    }
    
    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        // An empty group can report a near-zero height; for example 4 becomes 24, so the outline
        // stays visible as a drop target.
        if (d.height < 10)
            d.height += 20;
        d.width = Math.max(d.width, getObjectWidth());
        return d;
    }
    
    void render(Graphics2D g2)
    {
        super.render(g2);

        Insets inset = getBorder().getBorderInsets(this);
        Rectangle r = getBounds();
        int leftIndent = inset.left;
        int titleIndent = inset.top;

        // Painting uses the component's own coordinates, hence the move to the origin; grow
        // shrinks both sides, so width loses the left inset twice and height the top inset twice.
        r.translate(-r.x, -r.y);
        r.grow(-leftIndent, -titleIndent); 

        boolean hasGroupBox = hasGroupBox();
        Color c = hasGroupBox ? Color.black : Color.darkGray;
        // With a group box the line sits 10 pixels down, through the middle of the 18-pixel title
        // strip; untitled groups and boxes 15 pixels tall or less start at 2.
        int lineTop = hasGroupBox && r.height > 15 ? r.y + 10 : 2;
        // The height drops by 11 for a group box to offset the lowered line, and never below 8;
        // for example r.height 5 gives 8, not -6.
        int lowerHeight = Math.max(r.height - (hasGroupBox ? 11 : 1), 8);
        Stroke prevStroke = g2.getStroke();
        if (!hasGroupBox)
        {
            g2.setStroke(DASH_STROKE);
        }
        g2.setColor(c);
        g2.drawRect(r.x, lineTop, r.width - 1, lowerHeight);
        // Restoring the stroke keeps the dashed stroke out of later painting on this Graphics2D.
        g2.setStroke(prevStroke);

        // Render border title
        if (hasTitle())
        {
            String title = " " + getControlTitle() + " ";
            Font font = getFont();
            setFont(font);
            // The strip is filled with the parent's background to blank out the box line behind
            // the text.
            g2.setColor(getParent().getBackground());
            Rectangle2D stringBounds = font.getStringBounds(title, g2.getFontRenderContext());
            Rectangle r2 = stringBounds.getBounds();
            // The text width is clamped to the box width less 3, matching the 3-pixel left offset;
            // for example a 150-pixel title in a 100-pixel box gets a 97-pixel strip.
            r2.width = Math.min(r2.width, r.width - 3);
            r2 = new Rectangle(r.x + 3, r.y, r2.width, 18);
            g2.fillRect(r2.x, r2.y, r2.width, r2.height);
            g2.setColor(c);
            CommonUtil.drawIconAndText(g2, this, r2, null, title, SwingConstants.LEFT);
        }
    }

    protected void reindex()
    {
        // Only a GridBagLayout carries the insets adjusted here; with any other layout nothing
        // changes.
        GridBagLayout layout = getLayout() instanceof GridBagLayout 
                                    ? (GridBagLayout) getLayout() : null;
        if (layout == null) return;

        // Determine top row
        int count = getComponentCount();
        // With no children minRow stays at Integer.MAX_VALUE and the second loop does nothing;
        // every component is cast to CanvasObject.
        int minRow = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++)
        {
            CanvasObject child = (CanvasObject) getComponent(i);
            GridBagConstraints gbc = layout.getConstraints(child);
            minRow = Math.min(minRow, gbc.gridy);
        }
        boolean hasGroupBox = hasGroupBox();
        
        for (int i = 0; i < count; i++)
        {
            CanvasObject child = (CanvasObject) getComponent(i);
            // GridBagLayout.getConstraints returns a copy, so the changed inset only takes effect
            // through setConstraints.
            GridBagConstraints gbc = layout.getConstraints(child);
            // Each child in the top row gets 18; for example rows 1, 1 and 3 give insets 18, 18
            // and 2.
            gbc.insets.top = (hasGroupBox && gbc.gridy == minRow) ? 18 : 2;
            layout.setConstraints(child, gbc);
        }
    }
}// end class ItemGroupObject
