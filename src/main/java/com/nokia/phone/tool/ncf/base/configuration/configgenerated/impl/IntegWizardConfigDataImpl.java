/*
 * Binds the integration wizard's configuration element, which holds one LastIconDirLocation child
 * of file-location type, in both directions. Serialization writes that child element by asking the
 * child object in turn for its namespace declarations, its attributes and its body. The inner
 * Unmarshaller is a SAX-driven state machine. State 0 waits for the LastIconDirLocation start tag,
 * and state 1 hands the Location content to a spawned FileLocationDataImpl handler that resumes
 * this one in state 2. State 2 waits for the end tag, and state 3 means done, so every later event
 * is passed back to the parent handler.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.FileLocationData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.IntegWizardConfigData;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializable;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public class IntegWizardConfigDataImpl
    implements IntegWizardConfigData, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set by the setter or by the unmarshaller's spawned child; serialization casts it to
     * JAXBObject, so it must hold a generated implementation object by the time it is written.
     */
    protected FileLocationData _LastIconDirLocation;
    /**
     * Ties the class to the JAXBVersion marker of its package.
     */
    public static final Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

    public FileLocationData getLastIconDirLocation() {
        return _LastIconDirLocation;
    }

    public void setLastIconDirLocation(FileLocationData _LastIconDirLocation) {
        this._LastIconDirLocation = _LastIconDirLocation;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
        // Each end call closes one stage: namespace declarations come before endNamespaceDecls and
        // attributes before endAttributes, so both land inside the start tag before any content.
        serializer.startElement("", "LastIconDirLocation");
        serializer.childAsURIs(((JAXBObject) _LastIconDirLocation));
        serializer.endNamespaceDecls();
        serializer.childAsAttributes(((JAXBObject) _LastIconDirLocation));
        serializer.endAttributes();
        serializer.childAsElementBody(((JAXBObject) _LastIconDirLocation));
        serializer.endElement();
    }

    /**
     * Empty because this type adds nothing to an enclosing start tag; all of its content lives
     * inside the LastIconDirLocation element.
     */
    public void serializeAttributes(XMLSerializer serializer)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer serializer)
        throws SAXException
    {
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        public Object owner() {
            return IntegWizardConfigDataImpl.this;
        }

        /**
         * Element names are compared with ==, so the runtime must pass interned strings; an
         * unmatched name in any state is left to the base class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if ((("LastIconDirLocation" == ___local)&&(("" == ___uri)))) {
                        // The attributes pushed here are popped on the matching end tag in state
                        // 2, which keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    if ((("Location" == ___local)&&(("" == ___uri)))) {
                        // The child handler takes over on the Location start tag and returns
                        // control to this one in state 2 when it finishes; the object it built
                        // becomes the field's value.
                        _LastIconDirLocation = ((FileLocationDataImpl) spawnChildFromEnterElement((FileLocationDataImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;
                case  3 :
                    // State 3 means this element is complete, so the event belongs to an enclosing
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if ((("LastIconDirLocation" == ___local)&&(("" == ___uri)))) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 0 to 2 is dropped without error; a RuntimeException raised while
         * reverting is reported through handleUnexpectedTextException instead of escaping.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
