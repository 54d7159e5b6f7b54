/*
 * Shows a radio button group on the editing canvas and keeps three views of it in step: the group
 * specification's RadioButton children, the enumerated property whose values are the buttons'
 * identifiers, and the list of RadioButtonObject peers. Layout is a vertical box of rigid struts,
 * one per button plus an optional title strut, with each nested control wrapped in an RgoPanel
 * after its button's strut and an EmptyFiller holding open a nested group with no controls.
 * Buttons themselves are painted by render from the same heights that getRadioItemYPos and
 * locateComponentAt add up, so those sums must agree with the struts. validate rebalances the
 * fillers before each layout.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.builder.util.CommonUtil;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.specification.PanelChildGroup;
import com.obvezo.core.extension.specification.RadioButtonGroupControlSpecification;
import com.obvezo.core.extension.specification.RadioButtonSpecification;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.DefaultEnumerationDefinition;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.extension.XMLElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class RadioGroupObject extends CanvasPanel
{
    // constants ------------------------------------------------------------

	private static final int RADIO_HEIGHT = 24;
	/**
	 * Height reserved for the group box title, both as the title strut and as the painting offset
	 * in render.
	 */
	private static final int GROUP_HEIGHT = 20;
	/**
	 * Extra height an EmptyFiller gives a nested group with no controls, so a drop target remains
	 * under its button.
	 */
	private static final int EMPTY_FILL_HEIGHT = 20;
	/**
	 * Name that marks the title strut at index 0, which manageTitleFiller looks for.
	 */
	private static final String TITLE_FILLER = "title_filler";


    // private fields -------------------------------------------------------

	private RadioButtonGroupControlSpecification radioGroupSpec;
	/**
	 * Maps a button identifier to whether it holds a nested group; an absent key counts as false.
	 */
	private HashMap<String, Boolean> subGroups = new HashMap<String, Boolean>();
	/**
	 * Peers in the order of the specification's RadioButton children; renderRadioItem reads titles
	 * from here by that index.
	 */
	private LinkedList<RadioButtonObject> radioButtons = new LinkedList<RadioButtonObject>();
    private ImageIcon selectedImage;
    private ImageIcon unselectedImage;


    // constructor and initialization --------------------------------------

    public RadioGroupObject(RadioButtonGroupControlSpecification spec,
	    ExtensionDataProvider extensionDataProvider)
    {
	super(spec,extensionDataProvider);
	this.radioGroupSpec = spec;
	// The loop counts RadioButton children, while pad sizes the struts by radioItemCount, which
	// counts the property's values.
	for (int i = 0; i < spec.getChildElementCount("RadioButton"); i++)
	{
	    radioButtons.add(new RadioButtonObject(getRadioSpec(i),extensionDataProvider));
	    // A radio button read back with controls of its own has a nested group.
	    if (getRadioSpec(i).getMultipleElementCount() > 0)
		subGroups.put(getRadioSpec(i).getIdentifier(),true);
	}

	setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
	setOpaque(false);
	// Adds the title strut when there is a title and one RADIO_HEIGHT strut per item; if an image
	// fails to load its icon field stays null.
	pad();
        try
        {
            selectedImage = new ImageIcon(BuilderResUtil.getImageResource("radio_selected_image.png"));
            unselectedImage = new ImageIcon(BuilderResUtil.getImageResource("radio_unselected_image.png"));
        }
        catch(Exception e)
        {
           e.printStackTrace();
        }

    }

    /**
     * An enum property gives its value count, a boolean gives 2, and a missing or other descriptor
     * gives 0; most range checks in this class use this count.
     */
    public int radioItemCount()
    {
	int cnt = 0;
	ValueDescriptor vd = radioGroupSpec.getPropertyValueDescriptor(
		radioGroupSpec.getProperty());
	if (vd != null) 
	{
            if( vd.getValueType() == ValueType.ENUM )
        	cnt = ((EnumProperty)vd).getEnumValues().size();
            else if( vd.getValueType() == ValueType.BOOLEAN )
        	cnt = 2;
	}
	return cnt;
    }

    /**
     * Adds the radio button key with the given label and mnemonic; a new group gets its
     * enumerated property with its first button.
     */
    public void addRadioItem(String key, String label, Integer mnemonic, int pos)
    {
	ValueDescriptor vd = radioGroupSpec.getPropertyValueDescriptor(
		radioGroupSpec.getProperty());
	// A group without a property gets a new enum one here; a boolean property is left as it is and
	// only the button is added.
	if (vd == null || vd.getValueType() == ValueType.ENUM)
	{
	    List<CFEnum> enums = vd == null ? new ArrayList<CFEnum>() : ((EnumProperty)vd).getEnumValues();
	    // Inserting key x at 1 into [a, b] gives [a, x, b]; newRadioProperty then renumbers them
	    // 0, 1, 2.
	    enums.add(pos,new CFEnum(pos,key));
	    defineRadioProperty(enums,vd == null ? null : vd.getDefaultValue());
	}
	RadioButtonSpecification radioDef = new RadioButtonSpecification(radioGroupSpec);
        try
        {

	    // The button goes in at pos so that getRadioSpec(pos) and radioButtons.get(pos) name the
	    // same button.
	    radioGroupSpec.insertChildElement(radioDef,pos);
        }
        catch (PaswSpecificationException e)
        {
           e.printStackTrace();
           return;
        }
	RadioButtonObject rdo = new RadioButtonObject(radioDef,getExtensionDataProvider());
	rdo.configureControl(key,label);
	rdo.setMnemonic(mnemonic);
	radioButtons.add(pos,rdo);

	// Appends one RADIO_HEIGHT strut unless a filler already lies at the last item's y position.
	if (!(locateComponentAt(getRadioItemYPos(radioItemCount() - 1)) 
	    		instanceof Box.Filler))
	    add(Box.createRigidArea(new Dimension(0,RADIO_HEIGHT)));

    }

    public RadioButtonObject getRadioButtonObject(int element)
    {
	if (element < 0 || element >= radioButtons.size())
	    throw new IndexOutOfBoundsException("getRadioButtonObject");
	return radioButtons.get(element);
    }

    public RadioButtonSpecification getRadioSpec(int i)
    {
	int cnt= radioGroupSpec.getChildElementCount("RadioButton");

	if (i < 0 || i >= cnt)
	    return null;
	int cI = 0;
	for (Iterator<XMLElement> iter = radioGroupSpec.getChildElements(
		"RadioButton"); iter.hasNext(); cI++)
	{
	    XMLElement def = iter.next();
	    if (cI == i)
		return (RadioButtonSpecification)def;
	}
	return null;
    }

    /**
     * Returns the removed button's specification, or null for a bad position or a failed removal.
     */
    public RadioButtonSpecification removeRadioItem(int pos)
    {
	if (pos < 0 || pos >= radioItemCount())
	    return null;
	RadioButtonSpecification radioDef = getRadioSpec(pos);

	ItemGroup[] groups = radioDef.getMultipleGroups();

	// Each nested control is removed through its RgoPanel wrapper, so the indent strut leaves the
	// layout with it.
	for (int i = 0; i < groups.length; i++)
	    for (Iterator<XMLElement> eIter = radioDef.getChildElements(
		groups[i]); eIter.hasNext(); )
	    {
		XMLElement ctrlDef = eIter.next();
		Component c= findComponent(ctrlDef.getIdentifier());
		if (c instanceof CanvasObject)
		{
		    remove(c.getParent());
		}
	    }

	// Must run before the specification and enum value go, since getRadioItemYPos range-checks pos
	// against radioItemCount and walks getRadioSpec; removing the last of three would otherwise
	// give -1.
	Component comp= locateComponentAt(getRadioItemYPos(pos));
	if (comp instanceof Box.Filler)
	    remove(comp);
	try
	{
	    radioGroupSpec.removeChildElement(radioDef);
	}
    	catch (PaswSpecificationException e)
    	{
    	    e.printStackTrace();
    	    return null;
    	}
	ValueDescriptor vd = radioGroupSpec.getPropertyValueDescriptor(radioGroupSpec.getProperty());
	// The enum value at pos is dropped so the values stay aligned with the buttons; the old
	// default survives only if still among them.
	if (vd instanceof EnumProperty)
	{
	    List<CFEnum> enums = ((EnumProperty)vd).getEnumValues();
	    enums.remove(pos);
	    defineRadioProperty(enums,vd.getDefaultValue());
	}
	RadioButtonObject rdo= radioButtons.remove(pos);
	return (RadioButtonSpecification) rdo.getCtrlDef();
    }

    /**
     * Does nothing when pos is out of range, the button has no nested group, or e is this group or
     * one of its ancestors.
     */
    public void insertSubElement(CanvasObject e, int pos, Point pt)
    {
	if (pos < 0 || pos >= radioItemCount())
	    return;
	RadioButtonSpecification radioDef = getRadioSpec(pos);
	if (!radioItemHasSubGroup(radioDef.getIdentifier()))
	    return;
	if (checkAddToSelf(e))
	    return;	// don't allow adding container to itself

	// cIndex is a container index for the layout; cPos is the matching index among the button's
	// nested controls in the specification.
	int cIndex = getComponentIndex(pos,pt.y);
	int cPos= componentIndexToRadioSubIndex(pos,cIndex);
	try
	{
	    // The specification is changed first, so a failed insert leaves the layout untouched.
	    radioDef.insertChildElement(e.getCtrlDef(),cPos);
	}
    	catch (PaswSpecificationException ex)
    	{
    	    ex.printStackTrace();
    	    return;
    	}
	addItemInternal(e,cIndex);	// adjusts fillers

	e.setSelected(false);
	validate();	// need to position element after other layout stuff
    }

    /**
     * A control dropped on the room under a radio button with a nested group goes into that group;
     * one dropped anywhere else on the group goes to the panel that holds the group, at that point.
     */
    @Override
    public boolean addCanvasObject(CanvasObject co, Point point)
    {
	// With no title and a nested button 0 of height 68, y = 40 gives pos 0 and lies below its row
	// end at 24, so the control joins that group; y = 10 is on the row itself and goes to the
	// holder.
	int pos = pointToRadioIndex(point);
	if (pos >= 0 && radioItemHasSubGroup(getRadioSpec(pos).getIdentifier())
		&& point.y >= getRadioItemYPos(pos) + RADIO_HEIGHT)
	{
	    insertSubElement(co,pos,point);
	    return true;
	}
	// The holder is the nearest CanvasPanel above this group, and the point is converted into its
	// coordinates.
	CanvasPanel holder = (CanvasPanel) SwingUtilities.getAncestorOfClass(CanvasPanel.class,this);
	return holder.addCanvasObject(co,SwingUtilities.convertPoint(this,point,holder));
    }

    /**
     * Places e's wrapper by probing 2 pixels below button rdo's computed bottom; when nothing is
     * there the index is the component count, which appends at the end.
     */
    public void buildRadioSubItem(CanvasObject e, RadioButtonSpecification rdo)
    {
        if (!isValid())
            validate();

        // getRadioItemIndex gives 0 for a specification that is not in this group.
        int cRadioY= getRadioItemYPos(getRadioItemIndex(rdo));
        int subHeight = getRadioItemHeight(rdo);
        Component comp= locateComponentAt(cRadioY + subHeight + 2);
        List<Component> compList = Arrays.asList(getComponents());
        int cIndex =compList.indexOf(comp);
        if( cIndex == -1)
        {
            cIndex = getComponentCount();
        }
        while (comp instanceof CanvasObject && cIndex < getComponentCount())
        {
            cIndex++;
            comp= getComponent(cIndex);
        }
        addItemInternal(e,cIndex);
    }

    /**
     * Takes e out of the layout and out of its button's specification; invalidate lets the next
     * validate put back an EmptyFiller if the group became empty.
     */
    public void removeSubElement(CanvasObject e)
    {
	if (getComponentPanelIndex(e) < 0)
	    return;

	removeInternal(e);
	RadioButtonSpecification rdoDef= findRadioItemParent(e);

	try
        {
	    if (rdoDef != null)
		rdoDef.removeChildElement(e.getCtrlDef());
        }
        catch (PaswSpecificationException ex)
        {
           ex.printStackTrace();
        }

	invalidate();
    }

    /**
     * Returns the index of the RgoPanel holding e, or else the last index, so callers see -1 only
     * when the group has no components.
     */
    private int getComponentPanelIndex(CanvasObject e)
    {
	int idx= -1;
	for (Component c: getComponents())
	{
	    idx++;
	    if (c instanceof RgoPanel)
	    {
		for (Component eC: ((RgoPanel)c).getComponents())
		    if (eC == e)
			return idx;
	    }
	}
	return idx;
    }

    /**
     * A null or false entry both count as no nested group.
     */
    public boolean radioItemHasSubGroup(String id)
    {
	return (subGroups.containsKey(id) && Boolean.TRUE.equals(
		subGroups.get(id)));
    }

    public void setHasSubGroup(String id,boolean hasSubComponents)
    {
	// No filler is added or removed here; checkFillers does that on the next validate.
	subGroups.put(id,hasSubComponents);
	invalidate();	// the item's height changes
    }

    /**
     * Selects the radio button whose identifier the enumerated value carries at first; null
     * selects none.
     */
    @Override
    public void setDefaultValue(Object defaultValue)
    {
	ValueDescriptor vd = radioGroupSpec.getPropertyValueDescriptor(radioGroupSpec.getProperty());
	if (vd instanceof EnumProperty)
	    defineRadioProperty(((EnumProperty)vd).getEnumValues(),defaultValue);
    }

    /**
     * Defines the group's property over the radio button identifiers, as a list control defines
     * its items: type "<id>_type", each value keyed "<id>_type.<value>".
     */
    private void defineRadioProperty(List<CFEnum> enums, Object defaultValue)
    {
	defineProperty(newRadioProperty(getControlId(),enums,defaultValue));
    }

    private EnumProperty newRadioProperty(String id, List<CFEnum> enums, Object defaultValue)
    {
	// For id "color" and labels a, b the type is "color_type" with entries (0, a) keyed
	// "color_type.a" and (1, b) keyed "color_type.b".
	DefaultEnumerationDefinition definition = new DefaultEnumerationDefinition(id + "_type");
	int i = 0;
	for (CFEnum e : enums)
	    definition.addEnum(new CFEnum(i++,e.getLabel()),definition.getID() + "." + e.getLabel());
	// The default is kept only when it equals one of the given values; otherwise the property has
	// none.
	return new EnumProperty(id,definition,
		enums.contains(defaultValue) ? (CFEnum)defaultValue : null);
    }

    /**
     * A group that has radio buttons has a property, which a new identifier renames.
     */
    @Override
    public boolean isPropertiedControl()
    {
	return radioGroupSpec.getPropertyValueDescriptor(radioGroupSpec.getProperty()) instanceof EnumProperty;
    }

    @Override
    AbstractProperty makeNewPropertyDescriptor(String newControlId)
    {
	// The cast needs the current descriptor to be an EnumProperty, which isPropertiedControl
	// reports.
	EnumProperty vd = (EnumProperty) radioGroupSpec.getPropertyValueDescriptor(radioGroupSpec.getProperty());
	return newRadioProperty(newControlId,vd.getEnumValues(),vd.getDefaultValue());
    }

    /**
     * Collects a button's nested controls across all its groups, skipping specifications with no
     * matching component.
     */
    public Vector<CanvasObject> getRadioComponents(RadioButtonSpecification rdo)
    {
	Vector<CanvasObject> vec= new Vector<CanvasObject>();
	ItemGroup[] groups = rdo.getMultipleGroups();

	for (int i = 0; i < groups.length; i++)
	    for (Iterator<XMLElement> eIter = rdo.getChildElements(
		groups[i]); eIter.hasNext(); )
	    {
		XMLElement ctrlDef = eIter.next();
		Component c= findComponent(ctrlDef.getIdentifier());
		if (c instanceof CanvasObject)
		    vec.add((CanvasObject)c);
	    }
	return vec;
    }

    /**
     * Overridden to adjust the empty space fillers before doing validation.
     */
    @Override
    public void validate()
    {
	checkFillers();
	super.validate();
    }

    /**
     * Takes p in this group's coordinates and returns the first item whose bottom lies below p.y,
     * or -1 outside the bounds or below the last item; title-strip points map to item 0. With no
     * title and heights 24 and 68, y = 30 gives item 1.
     */
    public int pointToRadioIndex(Point p)
    {
	if (!getBounds().contains(
		SwingUtilities.convertPoint(this,p,getParent())))
	    return -1;

	int len= radioItemCount();
	for (int i= 0; i < len; i++)
	{
	    int nexty= getRadioItemYPos(i) + 
			getRadioItemHeight(getRadioSpec(i));
	    if (nexty > p.y)
		return i;
	}
	return -1;
    }

    public boolean hasTitle()
    {
	String title = getControlTitle();
	return (title != null && title.length() > 0);
    }

    public boolean hasGroupBox()
    {
	return hasTitle();
    }

    @Override
    public Dimension getPreferredSize() 
    {
	// Three plain items with a title give 3 * 24 + 20 + 10 = 102; border insets are not added.
	int hgt= 0;
	for (int i= 0; i < radioItemCount(); i++)
	{
	    RadioButtonSpecification rdoDef = getRadioSpec(i);
	    hgt+= getRadioItemHeight(rdoDef);
	}
	if (hasGroupBox())
	    hgt+= GROUP_HEIGHT + 10;
	return new Dimension(getObjectWidth(), hgt);
    }

    // Rendering a RadioButton object -----------------------------------------

    @Override
    void render(Graphics2D g)
    {
	Insets insets = getBorder().getBorderInsets(this);
	Rectangle bounds = getBounds();
	boolean hasBox= hasGroupBox();
	int left = insets.left;
	int top= insets.top;

	// Moves to a local origin, then shrinks each side by the left inset horizontally and the top
	// inset vertically.
	bounds.translate(-bounds.x,-bounds.y);
	bounds.grow(-left,-top);

	if (hasBox)	// 10-pixel indent on the box
	{
	    g.setColor(Color.black);
	    // The frame starts 10 pixels down so the title sits across its top edge.
	    g.drawRect(bounds.x,bounds.y + 10,bounds.width - 1,
		    bounds.height - 11);
	    if (hasTitle())
	    {
		String t = getControlTitle();
		if (t.trim().length() > 0)
		{
		    t = " " + t + " ";
		    Font f = getFont();
		    setFont(f);
		    // The title's background is filled with the parent's colour to blank the frame line
		    // behind the text; its width is capped at bounds.width - 3 so it stays inside the
		    // frame.
		    g.setColor(getParent().getBackground());
		    Rectangle2D r = f.getStringBounds(t,g.
			getFontRenderContext());
		    Rectangle rr = r.getBounds();
		    int min = Math.min(rr.width,bounds.width - 3);  
		    Rectangle titleBounds = new Rectangle(bounds.x + 3,
			    bounds.y,min,18);
		    g.fillRect(titleBounds.x,titleBounds.y,titleBounds.width,
			    titleBounds.height);
		    g.setColor(Color.black);
		    CommonUtil.drawIconAndText(g,this,titleBounds,null, t,
			    SwingConstants.LEFT);
		}
	    }
	    // The 10-pixel indent and GROUP_HEIGHT drop keep painted rows level with the struts below
	    // the title strut.
	    bounds.x += 10;
	    bounds.width -= 10;
	    bounds.y+= GROUP_HEIGHT;
	}
	for (int i = 0; i < radioItemCount(); i++)
	{
	    RadioButtonSpecification rdoDef = getRadioSpec(i);
            // Each button is drawn in its RADIO_HEIGHT row and always unselected.
            bounds.height= RADIO_HEIGHT;
            renderRadioItem(g,rdoDef,bounds, false);
	    bounds.height= getRadioItemHeight(rdoDef);
	    // draw box around subcomponents
	    if (radioItemHasSubGroup(rdoDef.getIdentifier()))
	    {
		// The outline runs from 2 pixels above the nested area to 2 pixels past the item's bottom,
		// inset 19 pixels from the left.
		Rectangle r= new Rectangle(bounds.x + 19,
			bounds.y + RADIO_HEIGHT - 2,
			bounds.width - 22,
			getRadioItemHeight(rdoDef) - 
				RADIO_HEIGHT + 4);
		g.setColor(Color.lightGray);
		g.drawRect(r.x,r.y,r.width,r.height);
		g.setColor(Color.black);
	    }
	    // Advances by the full item height, nested area included.
	    bounds.translate(0,bounds.height);
	}
    }

    // internal methods -----------------------------------------------------

    class EmptyFiller extends Box.Filler
    {
	/**
	 * Fixed at hgt in height and stretchable in width; its own type lets checkFillers tell it from
	 * button struts.
	 */
	public EmptyFiller(int hgt)
	{
	    super(new Dimension(0,hgt),new Dimension(0,hgt),new Dimension(
		Short.MAX_VALUE,hgt));
	}
    }

    /**
     * Wraps one nested control in a horizontal box behind a 28-pixel strut, so the control sits at
     * index 1, where findComponent looks for it.
     */
    public static class RgoPanel extends JPanel
    {
	public RgoPanel()
	{
	    super(null);
	    setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
	    add(Box.createRigidArea(new Dimension(28,0)));
	    setOpaque(false);
	}
    }

    /**
     * The control takes the place of an EmptyFiller found at pos, so an empty group's slot is
     * replaced rather than kept.
     */
    private void addItemInternal(CanvasObject e, int pos)
    {
	if (pos < getComponentCount())	// remove any unneeded filler
	{
	    Component comp= getComponent(pos);
	    if (comp instanceof EmptyFiller)
		remove(comp);
	}
	e.setAlignmentX(Component.LEFT_ALIGNMENT);	// works in a Box Panel
	addPanelItem(e,pos);
	invalidate();
    }

    private void addPanelItem(CanvasObject e, int pos)
    {
	RgoPanel pnl= new RgoPanel();
	pnl.add(e);
	add(pnl,pos);
    }

    private void removeInternal(CanvasObject e)
    {
	for (Component c: getComponents())
	{
	    if (c instanceof RgoPanel)
	    {
		for (Component eC: ((RgoPanel)c).getComponents())
		    if (eC == e)
		    {
			remove(c);
			return;
		    }
	    }
	}
    }

    /**
     * One title strut when there is a title, then one RADIO_HEIGHT strut per item.
     */
    protected void pad()
    {
	if (hasGroupBox())
	{
	    add(Box.createRigidArea(new Dimension(0,GROUP_HEIGHT)));
	    getComponent(0).setName(TITLE_FILLER);
	}
	for (int i = 0; i < radioItemCount(); i++)
	    add(Box.createRigidArea(new Dimension(0,RADIO_HEIGHT)));
    }

    /**
     * Walks preferred heights rather than bounds, so it works before layout; returns the first
     * component whose running bottom passes y, or null past the end. With a 20-pixel title strut
     * and zero insets, y = 30 gives the first button strut (bottom 44).
     */
    private Component locateComponentAt(int y)
    {
        Component comp = null;
        Insets insets = getBorder().getBorderInsets(this);
        int totalY = insets.top;
        for (Component c : getComponents())
	{
            Dimension d = c.getPreferredSize();
            totalY += d.height;
            if (totalY > y)
	    {
                comp = c;
                break;
            }
        }
        return comp;
    }

    /**
     * With a title, zero insets and item heights 24 and 68, item 2 starts at 20 + 24 + 68 = 112;
     * out-of-range indices give -1.
     */
    private int getRadioItemYPos(int i)
    {
	if (i < 0 || i >= radioItemCount())
	    return -1;
	Insets insets = getBorder().getBorderInsets(this);
	int totalY = insets.top;
	if (hasGroupBox())
	    totalY+= GROUP_HEIGHT;
	for (int x= 0; x < i; x++)
	    totalY+= getRadioItemHeight(getRadioSpec(x));
	return totalY;
    }

    /**
     * Matches by identity and returns 0 when rdo is not found.
     */
    private int getRadioItemIndex(RadioButtonSpecification rdo)
    {
	for (int i= 0; i < radioItemCount(); i++)
	    if (getRadioSpec(i) == rdo)
		return i;
	return 0;
    }

    /**
     * A nested group with two 26-pixel controls gives 24 + 52 = 76; an empty nested group gives 24
     * + 20 = 44, matching its EmptyFiller.
     */
    private int getRadioItemHeight(RadioButtonSpecification rdo)
    {
	if (!radioItemHasSubGroup(rdo.getIdentifier()))
	    return RADIO_HEIGHT;

	int totalY = RADIO_HEIGHT;
	if (rdo.getMultipleElementCount() == 0)
	    totalY+= EMPTY_FILL_HEIGHT;	// need filler leaving empty slot
	Iterator<XMLElement> i = rdo.getChildElements(
	    PanelChildGroup.PANEL_COMPONENTS);
	while (i.hasNext())
	{
	    XMLElement ctrlDef = i.next();
	    Component cmp= findComponent(ctrlDef.getIdentifier());
	    if (cmp != null)
		totalY+= cmp.getPreferredSize().height;
	}
	return totalY;
    }

    /**
     * Matches a wrapper's control, at index 1, by component name against the specification
     * identifier.
     */
    private Component findComponent(String id)
    {
	for (Component cmp: getComponents())
	{
	    if (cmp instanceof RgoPanel)
	    {
		RgoPanel panel= (RgoPanel)cmp;
		if (panel.getComponentCount() > 1)
		{
		    Component c= panel.getComponent(1);
		    if (c.getName() != null && c.getName().equals(id))
			return c;
		}
	    }
	}
	return null;
    }

    /**
     * The title comes from the peer at the spec's index, so radioButtons must follow the
     * specification order.
     */
    private void renderRadioItem(Graphics2D g,RadioButtonSpecification rdo,
	    Rectangle bounds, boolean selected)
    {
        CommonUtil.drawIconAndText(g,this,bounds, selected?selectedImage:unselectedImage, radioButtons.get(getRadioItemIndex(rdo)).getControlTitle(),SwingConstants.LEFT);
    }

    /**
     * Adds or removes the title strut, then per item adds an EmptyFiller after the strut of an
     * empty nested group and removes it once controls exist or the group is gone.
     */
    private void checkFillers()
    {
	if (getComponentCount() > 0 && getComponent(0).getHeight() == 0)
	    return;	// not laid out yet

	manageTitleFiller();

	for (int i= 0; i < radioItemCount(); i++)
	{
	    RadioButtonSpecification rdoDef= getRadioSpec(i);
	    int yPos= getRadioItemYPos(i);
	    Component c= locateComponentAt(yPos);
	    // The component at an item's top is its strut; the one right after it is where an
	    // EmptyFiller sits.
	    if (c instanceof Box.Filler)
	    {
		int idx= getComponentZOrder(c) + 1;
		Component cNext= (idx > -1 && idx < getComponentCount()) ?
			getComponent(idx) : null;
		boolean isEmpty= cNext instanceof EmptyFiller;

		if (radioItemHasSubGroup(rdoDef.getIdentifier()))
		{
		    if (!isEmpty && rdoDef.getMultipleElementCount() == 0)
			add(new EmptyFiller(EMPTY_FILL_HEIGHT),idx);
		    else if (isEmpty && rdoDef.getMultipleElementCount() > 0)
			remove(idx);
		}
		else
		    if (isEmpty)
			remove(idx);
	    }
	}
    }

    /**
     * Keeps the named title strut at index 0 present exactly when there is a group box, so editing
     * the title adds or removes that space.
     */
    private void manageTitleFiller()
    {
	if (getComponentCount() == 0)
	    return;

	boolean hasFiller= false;
	Component c= getComponent(0);
	if (c instanceof Box.Filler && c.getName() != null && 
		c.getName().equals(TITLE_FILLER))
	    hasFiller= true;

	boolean hBox= hasGroupBox();

	if (hBox && !hasFiller)
	{    
	    add(Box.createRigidArea(new Dimension(0,GROUP_HEIGHT)),0);
	    getComponent(0).setName(TITLE_FILLER);
	}
	else
	if (!hBox && hasFiller)
	    remove(0);
    }

    /**
     * Translates y from the "middle" of the radio button to get the
     * appropriate container index. 
     */
    private int getComponentIndex(int iRadio,int y)
    {
	int idx= -1;	// assume not set to start

	// getComponentAt doesn't give z-order info so iterate:

	for (int i= 0; i < getComponentCount(); i++)
	{
	    Rectangle r= getComponent(i).getBounds();
	    if (r.y <= y && r.getMaxY() > y)
	    {
		idx= i;
		// avoid inserting in the filler above:
		if (getRadioItemYPos(iRadio) + RADIO_HEIGHT >= y)
		    idx++;
		break;
	    }
	}
	// Reads actual bounds, so the component count is used when y lies below every component.
	if (idx == -1)	// y is beyond last element
	{
            idx= getComponentCount();

	    // limit the index to the sub elements of this radio item
	    RadioButtonSpecification cDef= getRadioSpec(iRadio);
	    int mRadio= componentIndexToRadioSubIndex(iRadio,idx);
	    // With two nested controls and a computed sub index of 4, idx drops by 2 so the control
	    // lands at the end of this button's group.
	    if (mRadio > cDef.getMultipleElementCount())
		idx-= mRadio - cDef.getMultipleElementCount();
	}
	return idx;
    }

    /**
     * With no title, button 0's strut at index 0 and its controls at 1 and 2, the base index is 1
     * (just past the strut), so container index 2 gives sub index 1.
     */
    private int componentIndexToRadioSubIndex(int iRadio,int idx)
    {
	if (!isValid())
	    validate();

	return idx - getComponentIndex(iRadio,getRadioItemYPos(iRadio));
    }

    /**
     * Finds the button whose nested specifications include e's name as an identifier; null when
     * none does.
     */
    protected RadioButtonSpecification findRadioItemParent(CanvasObject e)
    {
	for (int i= 0; i < radioItemCount(); i++)
	{
	    RadioButtonSpecification rdo= getRadioSpec(i);
	    ItemGroup[] groups= rdo.getMultipleGroups();
	    for (int j= 0; j < groups.length; j++)
		for (Iterator<XMLElement> iter= rdo.getChildElements(groups[j]); 
			iter.hasNext(); )
		{
		    XMLElement def= iter.next();
		    if (def.getIdentifier().equals(e.getName()))
			return rdo;
		}
	}
	return null;
    }

    /**
     * True when comp is this group or any ancestor, where adding it would make the container tree
     * a cycle.
     */
    private boolean checkAddToSelf(Component comp)
    {
	if (comp instanceof Container)
	{
	    Container cont= this;
	    while (cont != null)
	    {
		if (cont == comp)
		    return true;
		cont= cont.getParent();
	    }
	}
	return false;
    }
}
