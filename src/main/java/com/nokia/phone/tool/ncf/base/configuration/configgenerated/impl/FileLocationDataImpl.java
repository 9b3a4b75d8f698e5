/*
 * Holds a location string and an optional default location, writes them out as the child elements
 * Location and DefaultLocation, and reads them back through an event-driven state machine. When
 * writing, a serializer calls serializeElementBody. When reading, createUnmarshaller returns an
 * inner handler that gets element, attribute and text events in document order and stores each
 * text in the enclosing object's fields. The handler's state goes 0, 1, 2, 3 for Location, then
 * optionally 4, 5 for DefaultLocation, and reaches 6. At 6 it passes every later event back to the
 * parent handler.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.FileLocationData;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.Util;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializable;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public class FileLocationDataImpl
    implements FileLocationData, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text of the Location element; it is written with no null check, unlike _DefaultLocation.
     */
    protected String _Location;
    /**
     * Optional: when null, no DefaultLocation element is written, and it stays null when the input
     * has no such element.
     */
    protected String _DefaultLocation;
    public static final Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and then reused by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return FileLocationData.class;
    }

    public String getLocation() {
        return _Location;
    }

    public void setLocation(String _Location) {
        this._Location = _Location;
    }

    public String getDefaultLocation() {
        return _DefaultLocation;
    }

    public void setDefaultLocation(String _DefaultLocation) {
        this._DefaultLocation = _DefaultLocation;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes Location first and then DefaultLocation only if it is non-null, so Location "a" with
     * a null default gives just one Location element holding "a". A failure while writing text
     * goes to Util.handlePrintConversionException instead of ending the method.
     */
    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
        {
            // Each child is opened, closes its namespace and attribute sections with none
            // declared, and only then gets its text.
            serializer.startElement("", "Location");
            serializer.endNamespaceDecls();
            serializer.endAttributes();
            try {
                serializer.text(_Location);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endElement();
        }
        if (_DefaultLocation!= null) {
            serializer.startElement("", "DefaultLocation");
            serializer.endNamespaceDecls();
            serializer.endAttributes();
            try {
                serializer.text(_DefaultLocation);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    {
    }

    /**
     * Writes the same two child elements in the same order and with the same null rule as
     * serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer serializer)
        throws SAXException
    {
        serializer.startElement("", "Location");
        serializer.endNamespaceDecls();
        serializer.endAttributes();
        try {
            serializer.text(_Location);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, serializer);
        }
        serializer.endElement();
        if (_DefaultLocation!= null) {
            serializer.startElement("", "DefaultLocation");
            serializer.endNamespaceDecls();
            serializer.endAttributes();
            try {
                serializer.text(_DefaultLocation);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, serializer);
            }
            serializer.endElement();
        }
    }

    public void serializeURIs(XMLSerializer serializer)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return FileLocationData.class;
    }

    /**
     * Deserializes the grammar once and keeps it in the static field; every call returns a new
     * declaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reading handler whose inherited state field records how far through Location and
     * DefaultLocation the input has got; each text it finishes is written straight into the
     * enclosing instance.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Sets state after the plain constructor has run, so a handler can start partway through
         * the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return FileLocationDataImpl.this;
        }

        /**
         * Names are compared with ==, which tests reference identity, so only strings that are the
         * same instances as the literals match. In state 0 a Location start moves to 1. In state 3
         * a DefaultLocation start moves to 4.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            L2 : do {
                do {
                    switch (state) {
                        case  3 :
                            if ((("DefaultLocation" == ___local)&&(("" == ___uri)))) {
                                context.pushAttributes(__atts, true);
                                state = 4;
                                return;
                            } else {
                                // DefaultLocation is optional: any other element in state 3 moves
                                // to 6, and the loop runs again so that the parent handles the
                                // element.
                                state = 6;
                                continue L2;
                            }
                        case  6 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        case  0 :
                            if ((("Location" == ___local)&&(("" == ___uri)))) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return;
                            }
                            break;
                    }
                    break;
                } while(true);
                break;
            } while(true);
            // Starts not matched above, such as any element in state 1 or a second Location in
            // state 2, go to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * State 2 closes Location and state 5 closes DefaultLocation. An end tag in state 3 means
         * the enclosing element is closing without a DefaultLocation, so the handler moves to 6
         * and passes the tag on.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            L2 : do {
                do {
                    switch (state) {
                        case  2 :
                            if ((("Location" == ___local)&&(("" == ___uri)))) {
                                context.popAttributes();
                                state = 3;
                                return;
                            }
                            break;
                        case  5 :
                            if ((("DefaultLocation" == ___local)&&(("" == ___uri)))) {
                                context.popAttributes();
                                state = 6;
                                return;
                            }
                            break;
                        case  3 :
                            state = 6;
                            continue L2;
                        case  6 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                    }
                    break;
                } while(true);
                break;
            } while(true);
            // End tags that do not match the current state, such as one arriving in state 1 before
            // any text, go to the base class.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only states 3 and 6 hand an attribute on: state 3 first moves to 6, and the labelled
         * loop then breaks out to the parent revert. Every other state gives the attribute to the
         * base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            L2 : do {
                switch (state) {
                    case  6 :
                        break L2;
                    case  3 :
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
                state = 6;
                continue L2;
            } while(true);
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute: state 3 moves to 6 and then reverts to the parent, and other
         * states defer to the base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            L2 : do {
                switch (state) {
                    case  6 :
                        break L2;
                    case  3 :
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                state = 6;
                continue L2;
            } while(true);
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 becomes Location and moves to 2. In state 4 it becomes DefaultLocation
         * and moves to 5. In state 3 it goes to the parent by way of 6. In any other state the
         * switch breaks out and the text is ignored. RuntimeExceptions go to
         * handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                L2 : do {
                    switch (state) {
                        case  3 :
                            state = 6;
                            continue L2;
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text exactly as delivered, with no conversion, as the default location.
         */
        private void eatText0(java.lang.String value)
            throws SAXException
        {
            try {
                FileLocationDataImpl.this._DefaultLocation = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text exactly as delivered, with no conversion, as the location.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                FileLocationDataImpl.this._Location = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
