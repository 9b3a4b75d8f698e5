/*
 * Declares the boolean options reached through AutoConfigurationType.getConfiguration: a
 * startup-dialog skip flag, an enabled flag, automatic driver installation and automatic
 * resolving.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

public interface ConfigAutoConfigData {

    boolean isIgnoreDialogInStart();

    void setIgnoreDialogInStart(boolean value);

    boolean isEnabled();

    void setEnabled(boolean value);

    boolean isAutoInstallNCFBTUSBDriver();

    void setAutoInstallNCFBTUSBDriver(boolean value);

    boolean isAutoResolve();

    void setAutoResolve(boolean value);

}
