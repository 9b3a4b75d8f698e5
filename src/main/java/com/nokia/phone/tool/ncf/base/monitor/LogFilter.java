package com.nokia.phone.tool.ncf.base.monitor;

import java.util.logging.Filter;
import java.util.logging.LogRecord;

/**
 *  LogFilter accepts only LogObjects whose type is one of the given types.
 */
public class LogFilter implements Filter
{
    String[] types = new String[0];

    /**
     * Unnecessary constructor
     */
    public LogFilter()
    {
    }

    /**
     * Sets types
     *
     * @param types accepted log types
     */
    public void setTypes(String[] types)
    {
        this.types = types;
    }

    /**
     * The check if the given row is being loggeged to the traces.
     *
     * @param record Log object
     *
     * @return true, if the log object is of an accepted type
     */
    public boolean isLoggable(LogRecord record)
    {
        if (!(record instanceof LogObject))
        {
            return false;
        }

        // This is used only with LogObjects
        for (int i = 0; i < types.length; i++)
        {
            if (types[i].equals(((LogObject) record).getType()))
            {
                return true;
            }

            if (Monitor.flag)
            {
                break;
            }
        }

        return false;
    }
}
