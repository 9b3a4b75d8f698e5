/*
 * Declares the content of the root configuration as four sections, each with a getter and setter:
 * BCSP link parameters, integration wizard data, monitor data and auto-configuration. Sections
 * without a top-level type of their own are declared as nested interfaces here. ConfigModel reads
 * the detection flag through getAutoConfiguration().getDetection() right after loading.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

public interface NCFConfigDataType {

    NCFConfigDataType.BCSPConfigurationType getBCSPConfiguration();

    void setBCSPConfiguration(NCFConfigDataType.BCSPConfigurationType value);

    IntegWizardConfigData getIntegrationWizardConfiguration();

    void setIntegrationWizardConfiguration(IntegWizardConfigData value);

    ConfigMonitorData getMonitorConfiguration();

    void setMonitorConfiguration(ConfigMonitorData value);

    NCFConfigDataType.AutoConfigurationType getAutoConfiguration();

    void setAutoConfiguration(NCFConfigDataType.AutoConfigurationType value);


    /**
     * Link parameters: timeout, retry limit, window size and whether a CRC is present.
     */
    interface BCSPConfigurationType {

        public int getTimeout();

        public void setTimeout(int value);

        public int getRetryLimit();

        public void setRetryLimit(int value);

        public boolean isCRCPresent();

        public void setCRCPresent(boolean value);

        public int getWinSize();

        public void setWinSize(int value);

    }


    /**
     * Combines the ConfigAutoConfigData option flags with a separate detection switch.
     */
    interface AutoConfigurationType {

        public ConfigAutoConfigData getConfiguration();

        public void setConfiguration(ConfigAutoConfigData value);

        public NCFConfigDataType.AutoConfigurationType.DetectionType getDetection();

        public void setDetection(NCFConfigDataType.AutoConfigurationType.DetectionType value);


        /**
         * A single enabled flag; ConfigModel's constructor prints its value after a successful
         * load.
         */
        interface DetectionType {

            public boolean isEnabled();

            public void setEnabled(boolean value);

        }

    }

}
