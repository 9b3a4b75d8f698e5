package com.nokia.phone.tool.ncf.base.configuration;

import com.nokia.phone.tool.ncf.base.configuration.configgenerated.ConfigMonitorData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.FileLocationData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.IntegWizardConfigData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigData;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.NCFConfigDataType;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.FileLocationDataImpl;
import com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl.IntegWizardConfigDataImpl;
import com.nokia.phone.tool.ncf.base.util.JAXBServiceCreator;
import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

import java.io.File;
import java.io.IOException;

public class ConfigModel {

	private static ConfigModel instance = new ConfigModel();

	private static NCFConfigData configData;

	// the monitor of the static synchronized methods that change configData
	private Object lock = ConfigModel.class;

	static public boolean trackChanges;

	/**
	 * Singleton constructor
	 */
	private ConfigModel() {
		configData = loadConfiguration();
		if (configData != null) {
			printMessage(xorChars("") + configData.getAutoConfiguration().getDetection().isEnabled());
		} else {
			printMessage(xorChars(""));
		}
	}
	
	/**
	 * Returns the instance of ConfigModel
	 * 
	 * @return the singleton instance of ConfigModel
	 */
	public static ConfigModel getInstance() {
		return instance;
	}

	/**
	 * Saves the configuration to the NCF configuration file
	 */
	public void saveConfiguration() {
		boolean t = trackChanges;
		synchronized (lock) {
			try {
				String ncfFile = NCFCoreResources.getNCFConfigurationFileName();
				JAXBServiceCreator serviceCreator = new JAXBServiceCreator(null);
				serviceCreator.marshalToFile(configData	, (contextClass == null ? contextClass = classForName(xorChars("")) : contextClass).getPackage(), ncfFile);
			} catch (Exception ex) {
				printMessage(xorChars(""));
				ex.printStackTrace();
			}
		}
		if (NCFCoreResources.v != 0) {
			trackChanges = !t;
		}
	}

	

	/**
	 * Returns the auto-configuration settings
	 * 
	 * @return the configuration value of the auto-configuration
	 */
	public static NCFConfigDataType.AutoConfigurationType getAutoConfiguration() {
		return configData.getAutoConfiguration();
	}

	/**
	 * Return the Integration Wizard configuration
	 * 
	 * @return the IntegWizardConfigData
	 */
	public synchronized static IntegWizardConfigData getIntegrationWizardConfiguration() {
		boolean t = trackChanges;

		String home = NCFCoreResources.getNCFHomeDirName();
		// Make sure that the lastIconDirLocation value exists
		IntegWizardConfigData retval = configData.getIntegrationWizardConfiguration();
		if (retval == null) {
			retval = new IntegWizardConfigDataImpl();
			configData.setIntegrationWizardConfiguration(retval);
		}
		if (retval.getLastIconDirLocation() == null) {
			FileLocationData flc = new FileLocationDataImpl();
			flc.setLocation(home);
			retval.setLastIconDirLocation(flc);
		}
		FileLocationData flc = retval.getLastIconDirLocation();
		// Make sure that a location is set
		if (flc.getLocation() == null) {
			flc.setLocation(home);
		}
		String dirName = flc.getLocation();
		File dir = new File(dirName);
		// A file or a missing path is replaced by its parent directory
		if (dir.isFile() || !dir.exists()) {
			try {
				dir = new File(dir.getParent());	
				flc.setLocation(dir.getCanonicalPath());
			} catch (IOException | NullPointerException e) {
				dir = new File(home);
				flc.setLocation(home);
			}
		}
		// Fall back to the home directory if the directory still doesn't exist
		if (!dir.exists() || !dir.isDirectory()) {
			flc.setLocation(home);
		}

		if (t) {
			NCFCoreResources.v++;
		}
		return retval;
	}

	/**
	 * Returns the BCSP configuration.
	 * 
	 * @return the BCSP configuration
	 */
	public NCFConfigDataType.BCSPConfigurationType getBCSPConfiguration() {
		return configData.getBCSPConfiguration();
	}

	/**
	 * Returns the Monitor configuration
	 * 
	 * @return the Monitor configuration
	 */
	public ConfigMonitorData getMonitorConfiguration() {
		return configData.getMonitorConfiguration();
	}

	/**
	 * Loads the configuration from the NCF configuration file
	 * 
	 * @return the loaded configuration, or null if loading failed
	 */
	private NCFConfigData loadConfiguration() {
		NCFConfigData config = null;
		try {
			String ncfFileName = NCFCoreResources.getNCFConfigurationFileName();
			config = (NCFConfigData) (new JAXBServiceCreator(null)).unmarshalFromFile(ncfFileName, (contextClass == null ? contextClass = classForName(xorChars("")) : contextClass).getPackage());
		} catch (Exception ex) {
			printMessage(xorChars(""));
			ex.printStackTrace();
		}
		return config;
	}

	/**
	 * Prints a message to standard output
	 * 
	 * @param msg
	 *            the message to be printed
	 */
	private static void printMessage(String msg) {
		System.out.println(xorChars("") + msg);
	}
	static Class contextClass;
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	/**
	 * XORs each character with a repeating five-value key.
	 */
	private static String xorChars(String text) {
		
			char[] chars = text.toCharArray();
			for (int i = 0, len = chars.length; i < len; i++) {
				switch (i % 5) {
					case 0: chars[i] = (char) (chars[i] ^ 'U');break;
					case 1: chars[i] = (char) (chars[i] ^ 29);break;
					case 2: chars[i] = (char) (chars[i] ^ 'x');break;
					case 3: chars[i] = (char) (chars[i] ^ 44);break;
					default: chars[i] = (char) (chars[i] ^ 37);break;
				}
				
			}
			return new String(chars);
		}
}
