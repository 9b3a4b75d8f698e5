/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

/**
 * A generated object that can be filled from XML.
 */
public interface UnmarshallableObject {

    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
