/*
 * Declares one content monitor entry as a content-type string paired with an enabled flag, each
 * with a getter and setter.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

public interface ConfigContentMonitorData {

    String getContentType();

    void setContentType(String value);

    boolean isEnabled();

    void setEnabled(boolean value);

}
