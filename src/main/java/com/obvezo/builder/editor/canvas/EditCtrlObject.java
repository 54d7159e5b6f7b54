package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.specification.TextBoxControlSpecification;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.FieldNameProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.NumericValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * a visualization of a text edit control object
 * 
 */
public class EditCtrlObject extends CanvasObject {

	/**
	 * An enumeration of parsing types for the string
	 * property in the control.
	 */
	public enum ParseType {
		string, variableName, integer, number
	};

	/** The parsing type for this control */
	protected ParseType parseType;

	/**
	 * Constructor
	 * 
	 * @param ctrlDef
	 * @param dataProvider
	 */
	public EditCtrlObject(TextBoxControlSpecification ctrlDef, ExtensionDataProvider dataProvider,
			ParseType type) {
		super(ctrlDef, dataProvider);
		this.parseType = type;
	}

	/**
	 * Returns the parseType 
	 * @return the parse type
	 */
	public ParseType getParseType() {
		return parseType;
	}

	/**
	 * Sets the new parse type
	 * @param type
	 */
	public void setParseType(ParseType type) {
		// Check params
		if (this.parseType == type) {
			// Setting the same type again returns early and keeps the existing property. A
			// string-type change only stores the type and does not redefine the property.
			return;
		}
		this.parseType = type;

		boolean isNumeric = (type == ParseType.integer || type == ParseType.number);
		if (isNumeric) {
			ValueDescriptor fd = getExtensionDataProvider().getPropertySet().
					getPropertyValueDescriptor(getControlId());
			Number min, max;
			Object def;
			// These are the defaults when the descriptor is not numeric. For number, the lower
			// bound is -Double.MAX_VALUE, not Double.MIN_VALUE, which is the smallest positive
			// double.
			min = (type == ParseType.integer) ? Integer.MIN_VALUE : -Double.MAX_VALUE;
			max = (type == ParseType.integer) ? Integer.MAX_VALUE : Double.MAX_VALUE;
			def = fd.getDefaultValue();

			// Use the descriptor property to get the min/max and the value of the control		
			if (fd instanceof NumericValueDescriptor) {
				NumericValueDescriptor nd = (NumericValueDescriptor) fd;
				min = nd.getMinimumValue();
				max = nd.getMaximumValue();
			}

			// Pull out the default
			if (def instanceof Number)
				def = (type == ParseType.integer) ? ((Number) def).intValue()
						: ((Number) def).doubleValue();
			else
				def = null;

			// Acquire a newly initialized property descriptor
			defineProperty(updateNumericProperty(getControlId(), min, max, (Number) def));
		} // end if
	}

	/**
	 * If this EditCtrObject is parsing a number, then the following
	 * function allows its minimum bounds to be set.  This parsing applies to
	 * integer and number types.
	 * @param min
	 */
	public void setMinValue(Number min) {

		// Use the descriptor property to get the min/max and the value of the control		
		NumericValueDescriptor fd = (NumericValueDescriptor) getExtensionDataProvider().
				getPropertySet().getPropertyValueDescriptor(getControlId());
		// This cast assumes the descriptor is numeric. Otherwise it throws ClassCastException.
		Number max = fd.getMaximumValue();
		Object def = fd.getDefaultValue();

		// Pull out the default
		if (def != null && def.toString().length() > 0)
			def = (parseType == ParseType.integer) ? ((Number) def).intValue()
					: ((Number) def).doubleValue();
		else
			def = -Double.MAX_VALUE;

		// Drag default value or max value down and into range?
		if (min != null && def != null) {
			// The default is raised to at least min. For example, with min 5 and a default of 2,
			// the default becomes 5. When there is no default, the fallback -Double.MAX_VALUE
			// becomes min.
			if (parseType == ParseType.integer)
				def = Math.max(min.intValue(), ((Number) def).intValue());
			else
				def = Math.max(min.doubleValue(), ((Number) def).doubleValue());
		} // end if

		// Remap the field definition to force update
		defineProperty(updateNumericProperty(getControlId(), min, max, (Number) def));
	}

	/**
	 * Returns the minimum bound of the parse type
	 * @return 
	 */
	public Number getMinValue() {

		// Use the descriptor property to get the min/max and the value of the control		
		NumericValueDescriptor fd = (NumericValueDescriptor) getExtensionDataProvider().
				getPropertySet().getPropertyValueDescriptor(getControlId());
		return fd.getMinimumValue();
	}

	/**
	 * If this EditCtrObject is parsing a number, then the following
	 * function allows its maximum bounds to be set.  This parsing applies to
	 * integer and number types.
	 * @param max
	 */
	public void setMaxValue(Number max) {

		// Use the descriptor property to get the min/max and the value of the control		
		NumericValueDescriptor fd = (NumericValueDescriptor) getExtensionDataProvider().
				getPropertySet().getPropertyValueDescriptor(getControlId());
		Number min = fd.getMinimumValue();
		Object def = fd.getDefaultValue();

		// Pull out the default
		if (def != null && def.toString().length() > 0)
			def = (parseType == ParseType.integer) ? ((Number) def).intValue()
					: ((Number) def).doubleValue();
		else
			def = Double.MAX_VALUE;

		// Drag default value or min value down and into range?
		if (max != null && def != null) {
			// The default is lowered to at most max. For example, with max 10 and a default of 12,
			// the default becomes 10. When there is no default, the fallback Double.MAX_VALUE
			// becomes max.
			if (parseType == ParseType.integer)
				def = Math.min(max.intValue(), ((Number) def).intValue());
			else
				def = Math.min(max.doubleValue(), ((Number) def).doubleValue());
		} // end if

		// Remap the field definition to force update
		defineProperty(updateNumericProperty(getControlId(), min, max, (Number) def));
	}

	/**
	 * Returns the maximum bound of the parse type
	 * @return 
	 */
	public Number getMaxValue() {

		// Use the descriptor property to get the min/max and the value of the control		
		NumericValueDescriptor fd = (NumericValueDescriptor) getExtensionDataProvider().
				getPropertySet().getPropertyValueDescriptor(getControlId());
		return fd.getMaximumValue();
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#setDefaultValue(java.lang.Object)
	 */
	public void setDefaultValue(Object defaultValue) {

		boolean isNumeric = (parseType == ParseType.integer || parseType == ParseType.number);
		// If this is numeric and the provided value is a number, set our value to this
		if (isNumeric && defaultValue instanceof Number) {

			NumericValueDescriptor nd = (NumericValueDescriptor) getExtensionDataProvider().
					getPropertySet().getPropertyValueDescriptor(getControlId());
			Number min = nd.getMinimumValue();
			Number max = nd.getMaximumValue();

			Number vl = ((Number) defaultValue);
			// An out-of-range value is clamped to the nearest bound. For integer, the bound is
			// truncated with intValue first, so min 2.7 gives 2.0.
			if (min.doubleValue() > vl.doubleValue()) {
				vl = (parseType == ParseType.integer) ? Double.valueOf(min.intValue())
						: min.doubleValue();
			} else if (max.doubleValue() < vl.doubleValue()) {
				vl = (parseType == ParseType.integer) ? Double.valueOf(max.intValue())
						: max.doubleValue();
			}

			defineProperty(updateNumericProperty(getControlId(), min, max, vl));
		} 
		
		else if (!isNumeric) {

			// Otherwise, turn defaultValue into a string property and assign it to this object

			// Preprocess the value, make sure we never set a null value via the default
			String id = getControlId();

			// Adjust for null default value
			if (defaultValue == null) {
				// A null default becomes "", so a string or field name property never receives
				// null.
				defaultValue = "";
			}

			// Determine and configure the string or field name property
			AbstractProperty property;
			if (parseType == ParseType.variableName) {
				property = new FieldNameProperty(id, defaultValue.toString());
			} else {
				property = new StringProperty(id, defaultValue.toString());
			}

			defineProperty(property);
		}
	}

	public Dimension getPreferredSize() {
		String title = getControlTitle();
		boolean hasTitle = (null != title && title.length() > 0);
		int height = hasTitle ? TITLE_OFFSET : 0;

		return new Dimension(getObjectWidth(), 26 + height);
	}

	// ==================
	// Overrides From CanvasObject
	// ==================

	/** 
	* This function returns an AbstractPropertyDescriptor which respects the
	* base data source.
	*/
	AbstractProperty makeNewPropertyDescriptor(String id) {
		ValueDescriptor df = getExtensionDataProvider().getPropertySet()
				.getPropertyValueDescriptor(getControlId());
		Object vl = df.getDefaultValue();
		AbstractProperty cp;

		// Integer or number?
		if (parseType == ParseType.integer || parseType == ParseType.number) {
			NumericValueDescriptor nd = (NumericValueDescriptor) df;
			Number min = nd.getMinimumValue();
			Number max = nd.getMaximumValue();
			if (vl instanceof Number) {
				vl = (parseType == ParseType.integer) ? ((Number) vl).intValue()
						: ((Number) vl).doubleValue();
			} else {
				// A non-numeric default falls back to 0. For number, this Integer still works
				// because updateNumericProperty calls doubleValue.
				vl = Integer.valueOf(0);
			}

			cp = updateNumericProperty(id, min, max, (Number) vl);
		} // end if
		else {
			// String or variable name
			if (vl == null) {
				vl = ""; //$NON-NLS-1$
			}
			if (parseType == ParseType.variableName) {
				cp = new FieldNameProperty(id, vl.toString());
			} else {
				cp = new StringProperty(id, vl.toString());
			}

			// Only the string branch defines the property here. The numeric branch just returns
			// it.
			defineProperty(cp);
		}

		return cp;
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#configureControl(java.lang.String, java.lang.String)
	 */
	void configureControl(String id, String label) {
		super.configureControl(id, label);

		// Create the property matching the parse type
		AbstractProperty property;
		if (parseType == ParseType.integer) {
			property = new IntegerProperty(id);
		}
		else if (parseType == ParseType.number) {
			property = new DoubleProperty(id);
		}
		else if (parseType == ParseType.variableName) {
			property = new FieldNameProperty(id);
		}
		else {
			property = new StringProperty(id);
		}
		defineProperty(property);
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#render(java.awt.Graphics2D)
	 */
	void render(Graphics2D g) {

		Insets ins = getBorder().getBorderInsets(this);

		// compute region excluding the padded text
		Rectangle boundsRect = getBounds();

		// Render the text first
		String label = getControlTitle();
		boolean bHasTitle = (label != null && label.length() > 0);

		int yOffset = 0;
		if (bHasTitle) {
			// A title takes up the top 20 pixels, so the edit box is drawn below it.
			yOffset = TITLE_OFFSET;
		}

		// Render the text border
		Rectangle rect = new Rectangle(ins.left, ins.top + yOffset, boundsRect.width - ins.left
				- ins.right, boundsRect.height - ins.top - ins.bottom - yOffset);

		g.setColor(Color.white);
		// The -1 keeps the outline inside the rectangle. For example, a width of 100 outlines
		// pixels 0 to 99.
		g.fillRect(rect.x, rect.y, rect.width - 1, rect.height - 1);
		g.setColor(Color.gray);
		g.drawRect(rect.x, rect.y, rect.width - 1, rect.height - 1);

		if (bHasTitle) {
			renderTitle(g, ins.left, ins.top);
		}
	}

	/* (non-Javadoc)
	 * @see com.obvezo.builder.editor.canvas.CanvasObject#setBounds(int, int, int, int)
	 */
	@Override
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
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

		String label = getControlTitle() + getLabelSuffix();
		Rectangle boundsRect = getBounds();
		// This + 2 is to make sure the text is vertically centered
		boundsRect.translate(-boundsRect.x, -boundsRect.y + 2);
		boundsRect.height = 24;
		boundsRect.grow(-extraLeftMargin, -extraTopMargin);
		CommonUtil.drawIconAndText(g, this, boundsRect, null, label, SwingConstants.LEFT);
	}

	/** 
	* Creates a new numeric property descriptor for this object.  Use this function to
	* create numeric properties with appropriate bounds
	*/
	private AbstractProperty updateNumericProperty(String id, Number min, Number max, Number def) {
		AbstractProperty cp = null;
		// A null bound means unbounded and a null default 0, as in a new property.
		if (min == null) min = (parseType == ParseType.integer) ? Integer.MIN_VALUE : -Double.MAX_VALUE;
		if (max == null) max = (parseType == ParseType.integer) ? Integer.MAX_VALUE : Double.MAX_VALUE;
		if (def == null) def = 0;

		// Integer or number?
		if (parseType == ParseType.integer) {
			// This returns null for string or variableName types. Callers reach it only when the
			// type is integer or number.
			cp = new IntegerProperty(id, min.intValue(), max.intValue(), def.intValue());
		} else if (parseType == ParseType.number) {
			cp = new DoubleProperty(id, min.doubleValue(), max.doubleValue(), def.doubleValue());
		} // end else if
		return cp;
	}
}
