/*
 * Checks the generated configuration binding end to end through JAXB. A sample resource is read,
 * its values are checked, and it is written back and read again. An empty element, four kinds of
 * broken input and a configuration built in code are tried as well. The helpers share one context
 * and set event handlers that stop at the first validation event, and read also records each event
 * in the caller's list so a test can count them.
 */
package com.nokia.phone.tool.ncf.base.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigContentMonitorData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigDataType;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;

import org.junit.Test;

public class ConfigurationBindingTest {

    /**
     * Created once per test instance from the generated package name and the system class loader;
     * it is used for reading and writing and, through a cast, as the object factory.
     */
    private final JAXBContext context;

    public ConfigurationBindingTest() throws Exception {
        // as JAXBServiceCreator asks for it
        context = JAXBContext.newInstance("com.nokia.phone.tool.ncf.base.configuration.configgenerated",
                ClassLoader.getSystemClassLoader());
    }

    /**
     * The sample file must be on the test class path; the values that assertSampleValues expects
     * come from it.
     */
    private static byte[] sample() throws Exception {
        return ConfigurationBindingTest.class.getResourceAsStream("/NCFConfig.xml").readAllBytes();
    }

    private Object read(byte[] xml, List<ValidationEvent> events) throws Exception {
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // add returns true for an ArrayList, so the handler stores the event and then returns
        // false, which makes JAXB abort on the first event with an UnmarshalException.
        unmarshaller.setEventHandler(event -> events.add(event) && false);
        return unmarshaller.unmarshal(new ByteArrayInputStream(xml));
    }

    private byte[] write(Object config) throws Exception {
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // Returning false aborts marshalling at the first validation event, which turns a missing
        // required part into a MarshalException.
        marshaller.setEventHandler(event -> false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        marshaller.marshal(config, out);
        return out.toByteArray();
    }

    @Test
    public void readsEveryValueAndWritesTheSameBack() throws Exception {
        NCFConfigData config = (NCFConfigData) read(sample(), new ArrayList<>());
        assertSampleValues(config);
        // Reading the written bytes again proves that marshalling keeps every value, not only that
        // the sample parses.
        assertSampleValues((NCFConfigData) read(write(config), new ArrayList<>()));
    }

    private static void assertSampleValues(NCFConfigData config) {
        assertTrue(config.getAutoConfiguration().getDetection().isEnabled());
        assertTrue(config.getAutoConfiguration().getConfiguration().isEnabled());
        assertFalse(config.getAutoConfiguration().getConfiguration().isAutoResolve());
        assertTrue(config.getAutoConfiguration().getConfiguration().isIgnoreDialogInStart());
        assertFalse(config.getAutoConfiguration().getConfiguration().isAutoInstallNCFBTUSBDriver());
        assertTrue(config.getBCSPConfiguration().isCRCPresent());
        assertEquals(250, config.getBCSPConfiguration().getTimeout());
        assertEquals(4, config.getBCSPConfiguration().getWinSize());
        assertEquals(20, config.getBCSPConfiguration().getRetryLimit());
        assertTrue(config.getMonitorConfiguration().isShowLog());
        assertEquals(500, config.getMonitorConfiguration().getMaxRowCount());
        assertEquals(65536, config.getMonitorConfiguration().getMaxFileSize());
        assertEquals("logs", config.getMonitorConfiguration().getLogFilePath());
        // The content monitor list keeps document order: the alpha entry first, then beta.
        List<?> monitored = config.getMonitorConfiguration().getContentMonitorList().getContentMonitorData();
        assertEquals(2, monitored.size());
        assertEquals("alpha", ((ConfigContentMonitorData) monitored.get(0)).getContentType());
        assertTrue(((ConfigContentMonitorData) monitored.get(0)).isEnabled());
        assertEquals("beta", ((ConfigContentMonitorData) monitored.get(1)).getContentType());
        assertFalse(((ConfigContentMonitorData) monitored.get(1)).isEnabled());
        assertEquals("icons", config.getIntegrationWizardConfiguration().getLastIconDirLocation().getLocation());
        assertEquals("home", config.getIntegrationWizardConfiguration().getLastIconDirLocation().getDefaultLocation());
    }

    @Test
    public void anEmptyElementReadsAsEmptyText() throws Exception {
        // Only the log path is emptied; the unchanged row count shows that the rest of the monitor
        // section is still read.
        String xml = new String(sample(), StandardCharsets.UTF_8).replace("<LogFilePath>logs</LogFilePath>", "<LogFilePath/>");
        NCFConfigData config = (NCFConfigData) read(xml.getBytes(StandardCharsets.UTF_8), new ArrayList<>());
        assertEquals("", config.getMonitorConfiguration().getLogFilePath());
        assertEquals(500, config.getMonitorConfiguration().getMaxRowCount());
    }

    @Test
    public void brokenFilesReachTheEventHandlerAndEndInUnmarshalException() throws Exception {
        String xml = new String(sample(), StandardCharsets.UTF_8);
        // A truncated document, a non-numeric timeout, a missing required WinSize and a renamed
        // root element must each produce exactly one event.
        String[] broken = {
            xml.substring(0, xml.length() / 2),
            xml.replace("<Timeout>250<", "<Timeout>soon<"),
            xml.replace("<WinSize>4</WinSize>", ""),
            xml.replace("NCFConfigData>", "OtherConfigData>"),
        };
        for (String each : broken) {
            List<ValidationEvent> events = new ArrayList<>();
            try {
                read(each.getBytes(StandardCharsets.UTF_8), events);
                fail("read " + each);
            } catch (UnmarshalException expected) {
                assertEquals(1, events.size());
            }
        }
    }

    @Test
    public void buildsAConfigurationFromScratch() throws Exception {
        // The context object doubles as the package's ObjectFactory, and the test relies on this
        // cast succeeding.
        ObjectFactory factory = (ObjectFactory) context;
        NCFConfigData config = factory.createNCFConfigData();
        try {
            // A fresh NCFConfigData has no BCSP part, which the binding treats as required, so
            // writing fails.
            write(config);
            fail("wrote a configuration without its BCSP part");
        } catch (MarshalException expected) {
        }

        // newInstance builds the nested type's implementation from its interface; only the timeout
        // and window size are set.
        NCFConfigDataType.BCSPConfigurationType bcsp = (NCFConfigDataType.BCSPConfigurationType)
                factory.newInstance(NCFConfigDataType.BCSPConfigurationType.class);
        bcsp.setTimeout(100);
        bcsp.setWinSize(2);
        config.setBCSPConfiguration(bcsp);

        NCFConfigData back = (NCFConfigData) read(write(config), new ArrayList<>());
        assertEquals(100, back.getBCSPConfiguration().getTimeout());
        assertEquals(2, back.getBCSPConfiguration().getWinSize());
        // AutoConfiguration was never set and is not required, so it reads back as null.
        assertNull(back.getAutoConfiguration());
    }
}
