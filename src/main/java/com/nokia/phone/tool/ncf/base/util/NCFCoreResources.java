package com.nokia.phone.tool.ncf.base.util;

import java.awt.Frame;
import java.io.File;
import java.util.Vector;

public class NCFCoreResources {

	// directory separator char
	private static String dirSeparator = System.getProperty(decode(""));

	// NCF_HOME directory name
	private static String ncfHomeDirName = System.getProperty(decode(""));

	// NCF bin directory name
	private static String ncfBinDirName = ncfHomeDirName + dirSeparator + decode("");

	// NCF integration directory name
	private static String ncfIntegrationDirName = ncfHomeDirName + dirSeparator
			+ decode("");

	// NCF integration template directory name
	private static String ncfIntegrationTemplateDirName = ncfHomeDirName
			+ dirSeparator + decode("") + dirSeparator + decode("")
			+ dirSeparator + decode("");

	// NCF technology templates directory name
	private static String technologyTemplateDirName = ncfHomeDirName
			+ dirSeparator + decode("") + dirSeparator + decode("");

	// NCF plugin directory name
	private static String ncfPluginDirName = ncfHomeDirName + dirSeparator
			+ decode("") + dirSeparator + decode("");

	// NCF examples directory name
	private static String ncfExamplesDirName = ncfHomeDirName + dirSeparator
			+ decode("");

	// NFC configuration file name
	private static String ncfConfigurationFileName = ncfHomeDirName
			+ dirSeparator + decode("") + dirSeparator + decode("");

	// default location for routing extension
	private static String defaultRoutingExtensionPath = ncfPluginDirName
			+ dirSeparator + decode("");

	// the name of the routing menu schema file.
	private static String defaultRoutingSchemaFileName = defaultRoutingExtensionPath
			+ dirSeparator + decode("");

	// NCF user home directory name
	private static String userHomeDirName;

	private static String windowsInstallDrive; // For example: C

	// hold the user home directories that win ncf is aware of
	private static String[] userHomeDirectories;

	// used with the NewId mechanism
	private static long uniqueIdCounter;

	// this will contain a reference to a product management instance.
	private static Object productManagement;

	// top level (top) user interface component like a frame or window
	// which is displayed to the user on the screen.
	// This might not be initialised always
	private static Frame applicationFrame;

	// application mode strings
	public static final String CONST_APPLICATION_MODE_LITE = "";

	public static final String CONST_APPLICATION_MODE_FULL = "";

	// path specific to the product install path definition
	public static final String CONST_PRODUCT_HOME_DEFINITION = "";

	// the template name definition use in the global find and replace feature
	public static final String CONST_APPLICATION_NAME_DEFINITION = "";

	// the default path for the content handlers
	private static String contentHandlersDir;

	// the default path for the communication handlers
	private static String communicationHandlersDir;

	// the default path for the manual product integrations
	private static String manualProductIntegrationsDir;

	// the default path for bluetooth usb driver
	private static String btUsbDriverInstaller;

	static {
		// set default unique id value.
		uniqueIdCounter = System.currentTimeMillis();

		//
		// set initial user home directory and list of local directories
		//

		userHomeDirName = System.getProperty(decode(""));

		windowsInstallDrive = userHomeDirName.substring(0, 1);

		userHomeDirectories = listUserHomeDirectories();

		//
		// set the default content handlers path
		//
		contentHandlersDir = ncfHomeDirName + dirSeparator + decode("")
				+ dirSeparator + decode("") + dirSeparator + decode("")
				+ dirSeparator + decode("") + dirSeparator + decode("");

		//
		// set the default communication handlers path
		//
		communicationHandlersDir = ncfHomeDirName + dirSeparator
				+ decode("") + dirSeparator + decode("") + dirSeparator
				+ decode("") + dirSeparator + decode("") + dirSeparator
				+ decode("");

		//
		// set the default manual product integrations path
		//
		manualProductIntegrationsDir = ncfHomeDirName + dirSeparator
				+ decode("") + dirSeparator + decode("") + dirSeparator
				+ decode("") + dirSeparator + decode("");

		//
		// set the default blue tooth usb driver
		//
		btUsbDriverInstaller = ncfHomeDirName + dirSeparator + decode("")
				+ dirSeparator + decode("") + dirSeparator + decode("")
				+ dirSeparator + decode("");
	}

	//
	// define the getters
	//

	public static String getDirSeparator() {
		return dirSeparator;
	}

	public static String getNCFHomeDirName() {
		return ncfHomeDirName;
	}

	public static String getNCFBinDirName() {
		return ncfBinDirName;
	}

	public static String getNCFIntegrationDirName() {
		return ncfIntegrationDirName;
	}

	public static String getNCFIntegrationTemplateDirName() {
		return ncfIntegrationTemplateDirName;
	}

	public static String getNCFPluginDirName() {
		return ncfPluginDirName;
	}

	public static String getNCFExamplesDirName() {
		return ncfExamplesDirName;
	}

	public static String getTechnologyTemplateDirName() {
		return technologyTemplateDirName;
	}

	public static String getUserHomeDirName() {
		return userHomeDirName;
	}

	public static String[] getUserHomeDirectories() {
		return userHomeDirectories;
	}

	public static String getProductIntegrationFileName(String product) {
		return (getNCFIntegrationDirName() + getDirSeparator() + product
				+ getDirSeparator() + product + decode(""));
	}

	public static String getNCFConfigurationFileName() {
		return ncfConfigurationFileName;
	}

	public static String getDefaultRoutingExtensionPath() {
		return defaultRoutingExtensionPath;
	}

	public static String getDefaultRoutingSchemaFileName() {
		return defaultRoutingSchemaFileName;
	}

	public static String getWindowsInstallDrive() {
		return windowsInstallDrive;
	}

	public static void setApplicationFrame(Frame value) {
		applicationFrame = value;
	}

	public static Frame getApplicationFrame() {
		return applicationFrame;
	}

	public static Object getProductManagement() {
		return productManagement;
	}

	public static void setProductManagemen(Object productManagement) {
		NCFCoreResources.productManagement = productManagement;
	}

	//
	// Returns new unique id counter value
	//
	public synchronized static long getNewUniqueId() {
		return NCFCoreResources.uniqueIdCounter++;
	}

	//
	// This method will list the directories found beside the user's
	// home directory
	//
	private static String[] listUserHomeDirectories() {

		// use the parent of the user's home directory
		Vector list = new Vector();

		File file = new File(userHomeDirName);
		File parent = file.getParentFile();

		if (parent != null && parent.exists()) {
			File[] entries = parent.listFiles();

			for (int i = 0; entries != null && i < entries.length; i++) {
				if (entries[i].isDirectory())
					list.addElement(entries[i].getAbsolutePath());
			}
		}

		// create array based on the current vector entries
		String[] results = new String[list.size()];

		// now copy the list into the array
		list.copyInto(results);

		return results;
	}

	//
	// getters for the default paths for handlers
	//

	public static String getCommunicationHandlersDir() {
		return communicationHandlersDir;
	}

	public static String getContentHandlersDir() {
		return contentHandlersDir;
	}

	public static String getManualProductIntegrationsDir() {
		return manualProductIntegrationsDir;
	}

	public static String getBTUSBDriverInstaller() {
		return btUsbDriverInstaller;
	}

	//
	// simple xor decoder for the embedded strings
	//
	private static String decode(String str) {
		char[] original = str.toCharArray();
		int length = original.length;
		int key;
		int i = 0;
		while (i < length) {
			switch (i % 5) {
			case 0:
				key = 53;
				break;
			case 1:
				key = 7;
				break;
			case 2:
				key = 87;
				break;
			case 3:
				key = 74;
				break;
			default:
				key = 95;
				break;
			}
			original[i] = (char) (original[i] ^ key);
			i++;
		}

		return new String(original);

	}

	public static int v;

}
