/*
 * Callback that receives one of four event kinds when a specification changes.
 */
package com.obvezo.builder.external;

public interface SpecificationListener {

    public enum EventType {
        newExtension,
        modificationChange,
        featureChange,
        featureIdChange
    }

    public void specificationChanged(EventType eventType);
}
