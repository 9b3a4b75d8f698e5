package com.nokia.phone.tool.ncf.base.monitor;

import java.util.EventListener;

/**
 *  Callback listener for providing plug-pable information from monitor system.
 *  This listener object should be registered to LogModel, which call methods
 *  in this listener, when new events are coming into the system.
 */
public interface PluggableLogListener extends EventListener
{
    /**
     *  LogModel calls this method, when a new log row is added to LogModel.
     */
    void onLogRowAdded(LogObject log);
}
