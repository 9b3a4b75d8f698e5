/*
 * Declares a file location as two strings, the current location and a default location.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

public interface FileLocationData {

    String getLocation();

    void setLocation(String value);

    String getDefaultLocation();

    void setDefaultLocation(String value);

}
