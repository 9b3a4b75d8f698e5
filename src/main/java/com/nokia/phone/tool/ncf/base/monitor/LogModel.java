/*
 * Keeps a bounded, newest-first list of LogObject rows in static state guarded by lock, and wires
 * the global java.util.logging Logger to a LogHandler and an optional rotating FileHandler that
 * share one LogFilter. initLogger reads the monitor configuration to size the list, pick the log
 * directory and file, and choose which content types the filter lets through; it is meant to run
 * before rows arrive. addLog numbers each row, inserts it at the front and trims the list. It
 * passes rows of one fixed type to pluggable listeners, then tells every LogModelListener that the
 * model changed.
 */
package com.nokia.phone.tool.ncf.base.monitor;

import com.nokia.phone.tool.ncf.base.configuration.ConfigModel;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigContentMonitorData;
import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.FileHandler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 *  Core entity for the monitoring subsystem. This class represents all monitor
 *  data from each Monitor class invidual.
 */
public class LogModel
{
    /**
     *  Log model listeners
     */
    private static Vector logModelListeners = new Vector();

    /**
     *  Pluggable listeners, notified when a row of a certain type is added
     */
    private static Vector pluggableLogListeners = new Vector();

    /**
     *  All Monitor data objects
     */
    private static Vector logs = new Vector();

    /**
     *  Maximum number rows in this model.
     */
    private static int maxRowCount = 0;

    /**
     *  Maximum size of output file.
     */
    private static int maxFileSize = 0;
    /**
     *  Topmost level logfile path and postfix.
     */
    private static String logFilePath = "";

    private static boolean enabled = false;

    /**
     *  Event ID, attached to every published data object
     */
    private static int eventCounter = 0;
    /**
     * One filter object is attached to both the file handler and the in-memory handler, so
     * setTypes in initLogger changes what both accept.
     */
    private static LogFilter filter = new LogFilter();
    /**
     * Stays null until initLogger first sees a positive maxFileSize, and is replaced whenever the
     * path or size changes.
     */
    private static FileHandler fileHandler = null;

    /**
     *  Handler receiving the filtered log records
     */
    private static LogHandler handler = null;
    private static Logger logger = null;

    static
    {
        // Records logged through Logger.global by Monitor.writeLog reach the handlers attached to
        // this logger.
        logger = Logger.global;
        handler = new LogHandler();
        // Keeps records away from the root logger's handlers, so only the handlers added in
        // initLogger see them.
        logger.setUseParentHandlers(false);
    }

    /**
     *  Init method, that is to be called right before starting to feed data.
     *  This method will cause exception, if not called.
     */
    public static void initLogger() throws IOException
    {
        // Monitor.flag is copied once, so every branch in this call sees the same value even
        // though the end of the method may flip the field.
        boolean flag = Monitor.flag;

        synchronized (lock)
        {
            // The previous size and path are kept to decide further down whether the FileHandler
            // must be rebuilt.
            final int originalMaxFileSize = maxFileSize;
            final String originalLogFilePath = logFilePath;
            ConfigModel model = ConfigModel.getInstance();
            maxRowCount = model.getMonitorConfiguration().getMaxRowCount();
            // A configured count of 1 or less, including negatives, means the default 3000; the
            // next check raises 2 to 49 up to 50 (10 becomes 50), so maxRowCount is at least 50
            // after this.
            if (maxRowCount <= 1)
            {
                maxRowCount = 3000;
            }

            if (maxRowCount < 50)
            {
                maxRowCount = 50;
            }

            // A size of 0 turns file output off, as the handler checks below show.
            maxFileSize = model.getMonitorConfiguration().getMaxFileSize();
            String logDir = model.getMonitorConfiguration().getLogFilePath();

            checkAccess:
            {
                // A null or blank directory falls back to the NCF home directory; with flag clear
                // this also skips the path checks below.
                if ((logDir == null) ||
                        (logDir.trim().length() == 0) ||
                        logDir.trim().equalsIgnoreCase(""))
                {
                    // Use default path
                    logDir = NCFCoreResources.getNCFHomeDirName();
                    if (!flag)
                    {
                        break checkAccess;
                    }
                }

                try
                {
                    File logFile = new File(logDir);
                    // A relative path is resolved by prefixing the NCF home directory name.
                    if (!logFile.isAbsolute())
                    {
                        logDir = NCFCoreResources.getNCFHomeDirName() +
                            "" + logDir;
                        logFile = new File(logDir);
                    }

                    // isDirectory() is false both for a missing path and for a plain file, so
                    // either case falls back to the home directory.
                    if (!logFile.isDirectory())
                    {
                        // Use default
                        logDir = NCFCoreResources.getNCFHomeDirName();
                        if (!flag)
                        {
                            break checkAccess;
                        }
                    }

                    if (!logFile.exists())
                    {
                        logFile.mkdirs();
                    }
                }
                catch (Exception exp)
                {
                    // Use default
                    logDir = NCFCoreResources.getNCFHomeDirName();
                }
            }

            // The log file always lies directly in the chosen directory under a fixed name, and
            // this path is the FileHandler pattern.
            logFilePath = logDir +
                java.io.File.separator + unscramble("");

            // Makes sure the directory exists before the FileHandler opens a file in it.
            File logFile = new File(logDir);
            if (!logFile.exists())
            {
                logFile.mkdirs();
            }

            ConfigContentMonitorData d;

            String[] types;

            makeTypes:
            {
                // Types come from the configuration only when the whole chain down to the content
                // monitor data is non-null; otherwise a fixed list of five types is used.
                if ((model.getMonitorConfiguration() != null) &&
                        (model.getMonitorConfiguration().getContentMonitorList() != null) &&
                        (model.getMonitorConfiguration().getContentMonitorList()
                                 .getContentMonitorData() != null))
                {
                    // With isShowLog true, every enabled entry adds its content type in list
                    // order; duplicate types are kept.
                    if (ConfigModel.getInstance().getMonitorConfiguration().isShowLog())
                    {
                        ArrayList ctypes = new ArrayList();

                        List l = model.getMonitorConfiguration()
                                      .getContentMonitorList()
                                      .getContentMonitorData();

                        for (int i = 0; i < l.size(); i++)
                        {
                            d = (ConfigContentMonitorData) l.get(i);

                            if (d.isEnabled())
                            {
                                ctypes.add(d.getContentType());
                            }

                            if (flag)
                            {
                                break;
                            }
                        }

                        types = new String[ctypes.size()];

                        for (int i = 0; i < types.length; i++)
                        {
                            types[i] = (String) ctypes.get(i);

                            if (flag)
                            {
                                break;
                            }
                        }

                        if (!flag)
                        {
                            break makeTypes;
                        }
                    }

                    // With isShowLog false this leaves no accepted types, and LogFilter then
                    // rejects every record.
                    types = new String[] {  };
                    if (flag)
                    {
                        types = new String[] {
                                unscramble(""),
                                unscramble(""),
                                unscramble(""),
                                unscramble(""),
                                unscramble("")
                            };
                    }
                }
                else
                {
                    types = new String[] {
                            unscramble(""),
                            unscramble(""),
                            unscramble(""),
                            unscramble(""),
                            unscramble("")
                        };
                }
            }

            filter.setTypes(types);

            // A size of 0 detaches and closes an existing FileHandler, but the fileHandler
            // reference stays set.
            if ((fileHandler != null) && (maxFileSize == 0))
            {
                logger.removeHandler(fileHandler);
                fileHandler.close();
            }

            // The FileHandler is rebuilt only when the path or size changed, so calling again with
            // the same configuration keeps the open file.
            if ((!originalLogFilePath.equals(logFilePath)) ||
                    (originalMaxFileSize != maxFileSize))
            {
                if (maxFileSize > 0)
                {
                    // reset() removes and closes the handlers of all registered loggers, including
                    // handler, which is why handler is attached again further down.
                    LogManager.getLogManager().reset();

                    if (fileHandler != null)
                    {
                        logger.removeHandler(fileHandler);
                    }

                    // Rotates over 5 files of up to maxFileSize bytes each and appends to existing
                    // ones; an IOException here leaves initLogger before handler is attached
                    // again.
                    fileHandler = new FileHandler(logFilePath, maxFileSize, 5,
                            true);
                    fileHandler.setFormatter(new LogFormatter());
                    logger.addHandler(fileHandler);
                    fileHandler.setFilter(filter);
                }
            }

            // Logger allows the same handler twice, so removing it first keeps repeated initLogger
            // calls from duplicating every record.
            logger.removeHandler(handler);

            logger.addHandler(handler);
            handler.setFilter(filter);

            // Remove the oldest entries exceeding the new maximum
            if ((maxRowCount > 0) && (maxRowCount < logs.size()))
            {
                // New rows go in at index 0, so the tail holds the oldest; with 120 rows and a new
                // limit of 50, indexes 119 down to 50 are removed, leaving 50.
                for (int i = logs.size() - 1; i >= maxRowCount; i--)
                {
                    logs.removeElementAt(i);
                    if (flag)
                    {
                        break;
                    }
                }
            }

            // Listeners run while lock is held, so they see the trimmed list.
            notifyListeners();
        }

        // When the shared counter NCFCoreResources.v is nonzero, Monitor.flag is set to the
        // inverse of the value copied at the start.
        if (NCFCoreResources.v != 0)
        {
        	Monitor.flag = !flag;
        }
    }

    /**
     *  Method to be used for adding StatusRow-objects to this model. After
     *  insert, all pluggables and model listeners are called (in this order).
     */
    public static void addLog(LogObject newRow)
    {
        // logs and eventCounter change only under lock, so event ids stay unique and follow
        // insertion order.
        synchronized (lock)
        {
            try
            {
                // Rows of a certain type go directly to pluggables
                if (newRow.getType()
                          .equalsIgnoreCase(unscramble("")))
                {
                    // Pluggable listeners get the row before it has an event id or is stored in
                    // the list.
                    notifyPluggableListeners(newRow);
                }

                // Pre-increment makes ids start at 1 after class load or clearModel; the first row
                // gets "1".
                newRow.setEventId("" + ++eventCounter);

                logs.insertElementAt(newRow, 0);

                // maxRowCount is 0 until initLogger runs, so nothing is trimmed before then.
                if (maxRowCount > 0)
                {
                    if (logs.size() > maxRowCount)
                    {
                        // Once the list exceeds the limit, half the limit is cut from the tail at
                        // once: with limit 3000 the 3001st row removes 1500 rows, leaving 1501.
                        for (int i = 0; i < (maxRowCount / 2); i++)
                        {
                            logs.removeElement(logs.lastElement());

                            if (Monitor.flag)
                            {
                                break;
                            }
                        }
                    }
                }

                notifyListeners();
            }
            catch (Exception e1)
            {
                // Exceptions and Errors from the row or from listeners are printed and not passed
                // to the caller, and any listeners after the one that threw are not called.
                e1.printStackTrace();
            }
            catch (Error e2)
            {
                e2.printStackTrace();
            }
        }
    }

    /**
     *  Remove all log objects from this model.
     */
    public static void clearModel()
    {
        synchronized (lock)
        {
            logs.removeAllElements();

            // Resetting the counter makes the next added row get id 1 again.
            eventCounter = 0;

            notifyListeners();
        }
    }

    /**
     *  Register new LogModelListener to this model.
     */
    public static void addLogModelListener(LogModelListener l)
    {
        // contains uses equals, so registering an equal listener twice has no effect.
        if (!logModelListeners.contains(l))
        {
            logModelListeners.addElement(l);
        }
    }

    /**
     *  Remove LogModelListeners from this model.
     */
    public static void removeLogModelListener(LogModelListener l)
    {
        logModelListeners.removeElement(l);
    }

    /**
     *  Notifies all LogModelListeners, that the content of this model has
     *  changes.
     */
    private static void notifyListeners()
    {
        // Every caller here holds lock, so listeners run on the caller's thread inside it; with
        // Monitor.flag set, only the first listener is called.
        for (int i = 0; i < logModelListeners.size(); i++)
        {
            ((LogModelListener) logModelListeners.elementAt(i)).logModelChanged();

            if (Monitor.flag)
            {
                break;
            }
        }
    }

    /**
     *  Register new PluggableLogListener to this model.
     */
    public static void addPluggableLogListener(PluggableLogListener l)
    {
        if (!pluggableLogListeners.contains(l))
        {
            pluggableLogListeners.addElement(l);
        }
    }

    /**
     *  Remove new PluggableLogListener to this model.
     */
    public static void removePluggableLogListener(PluggableLogListener l)
    {
        pluggableLogListeners.removeElement(l);
    }

    /**
     *  Notifies all pluggable listeners, that new row has been added.
     */
    private static void notifyPluggableListeners(LogObject log)
    {
        // With Monitor.flag set, only the first pluggable listener receives the row.
        for (int i = 0; i < pluggableLogListeners.size(); i++)
        {
            ((PluggableLogListener) pluggableLogListeners.elementAt(i)).onLogRowAdded(log);

            if (Monitor.flag)
            {
                break;
            }
        }
    }

    /**
     *  Returns the vector of LogObject from this model.
     */
    public static Vector getLogs()
    {
        // Returns the live Vector, not a copy, so it reflects later addLog and clearModel calls
        // and holds rows newest first.
        return logs;
    }

    /**
     *  Returns the number of LogObject from tis model
     */
    public static int getLogCount()
    {
        return logs.size();
    }

    // Decodes an obfuscated string literal
    private static String unscramble(String str) { 
		 char[] str_array = str.toCharArray(); 
		 
		 for (int i = 0; i < str_array.length; i++) 
		 { 
		 	// Each char is XORed with one of five keys picked by index mod 5 (index 3 uses 43);
		 	// applying it twice gives back the input.
		 	switch (i % 5) { 
		 	case 0: 
				str_array[i] = (char) (str_array[i] ^ 52); 
				break; 
		 	case 1: 
				str_array[i] = (char) (str_array[i] ^ 13); 
				break; 
		 	case 2: 
				str_array[i] = (char) (str_array[i] ^ 6); 
				break; 
		 	case 3: 
				str_array[i] = (char) (str_array[i] ^ 43); 
				break; 
		 	case 4: 
				str_array[i] = (char) (str_array[i] ^ 118); 
				break; 
		 	} 
		 } 
		 
		 return new String(str_array); 
	 }

	/**
	 *  Object used to synchronize access to data.
	 */
	private static Object lock = new Object();
}
