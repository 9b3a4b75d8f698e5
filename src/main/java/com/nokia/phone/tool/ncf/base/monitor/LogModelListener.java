package com.nokia.phone.tool.ncf.base.monitor;

/**
 *  This listener is used to get notifications about log model changed.
 */
public interface LogModelListener
{
	//~ Methods ---------------------------------------------------------------

    /**
     *  This method is called by LogModel, when its model has been changed.
     */
    void logModelChanged();
}
