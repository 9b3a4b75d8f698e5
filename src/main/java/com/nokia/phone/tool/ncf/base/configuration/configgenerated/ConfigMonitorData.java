/*
 * Declares the monitor section of the root configuration: a nested list of content monitor
 * entries, a log file path, two int limits (file size and row count) and a show-log flag.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

public interface ConfigMonitorData {

    ContentMonitorListData getContentMonitorList();

    void setContentMonitorList(ContentMonitorListData value);

    String getLogFilePath();

    void setLogFilePath(String value);

    int getMaxFileSize();

    void setMaxFileSize(int value);

    int getMaxRowCount();

    void setMaxRowCount(int value);

    boolean isShowLog();

    void setShowLog(boolean value);

}
