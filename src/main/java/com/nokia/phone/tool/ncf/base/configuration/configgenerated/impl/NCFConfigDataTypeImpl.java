/*
 * Converts a configuration element tree between XML and Java objects, in both directions.
 * NCFConfigDataTypeImpl holds the four top-level child objects. The nested
 * AutoConfigurationTypeImpl, DetectionTypeImpl and BCSPConfigurationTypeImpl classes hold the leaf
 * values. Writing goes through XMLSerializer, with each object emitting its children in a fixed
 * order and handing nested objects back to the serializer. Reading goes through an inner
 * Unmarshaller per class: an integer state advances on each SAX event, a child handler is spawned
 * for each nested element, and control returns to the parent handler once the final state is
 * reached. Leaf text is whitespace-collapsed and parsed into int or boolean fields, and a has_
 * flag records that a value was set.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigAutoConfigData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigMonitorData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.IntegWizardConfigData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigDataType;
import com.nokia.phone.tool.ncf.util.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallableObject;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;
import com.nokia.phone.tool.ncf.util.runtime.Util;
import com.nokia.phone.tool.ncf.util.runtime.ValidatableObject;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializable;
import com.nokia.phone.tool.ncf.util.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Root object whose four children are stored in this order in the XML: AutoConfiguration,
 * BCSPConfiguration, MonitorConfiguration, IntegrationWizardConfiguration. Both the serializer and
 * the Unmarshaller below depend on that order, so a change to one must be matched in the other.
 */
public class NCFConfigDataTypeImpl implements NCFConfigDataType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
 {

    /**
     * Child objects filled in by the Unmarshaller or by the setters. The serializer casts each one
     * to JAXBObject. AutoConfiguration, MonitorConfiguration and IntegrationWizardConfiguration
     * are skipped when null, while BCSPConfiguration is written unconditionally.
     */
    protected NCFConfigDataType.BCSPConfigurationType _BCSPConfiguration;
    protected IntegWizardConfigData _IntegrationWizardConfiguration;
    protected ConfigMonitorData _MonitorConfiguration;
    protected NCFConfigDataType.AutoConfigurationType _AutoConfiguration;
    public final static Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

    /**
     * Grammar shared by all instances of this class. It is loaded by the first createRawValidator
     * call and reused by later calls.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return NCFConfigDataType.class;
    }

    public NCFConfigDataType.BCSPConfigurationType getBCSPConfiguration() {
        return _BCSPConfiguration;
    }

    public void setBCSPConfiguration(NCFConfigDataType.BCSPConfigurationType value) {
        _BCSPConfiguration = value;
    }

    public IntegWizardConfigData getIntegrationWizardConfiguration() {
        return _IntegrationWizardConfiguration;
    }

    public void setIntegrationWizardConfiguration(IntegWizardConfigData value) {
        _IntegrationWizardConfiguration = value;
    }

    public ConfigMonitorData getMonitorConfiguration() {
        return _MonitorConfiguration;
    }

    public void setMonitorConfiguration(ConfigMonitorData value) {
        _MonitorConfiguration = value;
    }

    public NCFConfigDataType.AutoConfigurationType getAutoConfiguration() {
        return _AutoConfiguration;
    }

    public void setAutoConfiguration(NCFConfigDataType.AutoConfigurationType value) {
        _AutoConfiguration = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the elements it parses are stored
     * in this object's fields rather than in a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NCFConfigDataTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the children in schema order: optional AutoConfiguration, required BCSPConfiguration,
     * optional MonitorConfiguration, optional IntegrationWizardConfiguration. For example, an
     * object with only BCSPConfiguration set produces one child element.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        if (_AutoConfiguration!= null) {
            // The serializer needs this sequence: open the tag, let the child add namespace URIs,
            // close namespace declarations, let the child add attributes, close attributes, then
            // write the child content and end the tag. Moving a step would put declarations or
            // attributes after the point where the serializer has closed them.
            context.startElement("", "AutoConfiguration");
            context.childAsURIs(((JAXBObject) _AutoConfiguration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AutoConfiguration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AutoConfiguration));
            context.endElement();
        }
        // Written without a null check, which matches the Unmarshaller: it has no path that skips
        // state 3, where this element is required.
        context.startElement("", "BCSPConfiguration");
        context.childAsURIs(((JAXBObject) _BCSPConfiguration));
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _BCSPConfiguration));
        context.endAttributes();
        context.childAsElementBody(((JAXBObject) _BCSPConfiguration));
        context.endElement();
        // Optional child: when null, no MonitorConfiguration tag is written at all, and the
        // Unmarshaller's state 6 skips straight to state 9 on reading.
        if (_MonitorConfiguration!= null) {
            context.startElement("", "MonitorConfiguration");
            context.childAsURIs(((JAXBObject) _MonitorConfiguration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _MonitorConfiguration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _MonitorConfiguration));
            context.endElement();
        }
        // Optional child: when null it is left out, and the Unmarshaller's state 9 moves to state
        // 12 without it.
        if (_IntegrationWizardConfiguration!= null) {
            context.startElement("", "IntegrationWizardConfiguration");
            context.childAsURIs(((JAXBObject) _IntegrationWizardConfiguration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _IntegrationWizardConfiguration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _IntegrationWizardConfiguration));
            context.endElement();
        }
    }

    /**
     * Has no attributes of its own. All content is written as child elements by
     * serializeElementBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the same child elements in the same order and with the same null checks as
     * serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        if (_AutoConfiguration!= null) {
            context.startElement("", "AutoConfiguration");
            context.childAsURIs(((JAXBObject) _AutoConfiguration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AutoConfiguration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AutoConfiguration));
            context.endElement();
        }
        context.startElement("", "BCSPConfiguration");
        context.childAsURIs(((JAXBObject) _BCSPConfiguration));
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _BCSPConfiguration));
        context.endAttributes();
        context.childAsElementBody(((JAXBObject) _BCSPConfiguration));
        context.endElement();
        if (_MonitorConfiguration!= null) {
            context.startElement("", "MonitorConfiguration");
            context.childAsURIs(((JAXBObject) _MonitorConfiguration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _MonitorConfiguration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _MonitorConfiguration));
            context.endElement();
        }
        if (_IntegrationWizardConfiguration!= null) {
            context.startElement("", "IntegrationWizardConfiguration");
            context.childAsURIs(((JAXBObject) _IntegrationWizardConfiguration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _IntegrationWizardConfiguration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _IntegrationWizardConfiguration));
            context.endElement();
        }
    }

    /**
     * Declares no namespace URIs of its own. Children are opened with an empty namespace, and each
     * child adds its own URIs through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return NCFConfigDataType.class;
    }

    /**
     * Builds a validator declaration from the schema fragment, loading the fragment into the
     * static field only on the first call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // A new declaration object is returned on each call, while the grammar it wraps is the
        // shared static one.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // SAX event handler that unmarshals this element's children as a state machine.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Runs the main constructor and then sets state, so the handler resumes at startState
         * instead of at the beginning. In the switches below, states with no case forward their
         * events to the base class methods.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object being filled in; the assignments to
         * _AutoConfiguration and the other fields below write straight into it.
         */
        public Object owner() {
            return NCFConfigDataTypeImpl.this;
        }

        /**
         * States follow the child order. 0 is the optional AutoConfiguration, 1–2 are inside it, 3
         * is the required BCSPConfiguration, 4–5 are inside it, 6 is the optional
         * MonitorConfiguration, 7–8 are inside it, 9 is the optional
         * IntegrationWizardConfiguration, 10–11 are inside it, and 12 means all children are done.
         * The loop re-dispatches with continue after an optional slot is skipped.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so a match needs the incoming
                        // String to be the same instance as the literal, as with interned names.
                        // The empty URI means the child is in no namespace.
                        if (("AutoConfiguration" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here stay on the context until the matching
                            // popAttributes in leaveElement state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // A start tag other than AutoConfiguration means that optional child is
                        // absent. For example, BCSPConfiguration arriving in state 0 moves to
                        // state 3 and is matched on the next pass of the loop.
                        state = 3;
                        continue;
                    case  1 :
                        // Detection is optional inside AutoConfiguration, so either Detection or
                        // Configuration can be its first child, and both start the same nested
                        // handler.
                        if (("Detection" == ___local)&&("" == ___uri)) {
                            // The nested handler receives this start tag and takes over events
                            // until it finishes; this handler then resumes in state 2, where
                            // leaveElement expects the closing AutoConfiguration tag.
                            _AutoConfiguration = ((NCFConfigDataTypeImpl.AutoConfigurationTypeImpl) spawnChildFromEnterElement((NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Configuration" == ___local)&&("" == ___uri)) {
                            _AutoConfiguration = ((NCFConfigDataTypeImpl.AutoConfigurationTypeImpl) spawnChildFromEnterElement((NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        // BCSPConfiguration is required: any other start tag here falls out of the
                        // switch to the base class enterElement instead of skipping ahead.
                        if (("BCSPConfiguration" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("CRCPresent" == ___local)&&("" == ___uri)) {
                            // CRCPresent is the first child of BCSPConfiguration. The BCSP handler
                            // consumes it and the three siblings that follow, and this handler
                            // resumes in state 5 afterwards.
                            _BCSPConfiguration = ((NCFConfigDataTypeImpl.BCSPConfigurationTypeImpl) spawnChildFromEnterElement((NCFConfigDataTypeImpl.BCSPConfigurationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("MonitorConfiguration" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        // Absent MonitorConfiguration: the same start tag is checked again in
                        // state 9 against IntegrationWizardConfiguration.
                        state = 9;
                        continue;
                    case  7 :
                        if (("ShowLog" == ___local)&&("" == ___uri)) {
                            // ShowLog starts the monitor content; once the nested handler is done,
                            // state 8 waits for the closing MonitorConfiguration tag.
                            _MonitorConfiguration = ((ConfigMonitorDataImpl) spawnChildFromEnterElement((ConfigMonitorDataImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        if (("IntegrationWizardConfiguration" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        // No IntegrationWizardConfiguration either, so all children are done, and
                        // state 12 returns the tag to the parent handler.
                        state = 12;
                        continue;
                    case  10 :
                        if (("LastIconDirLocation" == ___local)&&("" == ___uri)) {
                            // LastIconDirLocation starts the wizard content; this handler resumes
                            // in state 11 to close IntegrationWizardConfiguration.
                            _IntegrationWizardConfiguration = ((IntegWizardConfigDataImpl) spawnChildFromEnterElement((IntegWizardConfigDataImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  12 :
                        // Once all children are consumed, any further start tag belongs to an
                        // enclosing element, so it is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for start tags that no state accepts, such as Detection arriving in
                // state 4.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Closing tags either finish a child element (states 2, 5, 8, 11) or, in the optional
         * states, skip ahead to find the point where this element ends. For example, with only
         * BCSPConfiguration present, its closing tag moves 5 to 6, and the parent's closing tag
         * then walks 6 to 9 to 12 and reverts to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        // A closing tag in state 0 moves to state 3. State 3 has no leave case, so
                        // an element that lacks BCSPConfiguration ends up at the base class
                        // leaveElement.
                        state = 3;
                        continue;
                    case  2 :
                        if (("AutoConfiguration" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes from when this child element was
                            // entered, so the attribute stack has the same depth after the child
                            // as before it.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("BCSPConfiguration" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue;
                    case  8 :
                        if (("MonitorConfiguration" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    case  11 :
                        if (("IntegrationWizardConfiguration" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        // The closing tag belongs to this element's own end or an outer one, so
                        // control and the event return to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * No attribute belongs to this element. An attribute event only walks the optional states
         * forward; in state 0 it moves to 3, which has no case, and the event then goes to the
         * base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 0, 6 and 9 skips the optional children up to state 12, where it is
         * returned to the parent. Text in any other state exits the loop with no effect.
         */
        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  6 :
                            state = 9;
                            continue;
                        case  9 :
                            state = 12;
                            continue;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed to the base class handler
                // together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Holds the AutoConfiguration children, an optional Detection followed by a required
     * Configuration, and reads and writes them the same way the root class handles its own
     * children.
     */
    public static class AutoConfigurationTypeImpl implements NCFConfigDataType.AutoConfigurationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
     {

        /**
         * _Configuration is written without a null check and is required by the Unmarshaller,
         * while _Detection is written only when non-null.
         */
        protected ConfigAutoConfigData _Configuration;
        protected NCFConfigDataType.AutoConfigurationType.DetectionType _Detection;
        public final static Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

        /**
         * A separate static grammar for this class, loaded on the first call to its own
         * createRawValidator.
         */
        static private com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return NCFConfigDataType.AutoConfigurationType.class;
        }

        public ConfigAutoConfigData getConfiguration() {
            return _Configuration;
        }

        public void setConfiguration(ConfigAutoConfigData value) {
            _Configuration = value;
        }

        public NCFConfigDataType.AutoConfigurationType.DetectionType getDetection() {
            return _Detection;
        }

        public void setDetection(NCFConfigDataType.AutoConfigurationType.DetectionType value) {
            _Detection = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes Detection only when set, then writes Configuration in all cases; this is the same
         * order the Unmarshaller expects, with states 0 to 2 followed by 3 to 5.
         */
        public void serializeElementBody(XMLSerializer context)
            throws SAXException
        {
            if (_Detection!= null) {
                context.startElement("", "Detection");
                context.childAsURIs(((JAXBObject) _Detection));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Detection));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Detection));
                context.endElement();
            }
            context.startElement("", "Configuration");
            context.childAsURIs(((JAXBObject) _Configuration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Configuration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Configuration));
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributeBody(XMLSerializer context)
            throws SAXException
        {
            if (_Detection!= null) {
                context.startElement("", "Detection");
                context.childAsURIs(((JAXBObject) _Detection));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Detection));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _Detection));
                context.endElement();
            }
            context.startElement("", "Configuration");
            context.childAsURIs(((JAXBObject) _Configuration));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Configuration));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Configuration));
            context.endElement();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return NCFConfigDataType.AutoConfigurationType.class;
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        // SAX event handler that unmarshals this element's children as a state machine.
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.this;
            }

            /**
             * States: 0 is the optional Detection, 1–2 are inside it, 3 is the required
             * Configuration, 4–5 are inside it, and 6 means done. For example, <Configuration> in
             * state 0 moves to 3 and is then matched there.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("Detection" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            // Detection's only content begins with Enabled; the DetectionTypeImpl
                            // handler reads it, and this handler resumes in state 2 to close
                            // Detection.
                            if (("Enabled" == ___local)&&("" == ___uri)) {
                                _Detection = ((NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.DetectionTypeImpl) spawnChildFromEnterElement((NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.DetectionTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            break;
                        case  3 :
                            // Configuration is required: with no skip out of state 3, any other
                            // start tag goes to the base class enterElement.
                            if (("Configuration" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            }
                            break;
                        case  4 :
                            if (("Enabled" == ___local)&&("" == ___uri)) {
                                // Enabled is also the first tag inside Configuration, but here it
                                // starts a ConfigAutoConfigDataImpl handler, which is chosen by
                                // the enclosing state rather than by the tag name.
                                _Configuration = ((ConfigAutoConfigDataImpl) spawnChildFromEnterElement((ConfigAutoConfigDataImpl.class), 5, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            break;
                        case  6 :
                            // Both children are done, so the next start tag belongs to an
                            // enclosing element and goes back to the parent.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Closing Detection moves 2 to 3, and closing Configuration moves 5 to 6. A closing
             * tag in state 0 means Detection was skipped, so the state moves to 3, which has no
             * case, and the event goes to the base class.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  2 :
                            if (("Detection" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  5 :
                            if (("Configuration" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            // This closing tag is the end of AutoConfiguration itself; the parent
                            // receives it in its state 2 and pops the attributes it pushed.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * No attributes are accepted: state 0 only moves past the optional Detection, and
             * state 6 hands the event to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  6 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  6 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            /**
             * Text in state 0 moves past the optional Detection, text in state 6 goes to the
             * parent, and text in any other state is dropped without effect.
             */
            public void handleText(String value) throws SAXException {
                try {
                    while (true) {
                        switch (state) {
                            case  0 :
                                state = 3;
                                continue;
                            case  6 :
                                revertToParentFromText(value);
                                return ;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

        /**
         * Holds a single required boolean, Enabled. has_Enabled records whether it was ever set,
         * either by setEnabled or by a successful parse.
         */
        public static class DetectionTypeImpl implements NCFConfigDataType.AutoConfigurationType.DetectionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
         {

            /**
             * Set only by setEnabled or after a successful parse. The serializer does not read it,
             * so an unset value is written as false.
             */
            protected boolean has_Enabled;
            protected boolean _Enabled;
            public final static Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

            static private com.sun.msv.grammar.Grammar schemaFragment;

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return NCFConfigDataType.AutoConfigurationType.DetectionType.class;
            }

            /**
             * Returns false, the boolean default, when Enabled was never set or its text failed to
             * parse.
             */
            public boolean isEnabled() {
                return _Enabled;
            }

            public void setEnabled(boolean value) {
                _Enabled = value;
                has_Enabled = true;
            }

            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.DetectionTypeImpl.Unmarshaller(context);
            }

            /**
             * Enabled is a plain text element with no namespace or attributes, so both declaration
             * sections are closed at once before the text is written.
             */
            public void serializeElementBody(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "Enabled");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    // printBoolean gives the schema lexical form, for example "true" for true. A
                    // conversion failure is reported through Util.handlePrintConversionException,
                    // and endElement still runs afterwards.
                    context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Enabled));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributeBody(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "Enabled");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(javax.xml.bind.DatatypeConverter.printBoolean(_Enabled));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeURIs(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return NCFConfigDataType.AutoConfigurationType.DetectionType.class;
            }

            public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
                }
                return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
            }

            // SAX event handler that unmarshals this element's children as a state machine.
            public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "----");
                }

                protected Unmarshaller(UnmarshallingContext context, int startState) {
                    this(context);
                    state = startState;
                }

                public Object owner() {
                    return NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.DetectionTypeImpl.this;
                }

                /**
                 * States: 0 waits for <Enabled>, 1 expects its text, 2 expects </Enabled>, and 3
                 * means done. Here and in the BCSP handler, leaf elements push attributes with
                 * true, while the container elements above push with false.
                 */
                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
                    while (true) {
                        switch (state) {
                            case  0 :
                                if (("Enabled" == ___local)&&("" == ___uri)) {
                                    context.pushAttributes(__atts, true);
                                    state = 1;
                                    return ;
                                }
                                break;
                            case  3 :
                                // After Enabled is closed, any further start tag belongs to an
                                // enclosing element and is returned to the parent.
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                        }
                        break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }

                /**
                 * Only </Enabled> in state 2 is consumed here. A closing tag in state 3 is the end
                 * of Detection and goes to the parent, which is waiting in its own state 2.
                 */
                public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
                    while (true) {
                        switch (state) {
                            case  2 :
                                if (("Enabled" == ___local)&&("" == ___uri)) {
                                    context.popAttributes();
                                    state = 3;
                                    return ;
                                }
                                break;
                            case  3 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                        }
                        break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }

                public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
                    while (true) {
                        switch (state) {
                            case  3 :
                                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }

                public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
                    while (true) {
                        switch (state) {
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }

                /**
                 * State 1 consumes one text event as the Enabled value and moves to 2. Text in
                 * state 3 goes to the parent, and text in other states is dropped.
                 */
                public void handleText(String value) throws SAXException {
                    try {
                        while (true) {
                            switch (state) {
                                case  1 :
                                    eatText0(value);
                                    state = 2;
                                    return ;
                                case  3 :
                                    revertToParentFromText(value);
                                    return ;
                            }
                            break;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

                /**
                 * Collapses whitespace and then parses, so text such as "  true " becomes "true"
                 * and sets _Enabled to true. If parsing throws, neither _Enabled nor has_Enabled
                 * is changed, and the error goes to handleParseConversionException.
                 */
                private void eatText0(String value)
                    throws SAXException
                {
                    try {
                        _Enabled = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        has_Enabled = true;
                    } catch (Exception e) {
                        this.handleParseConversionException(e);
                    }
                }

            }

        }

    }

    /**
     * Holds four required leaf values for BCSPConfiguration. They are read and written in the
     * fixed order CRCPresent, Timeout, WinSize, RetryLimit, and each has a has_ flag that records
     * whether it was set.
     */
    public static class BCSPConfigurationTypeImpl implements NCFConfigDataType.BCSPConfigurationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
     {

        /**
         * Each has_ flag becomes true through its setter or a successful parse. The serializer
         * ignores these flags and writes the current field values.
         */
        protected boolean has_Timeout;
        protected int _Timeout;
        protected boolean has_RetryLimit;
        protected int _RetryLimit;
        protected boolean has_CRCPresent;
        protected boolean _CRCPresent;
        protected boolean has_WinSize;
        protected int _WinSize;
        public final static Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

        static private com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return NCFConfigDataType.BCSPConfigurationType.class;
        }

        /**
         * Returns 0, the int default, when Timeout was never set or its text failed to parse; the
         * same holds for the other int getters.
         */
        public int getTimeout() {
            return _Timeout;
        }

        public void setTimeout(int value) {
            _Timeout = value;
            has_Timeout = true;
        }

        public int getRetryLimit() {
            return _RetryLimit;
        }

        public void setRetryLimit(int value) {
            _RetryLimit = value;
            has_RetryLimit = true;
        }

        public boolean isCRCPresent() {
            return _CRCPresent;
        }

        public void setCRCPresent(boolean value) {
            _CRCPresent = value;
            has_CRCPresent = true;
        }

        public int getWinSize() {
            return _WinSize;
        }

        public void setWinSize(int value) {
            _WinSize = value;
            has_WinSize = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new NCFConfigDataTypeImpl.BCSPConfigurationTypeImpl.Unmarshaller(context);
        }

        /**
         * All four leaves are written unconditionally in the order the Unmarshaller requires. A
         * value that was never set is written as its default, for example <Timeout>0</Timeout>.
         */
        public void serializeElementBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "CRCPresent");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_CRCPresent));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Timeout");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // printInt writes the decimal form, so a timeout of 30 becomes the text "30".
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Timeout));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "WinSize");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_WinSize));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "RetryLimit");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_RetryLimit));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "CRCPresent");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_CRCPresent));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Timeout");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Timeout));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "WinSize");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_WinSize));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "RetryLimit");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_RetryLimit));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return NCFConfigDataType.BCSPConfigurationType.class;
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        // SAX event handler that unmarshals this element's children as a state machine.
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return NCFConfigDataTypeImpl.BCSPConfigurationTypeImpl.this;
            }

            /**
             * States come in steps of three: 0, 3, 6 and 9 each wait for one leaf tag, the next
             * state expects its text, and the one after that expects its closing tag. State 12
             * means done. The order is strict, so for example Timeout arriving in state 0 goes to
             * the base class enterElement.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
                while (true) {
                    switch (state) {
                        case  0 :
                            // CRCPresent must come first; the parent spawned this handler on this
                            // same tag, which is why state 0 matches it.
                            if (("CRCPresent" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return ;
                            }
                            break;
                        case  3 :
                            if (("Timeout" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 4;
                                return ;
                            }
                            break;
                        case  6 :
                            if (("WinSize" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 7;
                                return ;
                            }
                            break;
                        case  9 :
                            if (("RetryLimit" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                state = 10;
                                return ;
                            }
                            break;
                        case  12 :
                            // All four leaves are done; the next start tag belongs to an enclosing
                            // element and goes back to the parent.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }

            /**
             * Each closing leaf tag pops the attributes pushed on entry and moves to the next
             * leaf's wait state. For example, </WinSize> in state 8 moves to 9, where RetryLimit
             * is expected.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
                while (true) {
                    switch (state) {
                        case  2 :
                            if (("CRCPresent" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  5 :
                            if (("Timeout" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  8 :
                            if (("WinSize" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                        case  11 :
                            if (("RetryLimit" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 12;
                                return ;
                            }
                            break;
                        case  12 :
                            // This closing tag ends BCSPConfiguration itself; the parent picks it
                            // up in its state 5 and pops its own attributes.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
                while (true) {
                    switch (state) {
                        case  12 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
                while (true) {
                    switch (state) {
                        case  12 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }

            /**
             * The helper numbers do not follow the element order: state 1 calls eatText0 for
             * CRCPresent, 4 calls eatText3 for Timeout, 7 calls eatText2 for WinSize, and 10 calls
             * eatText1 for RetryLimit. Each state consumes one text event.
             */
            public void handleText(String value) throws SAXException {
                try {
                    while (true) {
                        switch (state) {
                            case  1 :
                                eatText0(value);
                                state = 2;
                                return ;
                            case  4 :
                                eatText3(value);
                                state = 5;
                                return ;
                            case  7 :
                                eatText2(value);
                                state = 8;
                                return ;
                            case  10 :
                                eatText1(value);
                                state = 11;
                                return ;
                            case  12 :
                                revertToParentFromText(value);
                                return ;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Collapses whitespace and parses a boolean into _CRCPresent. The flag is set only
             * after the parse succeeds, so on failure both the value and has_CRCPresent keep their
             * previous state.
             */
            private void eatText0(String value)
                throws SAXException
            {
                try {
                    _CRCPresent = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_CRCPresent = true;
                } catch (Exception e) {
                    this.handleParseConversionException(e);
                }
            }

            /**
             * Reads the RetryLimit text, for example "3" becomes 3. A parse failure leaves
             * _RetryLimit and has_RetryLimit unchanged and goes to handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _RetryLimit = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_RetryLimit = true;
                } catch (Exception e) {
                    this.handleParseConversionException(e);
                }
            }

            /**
             * Reads the WinSize text after collapsing whitespace, for example " 8 " becomes 8. On
             * failure, neither the field nor the flag is written.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _WinSize = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_WinSize = true;
                } catch (Exception e) {
                    this.handleParseConversionException(e);
                }
            }

            /**
             * Reads the Timeout text, the second leaf, for example "\n  30\n" collapses to "30"
             * and becomes 30. A non-numeric value such as "abc" throws, which leaves has_Timeout
             * unchanged, and the error goes to handleParseConversionException.
             */
            private void eatText3(String value)
                throws SAXException
            {
                try {
                    _Timeout = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_Timeout = true;
                } catch (Exception e) {
                    this.handleParseConversionException(e);
                }
            }

        }

    }

}
