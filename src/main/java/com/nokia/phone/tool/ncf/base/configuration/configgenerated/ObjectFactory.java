/*
 * Acts as the JAXB context for the configuration types. The constructor hands a GrammarInfoImpl to
 * DefaultJAXBContextImpl, and that grammar accepts only the NCFConfigData root element, creating
 * its unmarshaller from a fresh NCFConfigDataImpl. The static defaultImplementations map, filled
 * once when the class loads, links each content interface name to its Impl class name so the
 * grammar can resolve implementations by reflection. The create methods build the same Impl
 * classes directly, without the map.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.ConfigAutoConfigDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.ConfigContentMonitorDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.ConfigMonitorDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.ContentMonitorListDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.FileLocationDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.IntegWizardConfigDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.NCFConfigDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.NCFConfigDataTypeImpl;
import com.nokia.phone.tool.ncf.util.runtime.AbstractGrammarInfoImpl;
import com.nokia.phone.tool.ncf.util.runtime.DefaultJAXBContextImpl;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingContext;
import com.nokia.phone.tool.ncf.util.runtime.UnmarshallingEventHandler;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Interface name to Impl class name, both as strings; written only by the static block below
     * and read by GrammarInfoImpl.getDefaultImplementation.
     */
    private static HashMap defaultImplementations = new HashMap();
    /**
     * Exposes the JAXBVersion class from the impl package as a public constant.
     */
    public final static Class version = (com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.JAXBVersion.class);

    /**
     * This and the getProperty and setProperty overrides below delegate unchanged to
     * DefaultJAXBContextImpl and add no behaviour.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method returns a new, empty Impl object directly; a type added here also needs
     * an entry in defaultImplementations to be found through the grammar.
     */
    public FileLocationData createFileLocationData()
        throws JAXBException
    {
        return new FileLocationDataImpl();
    }

    public IntegWizardConfigData createIntegWizardConfigData()
        throws JAXBException
    {
        return new IntegWizardConfigDataImpl();
    }

    /**
     * Nested interfaces map to Impl classes nested the same way inside NCFConfigDataTypeImpl.
     */
    public NCFConfigDataType.AutoConfigurationType.DetectionType createNCFConfigDataTypeAutoConfigurationTypeDetectionType()
        throws JAXBException
    {
        return new NCFConfigDataTypeImpl.AutoConfigurationTypeImpl.DetectionTypeImpl();
    }

    public ConfigMonitorData createConfigMonitorData()
        throws JAXBException
    {
        return new ConfigMonitorDataImpl();
    }

    public NCFConfigDataType.BCSPConfigurationType createNCFConfigDataTypeBCSPConfigurationType()
        throws JAXBException
    {
        return new NCFConfigDataTypeImpl.BCSPConfigurationTypeImpl();
    }

    public NCFConfigData createNCFConfigData()
        throws JAXBException
    {
        return new NCFConfigDataImpl();
    }

    public ConfigContentMonitorData createConfigContentMonitorData()
        throws JAXBException
    {
        return new ConfigContentMonitorDataImpl();
    }

    public NCFConfigDataType.AutoConfigurationType createNCFConfigDataTypeAutoConfigurationType()
        throws JAXBException
    {
        return new NCFConfigDataTypeImpl.AutoConfigurationTypeImpl();
    }

    public NCFConfigDataType createNCFConfigDataType()
        throws JAXBException
    {
        return new NCFConfigDataTypeImpl();
    }

    public ContentMonitorListData createContentMonitorListData()
        throws JAXBException
    {
        return new ContentMonitorListDataImpl();
    }

    public ConfigAutoConfigData createConfigAutoConfigData()
        throws JAXBException
    {
        return new ConfigAutoConfigDataImpl();
    }

    /**
     * Every context gets its own grammar object, but all of them read the same static map.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    static {
        defaultImplementations.put(FileLocationData.class.getName(), FileLocationDataImpl.class.getName());
        defaultImplementations.put(IntegWizardConfigData.class.getName(), IntegWizardConfigDataImpl.class.getName());
        // Nested types are keyed by their binary names with '$' separators, the form
        // Class.getName() returns, so lookups in getDefaultImplementation match these entries.
        defaultImplementations.put("com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigDataType$AutoConfigurationType$DetectionType", "com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.NCFConfigDataTypeImpl$AutoConfigurationTypeImpl$DetectionTypeImpl");
        defaultImplementations.put(ConfigMonitorData.class.getName(), ConfigMonitorDataImpl.class.getName());
        defaultImplementations.put("com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigDataType$BCSPConfigurationType", "com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.NCFConfigDataTypeImpl$BCSPConfigurationTypeImpl");
        defaultImplementations.put(NCFConfigData.class.getName(), NCFConfigDataImpl.class.getName());
        defaultImplementations.put(ConfigContentMonitorData.class.getName(), ConfigContentMonitorDataImpl.class.getName());
        defaultImplementations.put("com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigDataType$AutoConfigurationType", "com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.NCFConfigDataTypeImpl$AutoConfigurationTypeImpl");
        defaultImplementations.put(NCFConfigDataType.class.getName(), NCFConfigDataTypeImpl.class.getName());
        defaultImplementations.put(ContentMonitorListData.class.getName(), ContentMonitorListDataImpl.class.getName());
        defaultImplementations.put(ConfigAutoConfigData.class.getName(), ConfigAutoConfigDataImpl.class.getName());
    }

    /**
     * Describes the XML grammar to the runtime. Its four answering methods test the same single
     * root element, so they always agree on what is accepted.
     */
    private static class GrammarInfoImpl
        extends AbstractGrammarInfoImpl
    {


        public UnmarshallingEventHandler createUnmarshaller(String uri, String localName, UnmarshallingContext context) {
            // Reference comparison with the literals: it matches only when the caller passes the
            // identical String instances, for example interned names.
            if(("NCFConfigData" == localName)&&("" == uri)) {
                return new NCFConfigDataImpl().createUnmarshaller(context);
            } else {
                // Any element other than the root gets no handler.
                return null;
            }
        }

        public Class getRootElement(String uri, String localName) {
            if(("NCFConfigData" == localName)&&("" == uri)) {
                // Maps the accepted root to its Impl class; every other name yields null.
                return NCFConfigDataImpl.class;
            } else {
                return null;
            }
        }

        public Class getDefaultImplementation(Class javaContentInterface) {
            Class c = null;
            try {
                // An interface missing from the map makes get return null, so Class.forName
                // throws; the catch below turns that, or a missing class, into a null result.
                c = Class.forName(((String) defaultImplementations.get(javaContentInterface.getName())));
            } catch (Exception x) {
                c = null;
            }
            return c;
        }

        public boolean recognize(String uri, String localName) {
            if(("NCFConfigData" == localName)&&("" == uri)) {
                return true;
            } else {
                return false;
            }
        }

        public String[] getProbePoints() {
            // Returns a fresh array on each call, holding the root's namespace and then its local
            // name, the same pair the methods above test for.
            return new String[] {"","NCFConfigData"};
        }

    }

}
