/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

import org.xml.sax.SAXException;

/**
 * A generated object that can write itself to an {@link XMLSerializer}.
 */
public interface XMLSerializable {

    void serializeURIs(XMLSerializer serializer) throws SAXException;

    void serializeAttributes(XMLSerializer serializer) throws SAXException;

    void serializeElementBody(XMLSerializer serializer) throws SAXException;
}
