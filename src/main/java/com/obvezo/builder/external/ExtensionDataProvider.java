/*
 * Supplies a property set and a Properties resource table to callers.
 */
package com.obvezo.builder.external;

import com.obvezo.core.property.DefaultPropertySet;

import java.util.Properties;

public interface ExtensionDataProvider {

    DefaultPropertySet getPropertySet();

    Properties getResources();

}
