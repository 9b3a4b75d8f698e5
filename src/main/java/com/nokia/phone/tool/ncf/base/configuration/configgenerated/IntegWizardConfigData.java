/*
 * Holds the integration wizard's last icon directory; ConfigModel creates it on demand and resets
 * its location when invalid.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

public interface IntegWizardConfigData {

    FileLocationData getLastIconDirLocation();

    void setLastIconDirLocation(FileLocationData value);

}
