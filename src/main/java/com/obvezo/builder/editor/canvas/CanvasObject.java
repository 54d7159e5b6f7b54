package com.obvezo.builder.editor.canvas;

import com.obvezo.builder.external.Controller;
import com.obvezo.builder.external.ExtensionDataProvider;
import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.AbstractSpecificationRoot;
import com.obvezo.core.extension.specification.ControlConditionSpecification;
import com.obvezo.core.extension.specification.EnumSpecification;
import com.obvezo.core.extension.specification.EnumerationSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.LayoutSpecification;
import com.obvezo.core.extension.specification.PropertiesSpecification;
import com.obvezo.core.extension.specification.PropertySpecification;
import com.obvezo.core.extension.specification.PropertyTypesSpecification;
import com.obvezo.core.extension.specification.RequiredSpecification;
import com.obvezo.core.extension.specification.StoredValueType;
import com.obvezo.core.property.DefaultPropertySet;
import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.core.property.StructurePropertyDescriptor;
import com.obvezo.core.property.descriptor.AbstractProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.NumericValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.resource.CFResUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * CanvasObject is the base class for all of the components representing control builder elements. 
 */
public abstract class
   CanvasObject
   extends javax.swing.JComponent
{
    /* Minimum top offset, in pixels, when rendering text within the element boundaries. */
   final static protected int                 TITLE_OFFSET = 20;
  
   /* Suffix used to combine the element name with resourceKey to build the localized property files entry's key with the label property value. */
   final static protected String              LABEL_SUFFIX = ".LABEL"; //$NON-NLS-1$
   /* Suffix used to combine the element name with resourceKey to build the localized property files entry's key with the description property value. */
   final static protected String              DESCRIPTION_SUFFIX = ".DESCRIPTION"; //$NON-NLS-1$
   /* Suffix used to combine the element name with resourceKey to build the localized property files entry's key with the tooltip property value. */
   final static protected String              TOOLTIP_SUFFIX = ".TOOLTIP"; //$NON-NLS-1$
   /* Suffix used to combine the element name with resourceKey to build the localized property files entry's key with the mnemonic property value. */
   final static protected String              MNEMONIC_SUFFIX = ".MNEMONIC"; //$NON-NLS-1$
   /* Suffix used to combine the element name with resourceKey to build the localized property files entry's key with the title property value */
   final static protected String              TITLE_SUFFIX = ".TITLE"; //$NON-NLS-1$
   /* Suffix used to combine the element name with resourceKey to build the localized property files entry's key with the image property value   */
   final static protected String              IMAGE_SUFFIX = ".IMAGE"; //$NON-NLS-1$
   /* Resource key of the title shown for required fields. */
   final static protected String              REQUIRED_TITLE_KEY = "requiredField.errorBoxTitle"; //$NON-NLS-1$
   

           
   private   static java.awt.Font sFont = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12); //$NON-NLS-1$
   private   static javax.swing.border.Border sPlainBorder = javax.swing.BorderFactory.createEmptyBorder(2, 2, 2, 2);
   private   static java.awt.Color sSelectedBorderColor = new java.awt.Color(81,81,189);
   private   static javax.swing.border.Border sSelectedBorder = javax.swing.BorderFactory.createLineBorder(sSelectedBorderColor, 2);
   protected LayoutInfo                       layoutInfo;
   
   
   static public java.awt.Color getSelectedBorderColor()
   {
      return sSelectedBorderColor;
   }


   
   /* Stores the element definition and data provider and sets up the component's border, font, focus handling and layout. */
   public CanvasObject(AbstractSpecificationElement ctrlDef, ExtensionDataProvider dataProvider)
   {
      super();

      this.objectDefinition = ctrlDef;
      // The provider is held weakly, so getExtensionDataProvider() returns null once it has been
      // collected or after dispose(); every resource and property method here depends on it still
      // being present.
      this.dataProvider = new WeakReference<ExtensionDataProvider>(dataProvider);
      this.isSelected = false;
      this.leftOffset = 0;

      setBorder(sPlainBorder);
      setFont(sFont);

        // make sure that objects can have focus
        setFocusable(true);
	
        setName("");
        addFocusListener(new CanvasFocusListener());
        setupLayout();
   }


   /* Tests whether the element is selected. */
   public boolean isSelected()
   {
      return isSelected;
   }
    
   /* Sets the element's selected state. */
   public void setSelected(boolean isSelected)
   {
     // The border swap and the selection events happen only when the state really changes, so
     // repeated focus events do not refire selection.
     boolean oldState = this.isSelected;
     this.isSelected = isSelected;
     if (this.isSelected != oldState)
     {
       this.setBorder(isSelected ? sSelectedBorder : sPlainBorder);
         if (isSelected)
         {
             // Other items are deselected before the canvas is told, so listeners see this object
             // as the only selection.
             deselectOthers();
            if (getCanvas() != null)
               getCanvas().fireSelectionChange(this);
         }
     }
   }

   /**
    * Returns true if this object's control type can have properties.
    */
   public boolean isPropertiedControl()
   {
       return true;
   }
    
   /* Sets the title for the control. */
   public void setControlTitle(String title)
   {
      String oldTitle = getControlTitle();
      // These flags are true only on a transition between an empty and a non-empty title. Editing
      // one non-empty title into another leaves showLabel untouched.
      boolean oldTurnOnLabel = ((oldTitle == null || oldTitle.length() == 0) && (title != null) && (title.length() > 0));
      // Null and the empty string both count as "no title" in these checks.
      boolean newRemoveLabel = ((oldTitle != null) && (oldTitle.length() > 0) && (title == null || title.length() == 0));
      if ((title != null) && (title.length() > 0))
      {
          getExtensionDataProvider().getResources().setProperty(getResourceId() + LABEL_SUFFIX, title);
      }
      else
      {
          // An empty or null title removes the LABEL entry instead of storing an empty string.
          getExtensionDataProvider().getResources().remove(getResourceId() + LABEL_SUFFIX);
      }
      if (oldTurnOnLabel || newRemoveLabel)
      {
         // showLabel is written only when the element already has that attribute. It becomes
         // "true" when a title first appears and "false" when it is cleared.
         if (objectDefinition.getAttribute("showLabel") != null)//$NON-NLS-1$
         {
            try
            {
               objectDefinition.setAttribute("showLabel", oldTurnOnLabel ? "true" : "false");//$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
            }
            catch (PaswSpecificationException ex)
            {
               ex.printStackTrace();
            }
         }
      }
      
      invalidate();
   }
    
   /* Retrieves the title for the control.  This may return null. */
   public String getControlTitle()
   {
      return getExtensionDataProvider().getResources().getProperty(getResourceId() + LABEL_SUFFIX);
   }

   /* Sets the tip for the control. */
   public void setControlTip(String tip)
   {
      if (tip != null && tip.length() > 0)
      {
          getExtensionDataProvider().getResources().setProperty(getResourceId() + TOOLTIP_SUFFIX, tip);
      }
      else
      {
          getExtensionDataProvider().getResources().remove(getResourceId() + TOOLTIP_SUFFIX);
      }
      setToolTipText(tip);
   }
    
   /* Retrieves the tip for the control.  This may return null. */
   public String getControlTip()
   {
      return getExtensionDataProvider().getResources().getProperty(getResourceId() + TOOLTIP_SUFFIX);
   }

   /* Sets the mnemonic for the control. */
   public void setMnemonic(Integer mnemonic)
   {
      String mnemonicString = null;
      if (mnemonic != null)
      {
          // The mnemonic is stored as a one-character string. For example, 65 is stored as "A",
          // and getMnemonic() reads it back as 65.
          mnemonicString = new String(new char[] {(char) mnemonic.intValue()});
      }
      if (mnemonicString != null)
      {
          getExtensionDataProvider().getResources().setProperty(getResourceId() + MNEMONIC_SUFFIX, mnemonicString);
      }
      else
      {
          getExtensionDataProvider().getResources().remove(getResourceId() + MNEMONIC_SUFFIX);
      }
   }
    
   /* Retrieves the mnemonic for the control.  This may return null. */
   public Integer getMnemonic()
   {
      Integer iChar = null;
      String mnemonic = getExtensionDataProvider().getResources().getProperty(getResourceId() + MNEMONIC_SUFFIX);
      if (mnemonic != null)
      {
          // Only the first character is used, so a longer stored value still yields a single code.
          iChar = (int) mnemonic.charAt(0);
      }
      return iChar;
   }
    
   /* Sets the control's name and also changes the proeprty for the underlying object definition. */
   public void setControlId(String controlId)
   {
      try
      {
         // The old id has to be read before the identifier attribute is rewritten below. It names
         // the property that is undefined.
         String oldControlId = getControlId();
         if (isPropertiedControl())
         {
             DefaultPropertySet ps = getExtensionDataProvider().getPropertySet();
             AbstractProperty pvd = makeNewPropertyDescriptor(controlId);
             // The old property, and its Property element in the spec, are removed before the new
             // one is defined, so neither ever holds both names.
             ps.undefineProperty(oldControlId);
             XMLElement propertiesEl = getFeatureSpecification().getChildElement("Properties");
             XMLElement oldSpec = propertiesEl.findElement("Property", oldControlId);
             if (oldSpec != null)
                propertiesEl.removeChildElement(oldSpec);
             defineProperty(pvd);
         }
         objectDefinition.setAttribute(objectDefinition.getIdentifierAttribute(), controlId);
         // The Required condition names the control, so it follows the new id.
         XMLElement condition = objectDefinition.getChildElement(new String[] {"Required", "ControlCondition"});
         if (condition != null)
            condition.setAttribute("control", controlId);
         setName(controlId);
         // This runs last because moveResources reads the current resource id as the old key
         // before it rewrites the resource attribute.
         moveResources(controlId);
      }
      catch (PaswSpecificationException ex)
      {
         ex.printStackTrace();
      }
   }
    
   /* Returns the name of the control. */
   public String getControlId()
   {
      return objectDefinition.getStringAttribute(objectDefinition.getIdentifierAttribute());
   }
    
   /* Determines whether this object is a required property. */
   public boolean isRequired()
   {
      return objectDefinition.getChildElement("Required") != null;
   }
    
   /* Sets whether this object is a required property. */
   public void setRequired(boolean required)
   {
      // The early return keeps a second Required child from being added and avoids removing one
      // that does not exist.
      if (this.isRequired() == required)
      {
          return;
      }
      
      try
      {
         if (required)
         {
            RequiredSpecification requiredDef = new RequiredSpecification(objectDefinition);
            objectDefinition.addChildElement(requiredDef);
            requiredDef.setAttribute("borderTitleKey", REQUIRED_TITLE_KEY); //$NON-NLS-1$
            // A shared title entry is written only when it is missing or empty, so an existing
            // localized title is kept.
            String errorTitle = getExtensionDataProvider().getResources().getProperty(REQUIRED_TITLE_KEY); 
            if (errorTitle == null || errorTitle.length() == 0)
            {
                getExtensionDataProvider().getResources().setProperty(REQUIRED_TITLE_KEY, BuilderResUtil.getString("IDS_REQUIRED_FIELD")); //$NON-NLS-1$
            }
            // The Required element gets a condition on this control with op isEmpty and value
            // true. setControlId keeps its control id in step with the control's.
            ControlConditionSpecification condition = new ControlConditionSpecification(requiredDef);
            requiredDef.addChildElement(condition);
            condition.setAttribute("control", getControlId()); //$NON-NLS-1$
            condition.setAttribute("op", "isEmpty"); //$NON-NLS-1$ //$NON-NLS-2$
            condition.setAttribute("value", "true"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         else
         {
            // getChildElement returns the first Required child, so only that one is removed.
            objectDefinition.removeChildElement(objectDefinition.getChildElement("Required"));
         }
      }
      catch (PaswSpecificationException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Sets the property's default value.
    */
   abstract public void setDefaultValue(Object defaultValue);

   abstract AbstractProperty makeNewPropertyDescriptor(String newControlId);


   /**
    * Retrieves the property's default value.
    */
   public Object getDefaultValue()
   {
      return getExtensionDataProvider().getPropertySet().getPropertyValueDescriptor(getControlId()).getDefaultValue();
   }

   /**
    * Retrieves the control's resourceId value.
    */
   public String getResourceId()
   {
      return objectDefinition.getStringAttribute(getResourceKey());
   }

   /* Returns the constraints for the component from the underlying JavaBean. */
   public java.awt.GridBagConstraints getConstraints()
   {
      // Elements without layout info, such as Tab elements skipped by setupLayout, get default
      // constraints.
      if (layoutInfo == null)
      {
          return new java.awt.GridBagConstraints();
      }
      else
      {
          java.awt.GridBagConstraints gbc = layoutInfo.getConstraints();
          // The parent's left inset is added when reading and subtracted again in setConstraints.
          // For example, with a stored inset of 5 and an offset of 10, callers see 15, and writing
          // back 15 stores 5.
          gbc.insets.left += leftOffset;
          return gbc;
      }
   }
    
   /* Sets the constraints for the component to the underlying JavaBean. */
   public void setConstraints(java.awt.GridBagConstraints gbc)
   {
      if (layoutInfo == null)
      {
         return;
      }
      else
      {
          java.awt.GridBagConstraints temp = gbc;
          // A copy is taken only when the subtraction would change the insets, so the caller's own
          // constraints object is not altered. With an offset of 0 the value passes through
          // unchanged.
          if (leftOffset != 0)
          {
              temp = (java.awt.GridBagConstraints)gbc.clone();
          }
          temp.insets.left -= leftOffset;
          layoutInfo.setConstraints(temp);
      }
   }

   /* Returns the left inset of a parent. */
   public int getLeftOffset()
   {
      return leftOffset;
   }

   /* Sets the left inset of a parent. */
   public void setLeftOffset(int leftOffset)
   {
      this.leftOffset = leftOffset;
   }


   public AbstractSpecificationElement getCtrlDef()
   {
      return objectDefinition;
   }

   public ExtensionDataProvider getExtensionDataProvider()
   {
       return dataProvider.get();
   }
    
   /**
    * After dispose() the definition and the provider are gone, so most other methods of this
    * object can no longer be used.
    */
   public void dispose()
   {
      layoutInfo = null;
      objectDefinition = null;
      dataProvider.clear();
      dataProvider = null;
   }

    /* Renders the object within the given graphics. */
   abstract void render(java.awt.Graphics2D g);
   
   /* Overrides the JComponent getter to make the minimum the preferred size.

      @return the preferred size
   */            
   @Override
   public java.awt.Dimension getMinimumSize()
   {
      // Minimum and maximum both equal the preferred size, so layouts never stretch or shrink the
      // control.
      return getPreferredSize();
   }   //of method

   /**
      Overrides the JComponent getter to make the maximum the preferred size.
      @return the preferred size
   */            
   @Override
   public java.awt.Dimension getMaximumSize()
   {
      return getPreferredSize();
   }   //of method

   /**
    * Set the ids for this control.
    */
   void configureControl(String controlId, String label)
   {
      try
      {
         // The resource key attribute and the identifier are both set to controlId. This makes
         // getResourceId() equal to the control id before the title is stored under it.
         objectDefinition.setAttribute(getResourceKey(), controlId);
         objectDefinition.setAttribute(objectDefinition.getIdentifierAttribute(), controlId);
         // The second argument is stored as the label text under the new resource id.
         setControlTitle(label);
         setName(controlId);
      }
      catch (PaswSpecificationException ex)
      {
         ex.printStackTrace();
      }
   }

   /**
    * Get suffix used to get label properties for this object.
    */
   protected String getLabelSuffix()
   {
       return CFResUtil.getString("CONTROL_LABEL_SUFFIX");
   }
    
   /**
    * Saves a new property to the Properties definition of the active
    * feature and to the DefaultPropertySet, replacing any existing
    * Property element with the same name.
    */ 
   protected void defineProperty(AbstractProperty pvd)
   {
      String propertyName = pvd.getName();
      PropertiesSpecification propertiesEl =
         (PropertiesSpecification) getFeatureSpecification().getChildElement("Properties");
      // Any existing Property element with the same name is removed first, so each name appears
      // only once. If that removal fails, nothing else is changed.
      XMLElement priorSpec = propertiesEl.findElement("Property", propertyName);
      if (priorSpec != null)
      {
         try
         {
            propertiesEl.removeChildElement(priorSpec);
         }
         catch (PaswSpecificationException pse)
         {
            pse.printStackTrace(); // because we should not get this
            return;
         }
      }

      PropertySpecification newProperty = null;
      try
      {
         newProperty = new PropertySpecification(propertiesEl);
         propertiesEl.addChildElement(newProperty);
         newProperty.setAttribute("name", pvd.getName());
         Object defaultValue = pvd.getDefaultValue();
         // A default is written unless it is null or an empty collection. A list with no entries
         // leaves the attribute absent.
         if ((defaultValue != null) &&
             ((defaultValue instanceof Collection == false) ||
              (((Collection)defaultValue).size() != 0)))
         {
             newProperty.setAttribute("defaultValue", defaultValue.toString());
         }
         String defaultValueKey = pvd.getDefaultValueKey();
         if ((defaultValueKey != null) && (defaultValueKey.length() > 0))
         {
             newProperty.setAttribute("defaultValueKey", defaultValueKey);
         }
         String resourceKey = pvd.getResourceKey();
         if ((resourceKey != null) && (resourceKey.length() > 0))
         {
             newProperty.setAttribute("resourceKey", resourceKey);
         }
         // Only collections get the isList attribute; for others it is omitted, not set to
         // "false".
         if (pvd.isCollection())
         {
             newProperty.setAttribute("isList", "true");
         }
         ValueType valueType = pvd.getValueType();
         if ((valueType == ValueType.ENUM) ||
             (valueType == ValueType.STRUCTURE))
         {
            // Enum and enum-set properties refer to their enumeration type by id, so the plain
            // valueType attribute is cleared and the enumeration itself is rewritten.
            if (pvd instanceof EnumProperty)
            {
                newProperty.setAttribute("type", ((EnumProperty)pvd).getValueTypeId());
                newProperty.setAttribute("valueType", null);
                putEnumPropertyType((EnumProperty)pvd, ((EnumProperty)pvd).getValueTypeId());
            }
            else if (pvd instanceof EnumSetProperty)
            {
                newProperty.setAttribute("type", ((EnumSetProperty)pvd).getValueTypeId());
                newProperty.setAttribute("valueType", null);
                putEnumPropertyType((EnumSetProperty)pvd, ((EnumSetProperty)pvd).getValueTypeId());
            }
            else if (pvd instanceof StructurePropertyDescriptor)
            {
            }
         }
         else
         {
             // Every type other than ENUM or STRUCTURE is mapped to its stored value type label.
             newProperty.setAttribute("valueType", StoredValueType.getStoredValueType(valueType).getLabel());
         }
         if (pvd instanceof NumericValueDescriptor)
         {
            setMinMax(newProperty, (NumericValueDescriptor)pvd);
         }
      }
      catch (PaswSpecificationException pse)
      {
         pse.printStackTrace();
      }
      // The property set is redefined even if writing the specification failed above, so the
      // runtime definition always follows pvd.
      getExtensionDataProvider().getPropertySet().undefineProperty(propertyName);
      getExtensionDataProvider().getPropertySet().defineProperty(pvd, propertyName, pvd.getDefaultValue());
   }
   
   /**
    * Creates an EnumerationSpecification and enumeration values for this
    * property.
    */
    private void putEnumPropertyType(EnumPropertyDescriptor ePD, String valueTypeId)
    {
      PropertyTypesSpecification ptSpecs = getPropertyTypesSpecification();
      // An existing Enumeration with the same id is replaced, so the value list always matches the
      // descriptor.
      XMLElement priorSpec = ptSpecs.findElement("Enumeration", valueTypeId);
      if (priorSpec != null)
      {
         try
         {
            ptSpecs.removeChildElement(priorSpec);
         }
         catch (PaswSpecificationException pse)
         {
            pse.printStackTrace(); // because we should not get this
         }
      }
      try
      {
         EnumerationSpecification espec = new EnumerationSpecification(ptSpecs);
         ptSpecs.addChildElement(espec);
         espec.setAttribute(espec.getIdentifierAttribute(), valueTypeId);
         
         // The enum values are treated as CFEnum instances; any other
         // element type fails here with a ClassCastException.
         for (final CFEnum evd : ePD.getEnumValues())
         {
            EnumSpecification ev = new EnumSpecification(espec);
            espec.addChildElement(ev);
            ev.setAttribute("value", evd.getLabel());
            // Each value's resource key is the type id and the label joined by a dot. For example,
            // type "Colors" with value "RED" gives "Colors.RED".
            ev.setAttribute("resourceKey", valueTypeId + "." + evd.getLabel());
         }
      }
      catch (PaswSpecificationException pse)
      {
         pse.printStackTrace();
      }
   }

   
   /* Update the property specification's "max" and "min" values with the
    * property's minimum and maximum values. Only Integer, Long and Double
    * values strictly inside their type's range are written.
    */
   private void setMinMax(PropertySpecification pspec, NumericValueDescriptor nspec)
   {
      try
      {
         Number min = nspec.getMinimumValue();
         if (min != null)
         {
            // Bounds that equal the limits of their type are not written, so an open-ended range
            // leaves min or max absent. For example, 0 is written, but Integer.MIN_VALUE is
            // skipped.
            if ((min instanceof Integer) || (min instanceof Long))
            {
               // A Long bound is compared with the limits of long, an Integer with those of int.
               if ((min.longValue() > (min instanceof Long ? Long.MIN_VALUE : Integer.MIN_VALUE)) &&
                     (min.longValue() < (min instanceof Long ? Long.MAX_VALUE : Integer.MAX_VALUE)))
                  pspec.setAttribute("min", min.toString());
            }
            else if (min instanceof Double)
            {
               // A Double bound is written only when it lies strictly between -Double.MAX_VALUE
               // and Double.MAX_VALUE. Other Number types are never written.
               if ((min.doubleValue() > -Double.MAX_VALUE) &&
                     (min.doubleValue() < Double.MAX_VALUE))
                  pspec.setAttribute("min", min.toString());
            }
         }
         Number max = nspec.getMaximumValue();
         if (max != null)
         {
            if ((max instanceof Integer) || (max instanceof Long))
            {
               if ((max.longValue() > (max instanceof Long ? Long.MIN_VALUE : Integer.MIN_VALUE)) &&
                     (max.longValue() < (max instanceof Long ? Long.MAX_VALUE : Integer.MAX_VALUE)))
                  pspec.setAttribute("max", max.toString());
            }
            else if (max instanceof Double)
            {
               if ((max.doubleValue() > -Double.MAX_VALUE) &&
                     (max.doubleValue() < Double.MAX_VALUE))
                  pspec.setAttribute("max", max.toString());
            }
         }
      }
      catch (PaswSpecificationException pse)
      {
         pse.printStackTrace();
      }
   }

   @Override
   protected void paintComponent(java.awt.Graphics g)
   {
      super.paintComponent(g);

     // Rendering is delegated only when a Graphics2D is supplied; otherwise only the default
     // painting happens.
     if (g instanceof java.awt.Graphics2D)
     {
          render((java.awt.Graphics2D)g);
     }
   }

    /**
     * Returns the standard width for controls, reduced for
     * child elements of radio group controls.
     */
    protected int getObjectWidth()
    {
        // The standard width is 160 pixels. Inside a radio group it is 120, because the
        // component's grandparent is then the RadioGroupObject.
        int w = 160;
        if ((getParent() != null) &&
            (getParent().getParent() instanceof RadioGroupObject))
        {
            w -= 40;
        }
        return w;
    }

    
    protected void setupLayout()
    {
        // Elements whose name starts with "Tab" get no layout, and layoutInfo stays null.
        if (this.objectDefinition.getElementName().startsWith("Tab")) //$NON-NLS-1$
        {
            return;
        }
        LayoutSpecification layoutDef = getLayoutSpecification();
        
        // create it if necessary
        if (layoutDef == null)
        {
            
            // A missing Layout child is created and attached, so later constraint edits persist in
            // the definition.
            try
            {
                layoutDef = new LayoutSpecification(objectDefinition);
                objectDefinition.addChildElement(layoutDef);
            }
            catch (PaswSpecificationException ex)
            {
                ex.printStackTrace();
                return;
            }
        }
        layoutInfo = new LayoutInfo(layoutDef);
        // When the element supports labelAbove, it is always set to "true" on construction,
        // overwriting any stored value.
        if ((objectDefinition.getPropertyValueDescriptor("labelAbove") != null))
        {
            try
            {
                objectDefinition.setAttribute("labelAbove", "true");
            }
            catch (PaswSpecificationException ex)
            {
                ex.printStackTrace();
            }
        }
    }

    
    protected LayoutSpecification getLayoutSpecification()
    {
        LayoutSpecification result = null;
        XMLElement layoutDef = objectDefinition.getChildElement("Layout");
        // A Layout child of another element type is treated as absent, so setupLayout adds a new
        // one.
        if (layoutDef instanceof LayoutSpecification)
        {
            result = (LayoutSpecification)layoutDef;
        }
        return result;
    }

    /**
     * Adjust this object's row specified by the row and starting position, changing
     * its height to the given value.
     */
    protected void adjustRowObjects(int boxRow, int row, int boxHeight,
                                    int height)
    {
        Container parent = this.getParent();
        if (parent instanceof CanvasPanel)
        {
            // The height is updated both in the stored layout and in the live GridBag constraints
            // so the two stay consistent.
            this.layoutInfo.setGridHeight(height);
            CanvasPanel catContainer = (CanvasPanel)parent;
            GridBagLayout parentLayout = (GridBagLayout)catContainer.getLayout();
            GridBagConstraints constraints = parentLayout.getConstraints(this);
            constraints.gridheight = height;
            parentLayout.setConstraints(this, constraints);
            // The rows after this object's row, starting at row + 1, are shifted to account for
            // the new height.
            catContainer.adjustRowPositions(boxRow, row+1, boxHeight);
        }
    }

    
    /**
     * Adjust this object's column specified by the column and starting position, changing
     * its width to the given value.
     */
    protected void adjustColumnObjects(int column, int width)
    {
        Container parent = this.getParent();
        if (parent instanceof CanvasPanel)
        {
            CanvasPanel catContainer = (CanvasPanel)parent;
            catContainer.adjustColumnPositions(column, width);
        }
    }
    
    
    /** 
     * Returns the attribute name used as the base name for keying off
     * the localized strings of this control.
     */
    protected String getResourceKey()
    {
        return "resourceKey";
    }


    /**
     * Get the feature specification that is associated
     * with the encapsulated extension and the currently
     * active feature.
     */
    protected FeatureSpecification getFeatureSpecification()
    {
        FeatureSpecification result = null;
        // The data provider must also be a Controller, otherwise this cast throws a
        // ClassCastException. The result is null if the feature specification cannot be read.
        Controller controller = (Controller)getExtensionDataProvider();
        final ExtensionDescriptor eDesc = controller.getExtensionDescriptor();
        try
        {
            result = eDesc.getFeatureDescriptor(controller.getActiveFeature()).
                      getFeatureSpecification();
        }
        catch (PaswSpecificationFormatError pse)
        {
            pse.printStackTrace(); // this should not occur
        }
        return result;
    }

    
    /**
     * Get the PropertyTypesSpecification that is associated
     * with the encapsulated extension.
     */
    protected PropertyTypesSpecification getPropertyTypesSpecification()
    {
        PropertyTypesSpecification result = null;
        Controller controller = (Controller)getExtensionDataProvider();
        final ExtensionDescriptor eDesc = controller.getExtensionDescriptor();
        // Returns null when the property-types element is missing or of another type, and
        // putEnumPropertyType depends on it being present.
        XMLElement pte =
           eDesc.getExtensionSpecification().getChildElement(AbstractSpecificationRoot.PROPERTY_TYPES_PATH);
        if (pte instanceof PropertyTypesSpecification)
        {
            result = (PropertyTypesSpecification)pte;
        }
        return result;
    }


   /**
    * Return the canvas that this object is on, or null if not found.
    */
   protected BuilderCanvas getCanvas()
   {
      BuilderCanvas result = null;
      Container parent = this.getParent();
      // This walks up through nested panels until it reaches a BuilderCanvas, and returns null if
      // the component is not on one.
      while ((parent != null) && !(parent instanceof BuilderCanvas))
      {
         parent = parent.getParent();
      }
      if (parent != null)
      {
         result = (BuilderCanvas)parent;
      }
      return result;
   }
    
    
   private void deselectOthers()
   {
      BuilderCanvas canvas = getCanvas();
      if (canvas != null)
      {
          canvas.deselectItems(this);
      }
   }

   /**
    * Moves the resources associated with this object when the
    * resource id changes.
    */
   private void moveResources(String newId)
   {
      java.util.Properties resources = getExtensionDataProvider().getResources();
      String oldId = this.getResourceId();
      // All entries, with the bare id that static texts and item groups keep their text under, are
      // taken out under the old id before the attribute changes. Entries that did not exist come
      // back as null and are not recreated.
      Object text = (oldId != null) ? resources.remove(oldId) : null;
      Object label = resources.remove(oldId + LABEL_SUFFIX);
      Object description = resources.remove(oldId + DESCRIPTION_SUFFIX);
      Object tooltip = resources.remove(oldId + TOOLTIP_SUFFIX);
      Object mnemonic = resources.remove(oldId + MNEMONIC_SUFFIX);
      Object image = resources.remove(oldId + IMAGE_SUFFIX);
      // Need to change the name of the associated properties
      // so that the label and description follow
      try
      {
         // The new id is written before the entries are re-added, so getResourceId() matches their
         // new keys.
         objectDefinition.setAttribute(this.getResourceKey(), newId);
      }
      catch (PaswSpecificationException ex)
      {
         ex.printStackTrace();
      }
      String key = newId;
      if (text != null)
      {
         resources.setProperty(key, text.toString());
      }
      if (label != null)
      {
         resources.setProperty(key + LABEL_SUFFIX, label.toString());
      }
      if (description != null)
      {
         resources.setProperty(key + DESCRIPTION_SUFFIX, description.toString());
      }
      if (tooltip != null)
      {
         resources.setProperty(key + TOOLTIP_SUFFIX, tooltip.toString());
      }
      if (mnemonic != null)
      {
         resources.setProperty(key + MNEMONIC_SUFFIX, mnemonic.toString());
      }
      if (image != null)
      {
         resources.setProperty(key + IMAGE_SUFFIX, image.toString());
      }
   }
   
    
   /**
    * Selects this object when it gains focus.
    */
   class CanvasFocusListener extends java.awt.event.FocusAdapter
   {
      public void focusGained(java.awt.event.FocusEvent evt) 
      {
         // Gaining keyboard focus selects the control, which in turn deselects the others on the
         // canvas.
         setSelected(true);
      }
   }

   private int                        leftOffset;
   private AbstractSpecificationElement objectDefinition;
   private boolean                    isSelected;
   private WeakReference<ExtensionDataProvider> dataProvider;
}
