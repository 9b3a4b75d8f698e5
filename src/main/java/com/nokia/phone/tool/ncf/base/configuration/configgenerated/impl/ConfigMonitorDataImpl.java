/*
 * Holds a configuration record made of a boolean ShowLog, two ints (MaxRowCount, MaxFileSize), a
 * LogFilePath string and a nested ContentMonitorListData, and converts it to and from XML. The
 * setters and the inner Unmarshaller write the same fields, and for the three primitives both also
 * raise a has_ flag. The Unmarshaller is a state machine driven by SAX-style enter/leave/text
 * events. It requires the five child elements in one fixed order, parses each text body into its
 * field, and hands the list element to a child handler before returning control to its parent.
 * Serialization writes the same five elements in the same order.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ContentMonitorListData;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.Util;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializable;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConfigMonitorDataImpl implements com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigMonitorData, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled either by setContentMonitorList or by the child handler that the Unmarshaller spawns
     * in state 13; serialization casts it to JAXBObject.
     */
    protected ContentMonitorListData _ContentMonitorList;
    protected String _LogFilePath;
    /**
     * A primitive cannot hold null, so each has_ flag records whether its int or boolean was ever
     * set, by a setter or by a successful parse; otherwise the value is just the Java default of 0
     * or false.
     */
    protected boolean has_MaxFileSize;
    protected int _MaxFileSize;
    protected boolean has_MaxRowCount;
    protected int _MaxRowCount;
    protected boolean has_ShowLog;
    protected boolean _ShowLog;
    public final static Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call, then cached and shared by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigMonitorData.class;
    }

    public ContentMonitorListData getContentMonitorList() {
        return this._ContentMonitorList;
    }

    public void setContentMonitorList(ContentMonitorListData value) {
        this._ContentMonitorList = value;
    }

    public String getLogFilePath() {
        return this._LogFilePath;
    }

    public void setLogFilePath(String value) {
        this._LogFilePath = value;
    }

    public int getMaxFileSize() {
        return this._MaxFileSize;
    }

    /**
     * Stores the value and marks it present, so a later has_MaxFileSize check can tell a
     * deliberate 0 from an unset field.
     */
    public void setMaxFileSize(int value) {
        this._MaxFileSize = value;
        has_MaxFileSize = true;
    }

    public int getMaxRowCount() {
        return this._MaxRowCount;
    }

    public void setMaxRowCount(int value) {
        this._MaxRowCount = value;
        has_MaxRowCount = true;
    }

    public boolean isShowLog() {
        return this._ShowLog;
    }

    public void setShowLog(boolean value) {
        this._ShowLog = value;
        has_ShowLog = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance, so parsed values land in this
        // object's fields.
        return new ConfigMonitorDataImpl.Unmarshaller(context);
    }

    /**
     * Writes ShowLog, MaxRowCount, MaxFileSize, LogFilePath, ContentMonitorList in the order the
     * Unmarshaller expects, and writes each one whatever its has_ flag says. For each element the
     * serializer protocol is start, end namespace declarations, end attributes, text, end.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "ShowLog");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printBoolean(_ShowLog));
        } catch (Exception e) {
            // A conversion failure goes to the shared handler instead of escaping from the try,
            // and endElement still runs afterwards, so the start/end pairing stays balanced.
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "MaxRowCount");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInt(_MaxRowCount));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "MaxFileSize");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInt(_MaxFileSize));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "LogFilePath");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            // Written as-is, with no whitespace processing, matching eatText1, which also stores
            // the raw text.
            target.text(_LogFilePath);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "ContentMonitorList");
        // The nested object contributes its namespace URIs, then its attributes, then its body.
        // This follows the same order as the start/endNamespaceDecls/endAttributes sequence used
        // for the text elements.
        target.childAsURIs(((JAXBObject) _ContentMonitorList));
        target.endNamespaceDecls();
        target.childAsAttributes(((JAXBObject) _ContentMonitorList));
        target.endAttributes();
        target.childAsElementBody(((JAXBObject) _ContentMonitorList));
        target.endElement();
    }

    /**
     * Has no attributes or namespace URIs of its own; all its content is in child elements.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Emits exactly the same element sequence as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "ShowLog");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printBoolean(_ShowLog));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "MaxRowCount");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInt(_MaxRowCount));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "MaxFileSize");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(javax.xml.bind.DatatypeConverter.printInt(_MaxFileSize));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "LogFilePath");
        target.endNamespaceDecls();
        target.endAttributes();
        try {
            target.text(_LogFilePath);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endElement();
        target.startElement("", "ContentMonitorList");
        target.childAsURIs(((JAXBObject) _ContentMonitorList));
        target.endNamespaceDecls();
        target.childAsAttributes(((JAXBObject) _ContentMonitorList));
        target.endAttributes();
        target.childAsElementBody(((JAXBObject) _ContentMonitorList));
        target.endElement();
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigMonitorData.class);
    }

    /**
     * The first call deserializes the schema fragment into schemaFragment and later calls reuse
     * it. Each call still wraps it in a new REDocumentDeclaration, so validators don't share
     * verification state.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public ConfigMonitorDataImpl() {
        super();
    }

    /**
     * Not a static class, so it reads and writes the enclosing ConfigMonitorDataImpl's fields
     * directly. owner() exposes that enclosing instance to the runtime.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets the runtime resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ConfigMonitorDataImpl.this;
        }

        // States walk through ShowLog, MaxRowCount, MaxFileSize, LogFilePath and ContentMonitorList in order
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Even states wait for a start tag and odd ones for its text. For example, state 0
            // plus ShowLog moves to 1, text moves to 2, and the ShowLog end tag moves to 3. Names
            // are compared with ==, so a match needs the same String instance as the literal, as
            // interned names provide. Any tag that does not fit the current state falls through to
            // super.enterElement.
            switch (state) {
                case  0 :
                    if (("ShowLog" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("MaxRowCount" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("MaxFileSize" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("LogFilePath" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 10;
                        return ;
                    }
                    break;
                case  12 :
                    if (("ContentMonitorList" == ___local)&&("" == ___uri)) {
                        // Unlike the four text-only elements, this frame is pushed with false.
                        context.pushAttributes(__atts, false);
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    if (("ContentMonitorData" == ___local)&&("" == ___uri)) {
                        // Both branches spawn the same ContentMonitorListDataImpl child with
                        // return state 14, so the list's first inner element, whatever its name,
                        // is handed to the child. The child reports back and leaves the state at
                        // 14.
                        _ContentMonitorList = ((ContentMonitorListDataImpl) spawnChildFromEnterElement((ContentMonitorListDataImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    _ContentMonitorList = ((ContentMonitorListDataImpl) spawnChildFromEnterElement((ContentMonitorListDataImpl.class), 14, ___uri, ___local, ___qname, __atts));
                    return ;
                case  15 :
                    // After ContentMonitorList has closed this record is complete, so any later
                    // event is passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Each end tag pops the attribute frame pushed by the matching start tag and moves to
            // the next field's start state. For example, state 11 plus the end of LogFilePath pops
            // and moves to 12.
            switch (state) {
                case  2 :
                    if (("ShowLog" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("MaxRowCount" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("MaxFileSize" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("LogFilePath" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  13 :
                    // An end tag that arrives while state is 13 means the list element closed with
                    // no inner content, so the child is still spawned to build an empty list
                    // before state 14 handles that same end tag.
                    _ContentMonitorList = ((ContentMonitorListDataImpl) spawnChildFromLeaveElement((ContentMonitorListDataImpl.class), 14, ___uri, ___local, ___qname));
                    return ;
                case  14 :
                    if (("ContentMonitorList" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  15 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only states 13 and 15 accept attribute events here: 13 hands them to a new list
            // child and 15 to the parent. Every other state delegates to super.
            switch (state) {
                case  13 :
                    _ContentMonitorList = ((ContentMonitorListDataImpl) spawnChildFromEnterAttribute((ContentMonitorListDataImpl.class), 14, ___uri, ___local, ___qname));
                    return ;
                case  15 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  13 :
                    _ContentMonitorList = ((ContentMonitorListDataImpl) spawnChildFromLeaveAttribute((ContentMonitorListDataImpl.class), 14, ___uri, ___local, ___qname));
                    return ;
                case  15 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * States not listed in the switch ignore the text and return without changing state. Any
         * RuntimeException from a branch is turned into handleUnexpectedTextException rather than
         * escaping.
         */
        public void handleText(String value) throws SAXException {
            try {
                switch (state) {
                    case  13 :
                        ///////////////////////////////////////////////////////////////////
                        // action for handleText for unmarshaller.
                        ///////////////////////////////////////////////////////////////////
                    {
                        // Text arriving as the first content of ContentMonitorList also starts the
                        // child handler, just as an element or attribute would.
                        _ContentMonitorList = ((ContentMonitorListDataImpl) spawnChildFromText((ContentMonitorListDataImpl.class), 14, value));
                        return ;
                    }

                    case  1 :
                        ///////////////////////////////////////////////////////////////////
                        // action for primitive property unmarshaller for: _ShowLog
                        ///////////////////////////////////////////////////////////////////
                        eatText2(value);
                        state = 2;
                        return ;
                    case  15 :
                        ///////////////////////////////////////////////////////////////////
                        // start revertToParentFromText 
                        ///////////////////////////////////////////////////////////////////
                        super.revertToParentFromText(value);
                        return ;
                    case  4 :
                        ///////////////////////////////////////////////////////////////////
                        // action for primitive property unmarshaller for: _MaxRowCount
                        ///////////////////////////////////////////////////////////////////
                        eatText0(value);
                        state = 5;
                        return ;
                    case  10 :
                        ///////////////////////////////////////////////////////////////////
                        // action for primitive property unmarshaller for: _LogFilePath
                        ///////////////////////////////////////////////////////////////////
                        eatText1(value);
                        state = 11;
                        return ;
                    case  7 :
                        // The MaxFileSize case uses the same parse-then-advance pattern as the
                        // other primitive fields.
                        eatText3(value);
                        state = 8;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The text is whitespace-collapsed before parseInt, so " 42 \n" becomes "42" and then 42.
         * If parsing throws, has_MaxRowCount stays unchanged and the error goes to
         * handleParseConversionException, but handleText still advances the state.
         */
        private void eatText0(java.lang.String value)
            throws SAXException
        {
            try {
                _MaxRowCount = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_MaxRowCount = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The path is stored verbatim, with no collapsing, so any leading or trailing whitespace
         * in the element text stays in _LogFilePath.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _LogFilePath = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * parseBoolean follows the XML Schema lexical forms, so after collapsing, "true" or "1"
         * gives true and "false" or "0" gives false. The has_ flag is set only after a successful
         * parse.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _ShowLog = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ShowLog = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText0, but the parsed value goes to _MaxFileSize and has_MaxFileSize is
         * raised.
         */
        private void eatText3(java.lang.String value)
            throws SAXException
        {
            try {
                _MaxFileSize = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_MaxFileSize = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
