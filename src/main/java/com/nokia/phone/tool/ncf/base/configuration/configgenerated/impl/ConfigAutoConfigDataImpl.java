/*
 * Maps a four-flag configuration element to and from XML: each flag has a value field and a
 * matching has_ marker. Setters and the nested Unmarshaller both write a value and raise its
 * marker. serializeElementBody emits the four values as child elements in the order Enabled,
 * AutoResolve, IgnoreDialogInStart, AutoInstallNCFBTUSBDriver. The Unmarshaller's state machine
 * only accepts children in that same order, so output from serialization can be read back by the
 * unmarshaller. createRawValidator supplies a schema-based validator built from a grammar cached
 * once per class.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigAutoConfigData;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;

/**
 * Each value is kept in a primitive field, so a getter returns false until something sets it; only
 * the has_ fields tell an explicit false apart from a value that was never set.
 */
public class ConfigAutoConfigDataImpl
    implements com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigAutoConfigData, com.sun.xml.bind.JAXBObject, com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject, com.nokia.phone.tool.ncf.util.runtime.XMLSerializable, com.nokia.phone.tool.ncf.util.runtime.ValidatableObject
{

    /**
     * Starts false and becomes true only through the matching setter or the matching eatText
     * method; no shown code resets it to false.
     */
    protected boolean has_IgnoreDialogInStart = false;
    protected boolean _IgnoreDialogInStart;
    protected boolean has_Enabled = false;
    protected boolean _Enabled;
    protected boolean has_AutoInstallNCFBTUSBDriver = false;
    protected boolean _AutoInstallNCFBTUSBDriver;
    protected boolean has_AutoResolve = false;
    protected boolean _AutoResolve;
    public final static Class version = com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class;
    /**
     * Shared by all instances and filled on the first createRawValidator call, after which every
     * validator reuses the same grammar object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Gets the value of the primary interface which this class implements.
     *
     * <p>
     * This accessor is added to allow the implementation classes to
     * properly implement the {@link ValidatableObject} interface.
     *
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ConfigAutoConfigData.class;
    }

    /**
     * 
     * 						Indicates whether program must ignore missing devices and other dialogs in start.
     * 						
     * 
     */
    public boolean isIgnoreDialogInStart() {
        return _IgnoreDialogInStart;
    }

    /**
     * 
     * 						Indicates whether program must ignore missing devices and other dialogs in start.
     * 						
     * 
     */
    public void setIgnoreDialogInStart(boolean value) {
        // Raising the marker here means even setting false counts as set.
        this._IgnoreDialogInStart = value;
        has_IgnoreDialogInStart = true;
    }

    /**
     * 
     * 						Indicates whether program is run in auto mode or not.
     * 						
     * 
     */
    public boolean isEnabled() {
        return _Enabled;
    }

    /**
     * 
     * 						Indicates whether program is run in auto mode or not.
     * 						
     * 
     */
    public void setEnabled(boolean value) {
        this._Enabled = value;
        has_Enabled = true;
    }

    /**
     * 
     * 						Indicates whether program must install NCF BT USB driver automatically or not.
     * 						
     * 
     */
    public boolean isAutoInstallNCFBTUSBDriver() {
        return _AutoInstallNCFBTUSBDriver;
    }

    /**
     * 
     * 						Indicates whether program must install NCF BT USB driver automatically or not.
     * 						
     * 
     */
    public void setAutoInstallNCFBTUSBDriver(boolean value) {
        this._AutoInstallNCFBTUSBDriver = value;
        has_AutoInstallNCFBTUSBDriver = true;
    }

    /**
     * 
     * 						Indicates if auto-resolving problems must be enabled by default or not.
     * 						
     * 
     */
    public boolean isAutoResolve() {
        return _AutoResolve;
    }

    /**
     * 
     * 						Indicates if auto-resolving problems must be enabled by default or not.
     * 						
     * 
     */
    public void setAutoResolve(boolean value) {
        this._AutoResolve = value;
        has_AutoResolve = true;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land in this
     * object's fields rather than in a new one.
     */
    public com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler createUnmarshaller(com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext context) {
        return new ConfigAutoConfigDataImpl.Unmarshaller(context);
    }

    /**
     * Writes all four children regardless of the has_ markers, so an unset flag is written as
     * false. For each child the calls go startElement, endNamespaceDecls, endAttributes, text,
     * endElement; the two end calls close the declaration and attribute phases before any text may
     * be written.
     */
    public void serializeElementBody(com.nokia.phone.tool.ncf.util.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "Enabled");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure is passed to the shared handler with this object and the
            // serializer, and the next child is still attempted, since the catch does not rethrow.
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Enabled));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoResolve");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_AutoResolve));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "IgnoreDialogInStart");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_IgnoreDialogInStart));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoInstallNCFBTUSBDriver");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_AutoInstallNCFBTUSBDriver));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element carries no attributes, so there is nothing to write in this phase.
     */
    public void serializeAttributes(com.nokia.phone.tool.ncf.util.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Emits the same four child elements in the same order as serializeElementBody.
     */
    public void serializeAttributeBody(com.nokia.phone.tool.ncf.util.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "Enabled");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Enabled));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoResolve");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_AutoResolve));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "IgnoreDialogInStart");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_IgnoreDialogInStart));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoInstallNCFBTUSBDriver");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(javax.xml.bind.DatatypeConverter.printBoolean(_AutoInstallNCFBTUSBDriver));
        } catch (java.lang.Exception e) {
            com.nokia.phone.tool.ncf.util.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No namespace URIs need declaring, because every child is written with the empty namespace.
     */
    public void serializeURIs(com.nokia.phone.tool.ncf.util.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call returns a new declaration object, but they all wrap the one static grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the grammar; later calls skip straight to wrapping it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner, not static, so it can write the enclosing object's private-by-convention fields
     * directly. States run 0 through 12: for each of the four children, one state waits for its
     * start tag, one for its text and one for its end tag, and state 12 means all four are done.
     */
    public class Unmarshaller
        extends com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Starts in the handler's initial state, which enterElement treats as state 0, waiting for
         * the Enabled start tag.
         */
        public Unmarshaller(com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets parsing resume partway through the sequence; for example startState 3 expects the
         * AutoResolve start tag next, skipping Enabled entirely.
         */
        protected Unmarshaller(com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object being filled.
         */
        public Object owner() {
            return com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.ConfigAutoConfigDataImpl.this;
        }

        /**
         * Each waiting state accepts only one local name in the empty namespace, pushes that
         * element's attributes and advances by one state; any other name falls through to the base
         * class.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case (3):
                // The == test compares references, so a match needs the local name and URI to be
                // the very same String instances as these literals, as with interned names.
                if (("AutoResolve" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return ;
                }
                break;
            case (6):
                if (("IgnoreDialogInStart" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 7;
                    return ;
                }
                break;
            case (9):
                if (("AutoInstallNCFBTUSBDriver" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 10;
                    return ;
                }
                break;
            case (12):
                // Once all four children are read, any further start tag belongs to the parent, so
                // control is handed back to it.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            case (0):
                if (("Enabled" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
                break;
            }
            // Reached for a state with no matching rule, such as a start tag for AutoResolve while
            // still in state 0, because Enabled has to come first.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags are accepted only in the states reached after text, namely 2, 5, 8 and 11. An
         * empty child such as an Enabled element with no text leaves the state at 1, so its end
         * tag is not matched here and goes to the base class.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case (2):
                if (("Enabled" == ___local)&&("" == ___uri)) {
                    // Pops the attributes pushed by the matching enterElement, which keeps the
                    // context's attribute stack balanced for each child.
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case (5):
                if (("AutoResolve" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return ;
                }
                break;
            case (12):
                // Completion state: the end tag is the parent element's own, so the parent handler
                // takes over.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case (8):
                if (("IgnoreDialogInStart" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 9;
                    return ;
                }
                break;
            case (11):
                if (("AutoInstallNCFBTUSBDriver" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 12;
                    return ;
                }
                break;
            }
            // The base class handles any end tag that does not fit the current state.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are only handed back to the parent in state 12; in every other state the base
         * class decides.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case (12):
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
            case (12):
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text is consumed only in states 1, 4, 7 and 10, each moving one step toward its end tag.
         * In any other state except 12 the switch has no case and the text is dropped without
         * effect.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                // State 4 is reached after the AutoResolve start tag, so its text goes to
                // eatText1.
                case (4):
                    eatText1(value);
                    state = 5;
                    return ;
                case (1):
                    eatText0(value);
                    state = 2;
                    return ;
                case (10):
                    eatText2(value);
                    state = 11;
                    return ;
                case (7):
                    eatText3(value);
                    state = 8;
                    return ;
                // Text after the last child belongs to the parent element.
                case (12):
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Only runtime exceptions reach this handler; a SAXException from a conversion
                // handler propagates to the caller unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so text such as "  true " is read as "true",
         * which sets _Enabled to true and marks it as set.
         */
        private void eatText0(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The has_ marker is raised only if parsing returns normally; on an exception
                // control jumps to the conversion handler and the marker keeps its previous value.
                _Enabled = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Enabled = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same parse-then-mark pattern as eatText0, applied to the AutoResolve value.
                _AutoResolve = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AutoResolve = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same parse-then-mark pattern, applied to the AutoInstallNCFBTUSBDriver value.
                _AutoInstallNCFBTUSBDriver = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AutoInstallNCFBTUSBDriver = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same parse-then-mark pattern, applied to the IgnoreDialogInStart value.
                _IgnoreDialogInStart = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_IgnoreDialogInStart = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
