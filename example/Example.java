/*
 * Reads the NCF configuration XML named by the first argument through the JAXB context of the
 * generated binding package, prints four of its settings, doubles the BCSP timeout and writes the
 * whole tree, indented, to the path in the second argument. It then shows the monitor path: a
 * LogHandler whose LogFilter admits only SMS rows is given an SMS row and an MMS row, and the
 * static LogModel's row count and its first row, formatted, are printed.
 */
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigData;
import com.nokia.phone.tool.ncf.base.monitor.LogFilter;
import com.nokia.phone.tool.ncf.base.monitor.LogFormatter;
import com.nokia.phone.tool.ncf.base.monitor.LogHandler;
import com.nokia.phone.tool.ncf.base.monitor.LogModel;
import com.nokia.phone.tool.ncf.base.monitor.LogObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Usage: Example CONFIG.xml OUT.xml
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // the configuration binding, as JAXBServiceCreator uses it
        JAXBContext context = JAXBContext.newInstance(
                "com.nokia.phone.tool.ncf.base.configuration.configgenerated", ClassLoader.getSystemClassLoader());
        NCFConfigData config = (NCFConfigData) context.createUnmarshaller().unmarshal(new File(args[0]));
        // Each chain assumes its section is present; an absent optional section reads back as
        // null, so a file without AutoConfiguration ends here with a NullPointerException.
        System.out.println("auto-configuration detection enabled: " + config.getAutoConfiguration().getDetection().isEnabled());
        System.out.println("BCSP timeout: " + config.getBCSPConfiguration().getTimeout());
        System.out.println("monitor log file path: " + config.getMonitorConfiguration().getLogFilePath());
        System.out.println("last icon directory: " + config.getIntegrationWizardConfiguration().getLastIconDirLocation().getLocation());

        // The change is made on the bound object before marshalling, so a timeout of 250 is
        // written out as 500.
        config.getBCSPConfiguration().setTimeout(2 * config.getBCSPConfiguration().getTimeout());
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        try (OutputStream out = new FileOutputStream(args[1])) {
            marshaller.marshal(config, out);
        }
        System.out.println("wrote " + args[1] + " with BCSP timeout " + config.getBCSPConfiguration().getTimeout());

        // the monitor: a handler that passes SMS rows only
        LogFilter filter = new LogFilter();
        filter.setTypes(new String[] {"SMS"});
        LogHandler handler = new LogHandler();
        handler.setFilter(filter);
        handler.publish(new LogObject(Level.INFO, "SMS", "phone", "pc", "Hello", "Hello", "Hello".getBytes()));
        // The filter rejects this MMS row, so it never reaches LogModel.
        handler.publish(new LogObject(Level.INFO, "MMS", "phone", "pc", "Picture", "Picture", new byte[1024]));
        System.out.println("rows in LogModel: " + LogModel.getLogCount());
        System.out.print(new LogFormatter().format((LogObject) LogModel.getLogs().get(0)));
    }
}
