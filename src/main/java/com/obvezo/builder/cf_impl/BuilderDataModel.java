/*
 * Supplies a fixed, in-memory set of eight fields for the builder. The constructor fills a vector
 * with BuilderField objects numbered from 1, each named by appending that number to a base name
 * from the resource bundle. Lookups by name compare against these numbered names, and sorted
 * iteration hands a copy of the list to FieldListSorter. The fields carry measurement, role,
 * storage and string length but no missing-value, valid-value or value-label data, and the model
 * has no field groups.
 */
package com.obvezo.builder.cf_impl;

import com.obvezo.builder.res.BuilderResUtil;
import com.obvezo.core.util.FieldListSorter;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldGroup;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.MissingValueDescriptor;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * A sample data model. A <code>DataModelProvider</code> must provide an
 * implementation of {@link DataModel}.
 */
public class BuilderDataModel implements DataModel
{

    /**
     * Inner field type whose name and label both end with its ordinal. Its measurement and storage
     * checks are plain comparisons of the stored enum values, and every descriptor and value-label
     * query returns null or false.
     */
    class BuilderField implements Field {

        /**
         * The 1-based position assigned by setupFields. It is appended to both the name and the
         * label, so it keeps otherwise identical fields apart.
         */
        private int ordinal;
        private String name;
        private MeasurementType measure;
        private StorageType storage;
        private RoleType role;
        /**
         * setupFields passes 8 and 4 for the two string-storage fields and 0 for all others.
         */
        private int stringLength;

        public BuilderField( String name, MeasurementType measure, int ordinal, RoleType role, StorageType storage, int stringLength )
        {
            this.measure = measure;
            this.name = name;
            this.ordinal = ordinal;
            this.role = role;
            this.storage = storage;
            this.stringLength = stringLength;
        }

        public String getFieldLabel()
        {
            // For example, the third field gets the IDS_FIELD_LABEL text followed by 3.
            return BuilderResUtil.getString("IDS_FIELD_LABEL") + ordinal;
        }

        @Override
        public MeasurementType getFieldMeasurement()
        {
            return measure;
        }

        @Override
        public String getFieldName()
        {
            // Returns the stored base name plus the ordinal, so base name N with ordinal 2 gives
            // N2. This numbered form is the key that containsField and getField match against.
            return name + ordinal;
        }

        @Override
        public RoleType getFieldRole()
        {
            return role;
        }

        @Override
        public StorageType getFieldStorage()
        {
            return storage;
        }

        @Override
        public MissingValueDescriptor getMissingValueDescriptor()
        {
            return null;
        }

        @Override
        public ModelOutputDescriptor getModelOutputDescriptor()
        {
            return null;
        }

        @Override
        public int getStringLength()
        {
            return stringLength;
        }

        @Override
        public ValidValueDescriptor getValidValueDescriptor()
        {
            return null;
        }

        @Override
        public String getValueLabel( Object value )
        {
            return null;
        }

        @Override
        public Iterator<Object> getValueLabelKeys()
        {
            return null;
        }

        @Override
        public boolean hasMissingValueDescriptor()
        {
            return false;
        }

        @Override
        public boolean hasValidValueDescriptor()
        {
            return false;
        }

        @Override
        public boolean isMeasureContinuous()
        {
            return (measure == MeasurementType.continuous);
        }

        @Override
        public boolean isMeasureDiscrete()
        {
            return (measure == MeasurementType.discrete);
        }

        @Override
        public boolean isMeasureFlag()
        {
            return (measure == MeasurementType.flag);
        }

        @Override
        public boolean isMeasureOrderedSet()
        {
            // Ordinal measurement is reported as an ordered set, and isMeasureUnorderedSet below
            // maps nominal measurement the same way.
            return (measure == MeasurementType.ordinal);
        }

        @Override
        public boolean isMeasureUnorderedSet()
        {
            return (measure == MeasurementType.nominal);
        }

        @Override
        public boolean isMissingValue( Object value )
        {
            return false;
        }

        @Override
        public boolean isModelOutputField()
        {
            return false;
        }

        @Override
        public boolean isStorageDateTime()
        {
            // Date, time and timestamp storage all count as date-time.
            return (storage == StorageType.date || storage == StorageType.time || storage == StorageType.timestamp);
        }

        @Override
        public boolean isStorageDecimal()
        {
            // Only real storage counts as decimal. Integer storage answers true through
            // isStorageInteger instead, so at most one of these storage checks is true for a
            // field.
            return (storage == StorageType.real);
        }

        @Override
        public boolean isStorageInteger()
        {
            return (storage == StorageType.integer);
        }

        @Override
        public boolean isStorageString()
        {
            return (storage == StorageType.string);
        }

        @Override
        public boolean isValidValue( Object value )
        {
            return false;
        }
    }

	/** List of fields that are in the data set */
	private Vector<BuilderField> fields = new Vector<BuilderField>();

	public BuilderDataModel()
	{
		// The fields are built once here and nothing in this class adds or removes them later, so
		// getFieldCount stays at eight.
		setupFields();
	}

	@Override
	public boolean containsField(String name)
	{
        // A linear scan using exact, case-sensitive String.equals on the numbered names. A null
        // name yields false, because equals(null) is false.
        for( BuilderField field : fields )
        {
            if( field.getFieldName().equals(name) )
                return true;
        }
        return false;

	}

	@Override
	public Iterator<Field> fieldIterator( FieldSortMode mode, FieldSortDirection order, boolean caseSensitive )
	{
		// The vector is copied into a new ArrayList first, so the sorter works on its own list and
		// the stored order used by getFieldName(int) is not changed.
		return new FieldListSorter().fieldIterator( this, new ArrayList<Field>( fields ), mode, order, caseSensitive );
	}

	@Override
	public Field getField(String name)
	{
        for( BuilderField field : fields )
        {
            // Returns the first matching field. If no name matches, the loop ends and null is
            // returned.
            if( field.getFieldName().equals(name) )
                return field;
        }
        return null;
	}

	@Override
	public int getFieldCount()
	{
        return fields.size();
	}

	@Override
	public FieldGroup getFieldGroup(int index)
	{
		// There are no field groups: the count is 0 and every index gives null.
		return null;
	}

	@Override
	public int getFieldGroupCount()
	{
		return 0;
	}

	@Override
	public String getFieldName(int index)
	{
		// The index is 0-based into the vector while ordinals start at 1, so index 0 yields the
		// name ending in 1. An index outside 0 to 7 makes Vector.get throw
		// ArrayIndexOutOfBoundsException.
		return fields.get(index).getFieldName();
	}

	/**
	 * Setup the data fields that are contained in the data model
	 */
    private void setupFields() {
        int index = 1; // field numbering starts at 1

        // All fields share this base name and differ only by the appended ordinal. Each add
        // post-increments the index except the last, so the ordinals run from 1 to 8.
        String name = BuilderResUtil.getString("IDS_FIELD"); //$NON-NLS-1$

//        Field type, continuous.
        fields.add(new BuilderField( name, MeasurementType.continuous, index++, RoleType.input, StorageType.real, 0 ));
//        Field type, categorical
        fields.add(new BuilderField( name, MeasurementType.nominal, index++, RoleType.target, StorageType.string, 8 ));
//        ordinal
        fields.add(new BuilderField( name, MeasurementType.ordinal, index++, RoleType.both, StorageType.integer, 0 ));
//        date
        fields.add(new BuilderField( name, MeasurementType.continuous, index++, RoleType.both, StorageType.date, 0 ));
//        set
        fields.add(new BuilderField( name, MeasurementType.nominal, index++, RoleType.input, StorageType.real, 0 ));
//        flag
        fields.add(new BuilderField( name, MeasurementType.flag, index++, RoleType.target, StorageType.integer, 0 ));
//        frequency weight
        fields.add(new BuilderField( name, MeasurementType.ordinal, index++, RoleType.freqWeight, StorageType.real, 0 ));
//      String
        fields.add(new BuilderField( name, MeasurementType.nominal, index, RoleType.target, StorageType.string, 4 ));


    }

}
