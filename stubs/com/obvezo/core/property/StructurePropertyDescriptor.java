package com.obvezo.core.property;

/* Stand-in for the framework's StructurePropertyDescriptor: a property of a structured type. */
public interface StructurePropertyDescriptor extends PropertyDescriptor {
}
