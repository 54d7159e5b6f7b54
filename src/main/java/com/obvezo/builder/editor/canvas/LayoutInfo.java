package com.obvezo.builder.editor.canvas;

import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.LayoutSpecification;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.ui.swing.UIUtilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Maps GridBagConstraints to and from the attributes stored in the layout specification. All
 * setters print and swallow specification errors, so a failed write leaves the old value in place.
 */
public class LayoutInfo
{
	/**
	 * The default top, left, bottom and right gaps. Stored indents are counted in INDENT_SIZE
	 * steps on top of these.
	 */
	private static final Insets STD_INSETS =
		UIUtilities.getInstance().createDefaultConstraints(0).insets;
	private static final int INDENT_SIZE = 5;
	
	private LayoutSpecification layoutSpecification;
	
	public LayoutInfo(LayoutSpecification layoutSpec)
	{
		layoutSpecification = layoutSpec;
	}
	public static Insets getStandardInsets() { return STD_INSETS; }
	public static int getIndentSize() { return INDENT_SIZE; }

	public GridBagConstraints getConstraints()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = getAnchor();
		gbc.fill = getFill();
		gbc.gridx = getGridColumn();
		gbc.gridy = getGridRow();
		gbc.gridwidth = getGridWidth();
		gbc.gridheight = getGridHeight();
		gbc.insets = getInsets();
		gbc.weightx = getColumnWeight();
		gbc.weighty = getRowWeight();

		return gbc;
	}	// end getConstraints()
	
	public void setConstraints(GridBagConstraints gbc)
	{
		setAnchor(gbc.anchor);
		setFill(gbc.fill);
		setGridColumn(gbc.gridx);
		setGridRow(gbc.gridy);
		setGridWidth(gbc.gridwidth);
		setGridHeight(gbc.gridheight);
		setInsets(gbc.insets);
		setColumnWeight(gbc.weightx);
		setRowWeight(gbc.weighty);
	}	// end setConstraints(gbc)
	
	/**
	 * Get row where top of control's cell is placed in the layout grid.
	 * This is the grid row as defined for class GridBagConstraints.
	 */
	public int getGridRow()
	{
		return layoutSpecification.getIntegerAttribute("gridRow");
	}

	/**
	 * Set row in layout grid where the top of control's cell is placed.
	 * This is the grid row as defined for class GridBagConstraints.
	 */
	public void setGridRow(int y)
	{
        try {
        	layoutSpecification.setAttribute("gridRow", Integer.toString(y));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get column where left of control's cell is placed in the layout grid.
	 * This is the grid column as defined for class GridBagConstraints.
	 */
	public int getGridColumn()
	{
		return layoutSpecification.getIntegerAttribute("gridColumn");
	}

	/**
	 * Set column in layout grid where the left of control's cell is placed.
	 * This is the grid column as defined for class GridBagConstraints.
	 */
	public void setGridColumn(int x)
	{
        try {
        	layoutSpecification.setAttribute("gridColumn", Integer.toString(x));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get horizontal span of cell occupied by control.
	 * This is the grid cell span as defined for class GridBagConstraints.
	 */
	public int getGridWidth()
	{
		// A stored span of zero or less is taken as 1 and written back, so the grid never gets an
		// empty span.
		int span = layoutSpecification.getIntegerAttribute("gridWidth");
		if (span <= 0)
		{
			span = 1;
			setGridWidth(span);
		}
		
		return span;
	}

	/**
	 * Set horizontal span of cell occupied by control.
	 * This is the grid cell span as defined for class GridBagConstraints.
	 */
	public void setGridWidth(int newWidth)
	{
        try {
        	layoutSpecification.setAttribute("gridWidth", Integer.toString(newWidth));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get vertical span of cell occupied by control.
	 * This is the grid cell span as defined for class GridBagConstraints.
	 */
	public int getGridHeight()
	{
		int span = layoutSpecification.getIntegerAttribute("gridHeight");
		if (span <= 0)
		{
			span = 1;
			setGridHeight(span);
		}
		
		return span;
	}

	/**
	 * Set vertical span of cell occupied by control.
	 * This is the grid cell span as defined for class GridBagConstraints.
	 */
	public void setGridHeight(int newHeight)
	{
        try {
        	layoutSpecification.setAttribute("gridHeight", Integer.toString(newHeight));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}


	/**
	 * Get how control is aligned within its assigned cells in the layout grid.
	 * The value returned is one of the layout manager's internal constants.
	 */
	public int getAnchor()
	{
		// An anchor that is missing or of the wrong type becomes FIRST_LINE_START, and that value
		// is also stored.
		CFEnum enumValue = layoutSpecification.getEnumAttribute("anchor");
		if (enumValue instanceof LayoutSpecification.Anchor)
		{
			LayoutSpecification.Anchor anchor = (LayoutSpecification.Anchor) enumValue;
			return anchor.getGridBagConstant();
		}
		else
			setAnchor(GridBagConstraints.FIRST_LINE_START);
			
		return GridBagConstraints.FIRST_LINE_START;
	}

	/**
	 * Set how control is aligned within its assigned cells in the layout grid.
	 * The value specified must be for one of the layout manager's internal constants.
	 */
	public void setAnchor(int newAnchor)
	{
		// Resolve anchor constant to enumeration type
		LayoutSpecification.Anchor anchor = null;
    	// Constants with no matching Anchor are ignored and leave the stored anchor unchanged.
    	for (LayoutSpecification.Anchor a : LayoutSpecification.Anchor.VALUES)
    	{
    		if (a.getGridBagConstant() == newAnchor)
    		{
    			anchor = a;
    			break;
    		}
    	}
		
    	if (anchor != null)
    	{
	        try {
	        	layoutSpecification.setAttribute("anchor", anchor.getLabel());
	        }
	        catch (PaswSpecificationException e) {
	            e.printStackTrace();
	        }
    	}
	}	// end setAnchor(int anchor)

	/**
	 * Get background fill treatment for control's assigned grid cell.
	 * The value returned is one of the layout manager's internal constants.
	 */
	public int getFill()
	{
		// A fill that is missing or of the wrong type becomes NONE, and that value is also stored.
		CFEnum enumValue = layoutSpecification.getEnumAttribute("fill");
		if (enumValue instanceof LayoutSpecification.Fill)
		{
			LayoutSpecification.Fill fill = (LayoutSpecification.Fill) enumValue;
			return fill.getGridBagConstant();
		}
		else
			setFill(GridBagConstraints.NONE);
			
		return GridBagConstraints.NONE;
	}

	/**
	 * Set background fill treatment for control's assigned grid cell.
	 * The value specified must be one of the layout manager's internal constants.
	 */
	public void setFill(int newFill)
	{
		// Resolve fill constant to enumeration type
		LayoutSpecification.Fill fillTreatment = null;
    	// Constants with no matching Fill are ignored and leave the stored fill unchanged.
    	for (LayoutSpecification.Fill f : LayoutSpecification.Fill.VALUES)
    	{
    		if (f.getGridBagConstant() == newFill)
    		{
    			fillTreatment = f;
    			break;
    		}
    	}
		
    	if (fillTreatment != null)
    	{
	        try {
	        	layoutSpecification.setAttribute("fill", fillTreatment.getLabel());
	        }
	        catch (PaswSpecificationException e) {
	            e.printStackTrace();
	        }
    	}
	}	// end setFill(newFill)

	/**
	 * Get number of rows by which moving to next control in a table will
	 * move down in the page layout grid.
	 */
	public int getRowIncrement()
	{
		return layoutSpecification.getIntegerAttribute("rowIncrement");
	}

	/**
	 * Set number of rows by which moving to next control in a table will
	 * move down in the page layout grid.
	 */
	public void setRowIncrement(int rowOffset)
	{
        try {
        	layoutSpecification.setAttribute("rowIncrement", Integer.toString(rowOffset));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Set amount of space this control requests around the edges of its grid cell.
	 * The values specified, and returned, correspond to the space to the left, top,
	 * right and bottom of the control's grid cell.
	 */
	public void setInsets(Insets insets)
	{
		// Convert "indent" units to/from Insets structure for UI visual implementation!
		setLeftIndent(insets != null ? (insets.left - STD_INSETS.left) / INDENT_SIZE : 0);
		// Pixels are turned into whole indent steps, and remainders are dropped. With a standard
		// top of 2 and a step of 5, a top inset of 14 gives (14-2)/5 = 2, which getInsets turns
		// back into 12, not 14.
		setTopIndent(insets != null ? (insets.top - STD_INSETS.top) / INDENT_SIZE : 0);
		setRightIndent(insets != null ? (insets.right - STD_INSETS.right) / INDENT_SIZE : 0);
		setBottomIndent(insets != null ? (insets.bottom - STD_INSETS.bottom) / INDENT_SIZE : 0);
	}	// end setInsets(Insets insets)

	/**
	 * Get amount of space this control requests around the edges of its grid cell.
	 * The return value specifies the space to the left, top, right and bottom of
	 * the control's grid cell.
	 */
	public Insets getInsets()
	{
		// Convert "indent" units to/from Insets structure for UI visual implementation
		Insets inset = new Insets(STD_INSETS.top + getTopIndent() * INDENT_SIZE, 
									STD_INSETS.left + getLeftIndent() * INDENT_SIZE, 
									STD_INSETS.bottom + getBottomIndent() * INDENT_SIZE, 
									STD_INSETS.right + getRightIndent() * INDENT_SIZE);

		return inset;
	}	// end getInsets()

	/**
	 * Get amount by which this control requests to change the height
	 * allotted for the row containing its grid cell.
	 */
	public double getRowWeight()
	{
		return layoutSpecification.getDoubleAttribute("rowWeight");
	}

	/**
	 * Set amount by which this control requests to change the height
	 * allotted for the row containing its grid cell.
	 */
	public void setRowWeight(double weight)
	{
        try {
        	layoutSpecification.setAttribute("rowWeight", Double.toString(weight));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get amount by which this control requests to change the width
	 * allotted for the column containing its grid cell.
	 */
	public double getColumnWeight()
	{
		return layoutSpecification.getDoubleAttribute("columnWeight");
	}

	/**
	 * Set amount by which this control requests to change the width
	 * allotted for the column containing its grid cell.
	 */
	public void setColumnWeight(double weight)
	{
        try {
        	layoutSpecification.setAttribute("columnWeight", Double.toString(weight));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get left-to-right offset of left edge of this control's display box 
	 * from left edge of it's grid cell. 
	 */
	protected int getLeftIndent()
	{
		return layoutSpecification.getIntegerAttribute("leftIndent");
	}

	/**
	 * Set left-to-right offset of left edge of this control's display box 
	 * from left edge of it's grid cell. The value specified must be greater 
	 * than zero, or negative to extend to the left beyond the grid cell's
	 * left edge.
	 */
	protected void setLeftIndent(int offset)
	{
        // An attribute that was never set stays unset when the value is zero. Once it is non-zero,
        // it is always written, including when it goes back to zero.
        try {
            // (Don't set attribute if it stays at the default value)
        	if (offset != 0 || getLeftIndent() != 0)
        		layoutSpecification.setAttribute("leftIndent", Integer.toString(offset));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get top-to-bottom offset of top edge of this control's display box 
	 * from top edge of it's grid cell. 
	 */
	protected int getTopIndent()
	{
		return layoutSpecification.getIntegerAttribute("topIndent");
	}

	/**
	 * Set top-to-bottom offset of top edge of this control's display box 
	 * from top edge of it's grid cell. The value specified must be greater 
	 * than zero, or negative to extend upwards beyond the grid cell's
	 * top edge.
	 */
	protected void setTopIndent(int offset)
	{
        try {
            // (Don't set attribute if it stays at the default value)
        	if (offset != 0 || getTopIndent() != 0)
        		layoutSpecification.setAttribute("topIndent", Integer.toString(offset));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get right-to-left offset of right edge of this control's display box 
	 * from right edge of it's grid cell. 
	 */
	protected int getRightIndent()
	{
		return layoutSpecification.getIntegerAttribute("rightIndent");
}

	/**
	 * Set right-to-left offset of right edge of this control's display box 
	 * from right edge of it's grid cell. The value specified must be 
	 * greater than zero, or negative to extend rightwards beyond the grid 
	 * cell's right edge.
	 */
	protected void setRightIndent(int offset)
	{
        try {
            // (Don't set attribute if it stays at the default value)
        	if (offset != 0 || getRightIndent() != 0)
        		layoutSpecification.setAttribute("rightIndent", Integer.toString(offset));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Get top-to-bottom offset of bottom edge of this control's display box 
	 * from bottom edge of it's grid cell. 
	 */
	protected int getBottomIndent()
	{
		return layoutSpecification.getIntegerAttribute("bottomIndent");
	}

	/**
	 * Set top-to-bottom offset of bottom edge of this control's display box 
	 * from bottom edge of it's grid cell. The value specified must be 
	 * greater than zero, or negative to extend downwards beyond the grid 
	 * cell's bottom edge.
	 */
	protected void setBottomIndent(int offset)
	{
        try {
            // (Don't set attribute if it stays at the default value)
        	if (offset != 0 || getBottomIndent() != 0)
        		layoutSpecification.setAttribute("bottomIndent", Integer.toString(offset));
        }
        catch (PaswSpecificationException e) {
            e.printStackTrace();
        }
	}

}
