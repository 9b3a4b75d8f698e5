package com.nokia.phone.tool.ncf.base.util;

/**
 * Class <code>Debug</code> is used for writing log to the console.
 */

public class Debug {

	/**
	 * constructor
	 */
	private Debug() {

	}

	/**
	 * This method is used to write the log to the console.
	 * @param obj
	 *            Object needs to be written.
	 * @param txt
	 *            Log String.
	 */
	synchronized public static void writeLog(Object obj, String txt) {
		String objName = obj.getClass().getName();
		int i = objName.lastIndexOf(".");
		objName = objName.substring(i + 1);

		System.out.println("[" + objName + decode("") + txt);
	}
	
	/**
	 * Decodes an obfuscated string by XOR-ing each character with a repeating key.
	 */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 55;
					break;
				case 1:
					key = 38;
					break;
				case 2:
					key = 44;
					break;
				case 3:
					key = 76;
					break;
				default:
					key = 45;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}

}
