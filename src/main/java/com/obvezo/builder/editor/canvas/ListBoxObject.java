package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.ListBoxControlSpecification;
import com.obvezo.core.extension.specification.ListBoxSelectType;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.DefaultEnumerationDefinition;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.framework.common.core.CFEnum;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class ListBoxObject extends ListObject
{
    /**
     * Stays null after a failed load, and render then skips the checkbox image.
     */
    private static ImageIcon sItemImage = null; 
	public ListBoxObject(AbstractSpecificationElement modelData, ExtensionDataProvider extProvider)
	{
		super(modelData, extProvider);
        try {
            // Checked on each construction, so a failed load is retried by the next instance.
            if (sItemImage == null)
                sItemImage = new ImageIcon(BuilderResUtil.getImageResource("check_box_image.png"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}
	
	public ListBoxControlSpecification getListBoxDef() {
		return (ListBoxControlSpecification) getCtrlDef();
	}
	
	public Dimension getPreferredSize()
	{
		String title = getControlTitle();
	    int titleHeight = title != null && title.length() > 0  ? TITLE_OFFSET : 0;
	    // Height is fixed at 100 regardless of item count; a titled box is 100 + TITLE_OFFSET
	    // high.
	    return new Dimension(getObjectWidth(), 100+titleHeight);
	}
	
	protected AbstractProperty makeNewProperty(DefaultEnumerationDefinition definition,
                                               CFEnum selection)
    {
		// A null selection gives an empty selection set.
		ArrayList<CFEnum> entries = new ArrayList<CFEnum>();
        if (selection != null) entries.add(selection);    
        // Here the set holds zero or one entry.
        return new EnumSetProperty(getControlId(), definition, entries);
    }

    void render(Graphics2D g2)
    {
        Insets inset = getBorder().getBorderInsets(this);
        Rectangle r = getBounds();
	    String title = getControlTitle();
        boolean hasTitle = title != null && title.length() > 0;
	    int headerHeight = hasTitle ? TITLE_OFFSET : 0;
	    
		// The list area starts below the insets and header; for example with a top inset of 2 and
		// a title, its top is 2 + TITLE_OFFSET and its height shrinks by that header.
		r = new Rectangle(inset.left, inset.top+headerHeight, 
	                r.width - inset.left - inset.right, 
	                r.height - inset.top - inset.bottom - headerHeight);
        g2.setColor(Color.white);
        g2.fillRect(r.x, r.y, r.width - 1, r.height - 1);
        g2.setColor(Color.gray);
        g2.drawRect(r.x, r.y, r.width - 1, r.height - 1);

        ListBoxSelectType sel = getListBoxDef().getListSelectionType();
        // Drawn only for checkbox selection, 4 pixels in from the area's top-left corner.
        if (sItemImage != null && sel == ListBoxSelectType.checkbox_select)
            sItemImage.paintIcon(this, g2, r.x + 4, r.y+4);
        
        if (hasTitle)
        	renderTitle(g2, inset.left, inset.top);
    }
	
	private void renderTitle(Graphics2D g2, int left, int top)
	{
		g2.setFont(getFont());
        g2.setColor(Color.black);
        String title = getControlTitle() + getLabelSuffix();
	    Rectangle r = getBounds();
	    // The band starts at the origin, 2 pixels down and 24 high; grow(0, -top) trims top from
	    // both its edges, and the left inset comes off its left side.
	    r.translate(-r.x, -r.y+2);
	    r.height = 24;
	    r.grow(0, -top);
	    r.x += left; r.width -= left;
        CommonUtil.drawIconAndText(g2, this, r, null, title, SwingConstants.LEFT);		
	}
}
