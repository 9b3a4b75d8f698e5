/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A state machine that unmarshals one object from the SAX events it is fed.
 */
public interface UnmarshallingEventHandler {

    /** Returns the object being unmarshalled. */
    Object owner();

    void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException;

    void leaveElement(String uri, String local, String qname) throws SAXException;

    void enterAttribute(String uri, String local, String qname) throws SAXException;

    void leaveAttribute(String uri, String local, String qname) throws SAXException;

    void handleText(String text) throws SAXException;

    /** Called when a child handler returns control, with the state to go on in. */
    void leaveChild(int nextState) throws SAXException;
}
