/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

/**
 * What a context knows of its schema: its root elements and the
 * implementation class of each content interface.
 */
public abstract class AbstractGrammarInfoImpl {

    /** Returns the handler for a root element, or null if it is not one. */
    public abstract UnmarshallingEventHandler createUnmarshaller(String uri, String localName, UnmarshallingContext context);

    /** Returns the implementation class of a content interface, or null. */
    public abstract Class getDefaultImplementation(Class javaContentInterface);
}
