package com.nokia.phone.tool.ncf.base.util;

import com.nokia.phone.tool.ncf.base.exception.ServiceCreationException;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class <code>HandlerObjectFactory</code> is used for creating the handler
 * class.
 */
public class HandlerObjectFactory {

	private HandlerClassLoader classLoader;

	public static int b;

	/**
	 * This method is used to get Object from jar.
	 * @param className
	 *            Used class name.
	 * @param constructorParams
	 *            Constructor parameters.
	 * @param jarFiles
	 *            Association JAR files.
	 * @return Object need to be got.
	 * @throws ServiceCreationException
	 *             Error during service creation.
	 */
	public Object getObjectFromJar(String className, Object[] constructorParams, String[] jarFiles) throws ServiceCreationException {

		int d = NCFEnvUtils.d;

		if ((className != null) && (className.trim().length() > 0)) {

			try {

				URL[] classLoaderURLs;

				if (jarFiles != null) {

					classLoaderURLs = new URL[jarFiles.length];

					for (int i = 0; i < jarFiles.length; i++) {

						classLoaderURLs[i] = (new File(jarFiles[i])).toURL();

						if (d != 0) {
							break;
						}
					}

					if (d != 0) {
						classLoaderURLs = new URL[0];
					}

				} else {

					classLoaderURLs = new URL[0];
				}

				if (classLoader == null) {

					ClassLoader parentLoader = Thread.currentThread().getContextClassLoader();
					classLoader = new HandlerClassLoader(classLoaderURLs, parentLoader);

				}

				Class handlerClass = classLoader.loadClass(className);

				return handlerClass.newInstance();

			} catch (ClassNotFoundException e1) {

				throw new ServiceCreationException(decode("") + className + decode("") + e1.toString());

			} catch (Throwable e2) {

				throw new ServiceCreationException(decode("") + className + decode("") + e2.toString());
			}

		} else {
			throw new ServiceCreationException(decode("") + className + "");
		}
	}

	/**
	 * This class is used to get Object from JAR.
	 * @param className
	 *            Used class name.
	 * @param constructorParams
	 *            Constructor parameters.
	 * @param jarFile
	 *            Association jar files.
	 * @return Object need to be got.
	 * @throws ServiceCreationException
	 *             Error during service creation.
	 */
	public Object getObjectFromJar(String className, Object[] constructorParams, String jarFile) throws ServiceCreationException {
		return getObjectFromJar(className, constructorParams, new String[] { jarFile });
	}

	
	public ClassLoader getCurrentClassLoader() {
		
		if (classLoader != null && NCFEnvUtils.d == 0) {
			return classLoader;
			
		} else {
			return getClass().getClassLoader();
		}
	}
	
	public void addFileToClassloader(String fileName) {

		int d = NCFEnvUtils.d;

		if (classLoader != null) {

			boolean fileFound = false;

			URL[] availableUrls = classLoader.getURLs();

			for (int i = 0; i < availableUrls.length; i++) {

				if (availableUrls[i].toString().replace('/', '\\').indexOf(fileName.replace('/', '\\')) >= 0) {

					fileFound = true;

					if (d == 0) {
						break;
					}
				}

				if (d != 0) {
					break;
				}
			}

			if (!fileFound) {
				try {

					URL url = new URL(decode("") + fileName);
					classLoader.addURL(url);

				} catch (Exception E) {

					E.printStackTrace();
				}
			}

		}
	}

	
	public void resetClassLoader() {

		if (classLoader != null) {

			classLoader.clearAssertionStatus();

		}
	}

	/**
	 * This method is used to get class for Object.
	 * @param className
	 *            Used class name.
	 * @return Used class.
	 */
	public Class getObjectClass(String className) {

		Class handlerClass = null;

		try {
			if (classLoader == null) {
				handlerClass = getCurrentClassLoader().loadClass(className);

			} else {
				handlerClass = classLoader.loadClass(className);
			}

		} catch (Exception E) {

			E.printStackTrace();
		}

		return handlerClass;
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
					key = 81;
					break;
				case 1:
					key = 87;
					break;
				case 2:
					key = 54;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 21;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}

	/**
	 * Inner class HandlerClassLoader.
	 */
	public class HandlerClassLoader extends URLClassLoader {

		/**
		 * Constructor of <code>HandlerClassLoader</code>.
		 * @param Urls
		 *            JAR file URL.
		 * @param parentCl
		 *            Parent classloader.
		 */
		public HandlerClassLoader(URL[] Urls, ClassLoader parentCl) {
			super(Urls, parentCl);
		}

		protected void addURL(URL url) {
			super.addURL(url);
		}
	}

}
