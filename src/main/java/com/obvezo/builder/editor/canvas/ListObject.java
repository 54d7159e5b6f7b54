/*
 * Base for canvas list controls whose items are the entries of an enumerated property in the
 * extension property set. Item labels are kept in the resources under each entry's resource key
 * plus LABEL_SUFFIX. The enumeration type is named from the control id plus "_type". Subclasses
 * choose the property shape through makeNewProperty. setDefaultValue, setListValues and
 * configureControl all build a definition with buildEnumerationDefinition and redefine the
 * property from it. getListValues and setListValues convert between that property and UIListItem
 * rows, and makeNewPropertyDescriptor moves the property and its labels to a new id.
 */
package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.Controller;
import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.DefaultEnumerationDefinition;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ListObject extends CanvasObject
{
	public ListObject(AbstractSpecificationElement modelData, ExtensionDataProvider extProvider)
	{
		super(modelData, extProvider);
	}
	
	public void setDefaultValue(Object defaultValue)
    {
		// Only a CFEnum default is applied, and only when the control already has an enum
		// descriptor; any other value is ignored.
		if (defaultValue instanceof CFEnum)
		{
			ValueDescriptor valueDesc = getExtensionDataProvider().getPropertySet().getPropertyValueDescriptor(getControlId());
			if (valueDesc instanceof EnumPropertyDescriptor)
			{
	    		List<CFEnum> enums = ((EnumPropertyDescriptor) valueDesc).getEnumValues();
	        	DefaultEnumerationDefinition definition = buildEnumerationDefinition(enums);
	        	// The property is redefined from the current entries, with the given entry as its
	        	// selection.
	        	defineProperty(makeNewProperty(definition, (CFEnum) defaultValue));
			}
		}
    }
	
    public List<UIListItem> getListValues()
    {
        List<UIListItem> values = new ArrayList<UIListItem>();    
        ValueDescriptor valueDesc = getExtensionDataProvider().getPropertySet().getPropertyValueDescriptor(getControlId());
        if (valueDesc instanceof EnumPropertyDescriptor)
        {
        	Controller controller = (Controller) getExtensionDataProvider();
        	EnumPropertyDescriptor epd = (EnumPropertyDescriptor) valueDesc;
        	Object defVal = epd.getDefaultValue();
    		for (CFEnum e : epd.getEnumValues())
    		{
                String resKey = epd.getResourceKey(e);
                // A missing label gives an empty name rather than null.
                String label = (String) controller.getResources().get(resKey+LABEL_SUFFIX);
                if (label == null)  label = "";
                String id = e.getLabel();
                boolean isDef = false;
                // A set default marks an entry only when the set holds exactly that entry; for
                // example {A, B} marks neither A nor B, while {A} marks A.
                if (defVal instanceof HashSet)
                {
                	Set<CFEnum> sel = new HashSet<CFEnum>(Arrays.asList(e));
                	isDef = sel.equals(defVal);
                }
                else
                	isDef = e.equals(defVal);
                values.add(new UIListItem(id, label, isDef, ""));
    		}
        }
        return values;
    }

    public void setListValues(List<UIListItem> values)
    {
    	String controlId = getControlId();
    	Controller controller = (Controller) getExtensionDataProvider();
        ValueDescriptor valueDesc = controller.getPropertySet().getPropertyValueDescriptor(controlId);
        if (valueDesc instanceof EnumPropertyDescriptor)
        {
        	EnumPropertyDescriptor epd = (EnumPropertyDescriptor) valueDesc;
    		List<CFEnum> enums = epd.getEnumValues();
        	for (CFEnum e : enums)
        	{
                String resKey = epd.getResourceKey(e);
                // Old labels are removed first, because new rows may use other ids and would
                // otherwise leave stale resource entries.
                controller.getResources().remove(resKey + LABEL_SUFFIX);
        	}
    		
        	// Undefine the current property before rebuilding it
        	controller.getPropertySet().undefineProperty(controlId);
        	
    		// The list is emptied and refilled with the rows before it is passed to
    		// buildEnumerationDefinition.
    		enums.clear();
        	int id = 0;
        	CFEnum selected = null;
    		for (UIListItem v : values)
    		{
    			String idVal = v.getId();
                // This key has the same form buildEnumerationDefinition gives each entry,
                // controlId + "_type." + label.
                String resId = getControlId() + "_type." + idVal;	    			
                String label = v.getName();
                controller.getResources().put(resId+LABEL_SUFFIX, label);
                // Ordinals are reassigned from 0 in row order, so reordering rows renumbers
                // entries.
                CFEnum e = new CFEnum(id++, idVal);
                // If several rows are marked default the last one wins; if none is, selection
                // stays null.
                if (v.isDefault())
                    selected = e;
                enums.add(e);
    		}

        	DefaultEnumerationDefinition definition = buildEnumerationDefinition(enums);
        	defineProperty(makeNewProperty(definition, selected));
        }
    }
    
	// Builds the list property from the enumeration definition and the initial selection
    protected abstract AbstractProperty makeNewProperty(DefaultEnumerationDefinition definition,
                                                        CFEnum selection);
    
    /**
     * Returns null when the control has no enum descriptor. Labels are removed from the old keys
     * as they are copied to the new keys, so afterwards they exist only under the new id. The
     * default keeps its shape: a Collection gives an EnumSetProperty, anything else an
     * EnumProperty.
     */
    AbstractProperty makeNewPropertyDescriptor(String id)
    {
    	AbstractProperty newProperty = null;
        ValueDescriptor valueDesc = getExtensionDataProvider().getPropertySet().getPropertyValueDescriptor(getControlId());
        if (valueDesc instanceof EnumPropertyDescriptor)
        {
        	EnumPropertyDescriptor epd = (EnumPropertyDescriptor) valueDesc;
    		List<CFEnum> enums = epd.getEnumValues();
    		
        	// The property, its enumeration type and the item labels are moved to the new id.
        	DefaultEnumerationDefinition definition = new DefaultEnumerationDefinition(id + "_type");
        	for (CFEnum e : enums)
        	{
        		// Same reference form as buildEnumerationDefinition, but built from the new id
        		// rather than getControlId().
        		definition.addEnum(e, definition.getID() + "." + e.getLabel());
        		Object label = getExtensionDataProvider().getResources().remove(epd.getResourceKey(e) + LABEL_SUFFIX);
        		if (label != null)
        			getExtensionDataProvider().getResources().put(definition.getResourceKey(e) + LABEL_SUFFIX, label);
        	}
        	Object defVal = epd.getDefaultValue();
        	newProperty = (defVal instanceof Collection) ?
        		new EnumSetProperty(id, definition, (Collection<CFEnum>) defVal) :
        		new EnumProperty(id, definition, (CFEnum) defVal);
        }
        return newProperty;
    }

	void configureControl(String controlId, String ctrlName)
	{
        super.configureControl(controlId, ctrlName);
		// A new list starts with one entry at ordinal 0, named by the prefix followed by 1, and
		// that entry is the selection.
		String id = BuilderResUtil.getString("IDS_DEF_LISTITEM_PREFIX") + "1";
	    CFEnum firstEntry = new CFEnum(0, id);
	    List<CFEnum> entries = new ArrayList<CFEnum>();
	    entries.add(firstEntry);
    
	    DefaultEnumerationDefinition definition = buildEnumerationDefinition(entries);
	    String resKey = definition.getResourceKey(firstEntry);
        // The label is stored under the key the new definition reports for that entry.
        getExtensionDataProvider().getResources().setProperty(resKey+LABEL_SUFFIX, BuilderResUtil.getString("IDS_DEF_LIST_ITEM"));
         
	    defineProperty(makeNewProperty(definition, firstEntry));
	}
    
    /**
     * Depends on getControlId() at call time; each entry's reference is the definition id, a dot
     * and the entry label.
     */
    DefaultEnumerationDefinition buildEnumerationDefinition(List<CFEnum> enums)
    {
        DefaultEnumerationDefinition specDef = new DefaultEnumerationDefinition(getControlId() + "_type");

    	for (CFEnum e : enums)
    	{
    		String ref = specDef.getID() + "." + e.getLabel();
    		specDef.addEnum(e, ref);
    	}
    	
        return specDef;
    }    
}
