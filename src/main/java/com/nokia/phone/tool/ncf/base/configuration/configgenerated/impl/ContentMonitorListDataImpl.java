/*
 * Maps a list of content-monitor entries to and from XML. The entries live in one ListImpl owned
 * by each instance: getContentMonitorData exposes it, the serialize methods write each entry as a
 * ContentMonitorData element, and the inner Unmarshaller fills the same list from SAX events.
 * Unmarshalling is a small state machine. Each ContentMonitorData start tag pushes its attributes.
 * A ContentType child is delegated to a spawned ConfigContentMonitorDataImpl handler that hands
 * back control in state 2. The closing tag then pops the attributes and moves to state 3, where
 * any unmatched event goes to the parent handler.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ContentMonitorListData;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializable;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContentMonitorListDataImpl
    implements ContentMonitorListData, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Returns the field itself rather than a new list, so callers that add or remove entries
     * change what is later serialized.
     */
    public List getContentMonitorData()
    {
        return _ContentMonitorData;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new Unmarshaller(unmarshallingcontext);
    }

    public void serializeElementBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        // Writes one ContentMonitorData element per entry, in list order; an empty list writes
        // nothing. For each entry, namespace URIs, then attributes, then body are emitted, closing
        // namespace declarations before attributes and attributes before content. Two entries give
        // two sibling elements.
        int i = 0;
        int j = _ContentMonitorData.size();
        do
        {
            if(i == j)
                break;
            xmlserializer.startElement("", "ContentMonitorData");
            xmlserializer.childAsURIs((JAXBObject)_ContentMonitorData.get(i));
            xmlserializer.endNamespaceDecls();
            xmlserializer.childAsAttributes((JAXBObject)_ContentMonitorData.get(i));
            xmlserializer.endAttributes();
            // The index is only advanced on this last get, so all three child calls for one
            // element use the same entry.
            xmlserializer.childAsElementBody((JAXBObject)_ContentMonitorData.get(i++));
            xmlserializer.endElement();
        } while(true);
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException
    {
        int i = 0;
        int j = _ContentMonitorData.size();
        do
            if(i == j)
                break;
            else
                i++;
        while(true);
    }

    public void serializeAttributeBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        // Produces the same element sequence as serializeElementBody.
        int i = 0;
        int j = _ContentMonitorData.size();
        do
        {
            if(i == j)
                break;
            xmlserializer.startElement("", "ContentMonitorData");
            xmlserializer.childAsURIs((JAXBObject)_ContentMonitorData.get(i));
            xmlserializer.endNamespaceDecls();
            xmlserializer.childAsAttributes((JAXBObject)_ContentMonitorData.get(i));
            xmlserializer.endAttributes();
            xmlserializer.childAsElementBody((JAXBObject)_ContentMonitorData.get(i++));
            xmlserializer.endElement();
        } while(true);
    }

    public void serializeURIs(XMLSerializer xmlserializer)
        throws SAXException
    {
        int i = 0;
        int j = _ContentMonitorData.size();
        do
            if(i == j)
                break;
            else
                i++;
        while(true);
    }

    public Class getPrimaryInterface()
    {
        return ContentMonitorListData.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is a static field shared by all instances, built on the first call and
        // reused afterwards; each call still wraps it in a new REDocumentDeclaration.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("" + "" + "");
        return new REDocumentDeclaration(schemaFragment);
    }

    public ContentMonitorListDataImpl()
    {
        // Every new instance starts with its own empty list, so getContentMonitorData does not
        // return null on a fresh object.
        _ContentMonitorData = new ListImpl(new ArrayList());
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return ContentMonitorListData.class;
    }

    /**
     * Filled by the Unmarshaller and read by every serialize method and the getter.
     */
    protected ListImpl _ContentMonitorData;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    // States: 0 = start, 1 = inside ContentMonitorData, 2 = child done, 3 = after an item
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            // Returns the enclosing instance, whose list the handler's events populate.
            return ContentMonitorListDataImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attributes)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    // In state 0 a non-matching element moves to state 3 and is re-dispatched. For
                    // example, if the first event is an unrelated element, it goes 0 → 3 →
                    // revertToParentFromEnterElement, and the list stays empty.
                    if("ContentMonitorData" == ___local && "" == ___uri)
                    {
                        // The attributes stay pushed while the child entry is parsed and are
                        // popped when the matching ContentMonitorData end tag arrives in state 2.
                        context.pushAttributes(attributes, false);
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 1:
                    if("ContentType" == ___local && "" == ___uri)
                    {
                        // The spawned handler builds one entry starting from this ContentType
                        // element and returns with state 2. Entries are therefore added in
                        // document order.
                        _ContentMonitorData.add((ConfigContentMonitorDataImpl)spawnChildFromEnterElement(ConfigContentMonitorDataImpl.class, 2, ___uri, ___local, ___qname, attributes));
                        return;
                    }
                    // Any other element inside an open ContentMonitorData falls through to the
                    // base class handler.
                    break;

                case 3:
                    if("ContentMonitorData" == ___local && "" == ___uri)
                    {
                        // After a finished item, another ContentMonitorData starts the next entry.
                        // Anything else belongs to the parent and ends this list.
                        context.pushAttributes(attributes, false);
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attributes);
                    return;

                default:
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, attributes);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    // An end tag before any item means the list is empty, so move to state 3 and
                    // let that case hand the event to the parent.
                    state = 3;
                    continue;

                case 2:
                    // Only the end of ContentMonitorData closes an item; popping here balances the
                    // push made when it opened.
                    if("ContentMonitorData" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are never consumed at this level. Only states 0 and 3 pass them to the
            // parent, and the other states defer to the base class.
            while(true)
            {
                switch(state)
                {
                case 0:
                    state = 3;
                    continue;

                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute: state 0 advances to 3, which reverts to the parent.
            while(true)
            {
                switch(state)
                {
                case 0:
                    state = 3;
                    continue;

                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    // Text before any item is handed to the parent through state 3. Text in states
                    // 1 and 2 is dropped by the default branch.
                    case 0:
                        state = 3;
                        continue;

                    case 3:
                        revertToParentFromText(value);
                        return;

                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException runtimeexception)
            {
                // A RuntimeException thrown while handling text is passed to
                // handleUnexpectedTextException, so it is not propagated directly.
                handleUnexpectedTextException(value, runtimeexception);
            }
        }

        public Unmarshaller(UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "----");
        }

        protected Unmarshaller(UnmarshallingContext unmarshallingcontext, int startState)
        {
            // The state is assigned after delegating to the one-argument constructor, so
            // startState replaces whatever state that constructor leaves.
            this(unmarshallingcontext);
            state = startState;
        }
    }

}
