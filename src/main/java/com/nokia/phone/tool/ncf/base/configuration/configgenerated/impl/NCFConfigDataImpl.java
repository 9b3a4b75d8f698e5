/*
 * Binds the NCFConfigData root element on top of NCFConfigDataTypeImpl, which holds the
 * configuration content itself. Serialization wraps the inherited namespace declarations,
 * attributes and body in an NCFConfigData element. The inner Unmarshaller recognises only that
 * element's start and end tags. It hands everything between them to the superclass's own
 * unmarshaller, which fills in this same object.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigData;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class NCFConfigDataImpl
    extends NCFConfigDataTypeImpl
    implements NCFConfigData
{

    public static final Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer serializer)
        throws SAXException
    {
        serializer.startElement("", "NCFConfigData");
        super.serializeURIs(serializer);
        serializer.endNamespaceDecls();
        super.serializeAttributes(serializer);
        serializer.endAttributes();
        super.serializeElementBody(serializer);
        serializer.endElement();
    }

    /**
     * Left empty because serializeElementBody already writes the inherited attributes and
     * namespace URIs inside the NCFConfigData start tag.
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
            return NCFConfigDataImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are matched by identity with ==, as in the other generated handlers;
                    // the attributes pushed here are popped again on the closing tag in state 2.
                    if ((("NCFConfigData" == ___local)&&(("" == ___uri)))) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    // Either element may open the type's content, since AutoConfiguration may be
                    // absent, which leaves BCSPConfiguration first.
                    if (((("AutoConfiguration" == ___local)&&(("" == ___uri)))||(("BCSPConfiguration" == ___local)&&(("" == ___uri))))) {
                        // The cast selects NCFConfigDataTypeImpl's inner Unmarshaller, bound to
                        // this same instance, instead of this class's own Unmarshaller. It parses
                        // the content into the inherited fields and returns control here in state
                        // 2.
                        spawnHandlerFromEnterElement((((NCFConfigDataTypeImpl) NCFConfigDataImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if ((("NCFConfigData" == ___local)&&(("" == ___uri)))) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

    }

}
