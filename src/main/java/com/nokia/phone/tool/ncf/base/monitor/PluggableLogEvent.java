package com.nokia.phone.tool.ncf.base.monitor;

import java.util.EventObject;

/**
 *  Event object for plugging-system
 */
public class PluggableLogEvent extends EventObject
{
    /**
     *  Creates a new instance of PluggableLogEvent
     */
    public PluggableLogEvent(Object source, String type)
    {
        super(source);
    }
}
