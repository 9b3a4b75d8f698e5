/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

import java.util.Stack;

import javax.xml.bind.MarshalException;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.helpers.ValidationEventImpl;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

import com.sun.xml.bind.JAXBObject;

/**
 * Turns the calls of the generated serialize methods into SAX events. An
 * element is opened by {@link #startElement}, written out by
 * {@link #endAttributes} and closed by {@link #endElement}.
 */
public class XMLSerializer {

    private final ContentHandler out;
    private final ValidationEventHandler eventHandler;
    // {uri, local} of each open element
    private final Stack elements = new Stack();

    public XMLSerializer(ContentHandler out, ValidationEventHandler eventHandler) {
        this.out = out;
        this.eventHandler = eventHandler;
    }

    public void startElement(String uri, String local) throws SAXException {
        elements.push(new String[] {uri, local});
    }

    /** Ends the namespace declarations of the element; none are written here. */
    public void endNamespaceDecls() throws SAXException {
    }

    public void endAttributes() throws SAXException {
        String[] name = (String[]) elements.peek();
        // This stub always sends an empty attribute list and the bare local name as the qualified
        // name. The real serializer writes the element's attributes and prefixes and declares its
        // namespaces.
        out.startElement(name[0], name[1], name[1], new AttributesImpl());
    }

    public void text(String text) throws SAXException {
        if (text == null) {
            throw new IllegalArgumentException("missing value in <" + ((String[]) elements.peek())[1] + ">");
        }
        out.characters(text.toCharArray(), 0, text.length());
    }

    public void endElement() throws SAXException {
        String[] name = (String[]) elements.pop();
        out.endElement(name[0], name[1], name[1]);
    }

    public void childAsURIs(JAXBObject child) throws SAXException {
        if (child != null) {
            ((XMLSerializable) child).serializeURIs(this);
        }
    }

    public void childAsAttributes(JAXBObject child) throws SAXException {
        if (child != null) {
            ((XMLSerializable) child).serializeAttributes(this);
        }
    }

    public void childAsElementBody(JAXBObject child) throws SAXException {
        if (child == null) {
            reportError(new ValidationEventImpl(ValidationEvent.ERROR,
                    "missing object for <" + ((String[]) elements.peek())[1] + ">", null));
        } else {
            ((XMLSerializable) child).serializeElementBody(this);
        }
    }

    /** Hands an error to the event handler; ends the marshalling if it says so. */
    public void reportError(ValidationEvent event) throws SAXException {
        if (!eventHandler.handleEvent(event)) {
            throw new SAXException(new MarshalException(event.getMessage(), event.getLinkedException()));
        }
    }
}
