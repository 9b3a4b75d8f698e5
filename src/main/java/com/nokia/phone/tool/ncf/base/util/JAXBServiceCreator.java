/*
 * Loads handler objects and JAXB-bound XML data for a product integration directory.
 * createComHandlerFromJar resolves the product's jar through NCFEnvUtils and leaves instantiation
 * to a HandlerObjectFactory. setComHandlerPropertiesFromConfigXML then unmarshals the handler's
 * config XML with that same factory's class loader and copies values from the config object onto
 * the handler through matching getter and setter pairs. getDataTypeById, unmarshalFromFile and
 * marshalToFile read or write JAXB trees for a given package, using a jar-based or the system
 * class loader.
 */
package com.nokia.phone.tool.ncf.base.util;

import com.nokia.phone.tool.ncf.base.exception.ServiceCreationException;
import com.nokia.phone.tool.ncf.base.monitor.Monitor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

/**
 * The <code>JAXBServiceCreator</code> is used to retrieve Handler objects, both
 * from the NCF base platform and third-party integration layer.
 */
public class JAXBServiceCreator {

	private String dirSeparator;
	/**
	 * Default directory used by the three-argument createComHandlerFromJar.
	 */
	private String integrationDirName;

	// Cached parameter type used when looking up setter methods
	static Class setterParamClass;

	/**
	 * Constructor of the <code>JAXBServiceCreator</code>.
	 */
	public JAXBServiceCreator() {
		// Takes the directory name from NCFCoreResources.
		this(NCFCoreResources.getNCFIntegrationDirName());
	}

	/**
	 * Constructor of the <code>JAXBServiceCreator</code>.
	 * @param integrationDirName
	 *            Directory name for integration.
	 */
	public JAXBServiceCreator(String integrationDirName) {

		this.integrationDirName = integrationDirName;
		dirSeparator = NCFCoreResources.getDirSeparator();

	}

	/**
	 * Builds the path from all four names through NCFEnvUtils; a missing file becomes a
	 * ServiceCreationException whose message is the file's absolute path.
	 */
	private File findComHandlerXml(String integrationDirName, String productName, String comName, String handlerName) throws ServiceCreationException {

		String fileName = NCFEnvUtils.getProductIntegrationComHandlerXMLName(integrationDirName, productName, comName, handlerName);
		File f = new File(fileName);

		if (!f.exists()) {
			throw new ServiceCreationException(new FileNotFoundException(f.getAbsolutePath()).getMessage());
		}

		return f;
	}

	/**
	 * This method is used to create the com handler form jar.
	 * @param productName
	 *            JAR file name.
	 * @param comHandlerClassName
	 *            Handler file name.
	 * @param comHandlerClassLoader
	 *            Handler file class loader.
	 * @return Com.
	 * @throws ServiceCreationException
	 *             Error during service creation.
	 */
	public Object createComHandlerFromJar(String productName, String comHandlerClassName, HandlerObjectFactory comHandlerClassLoader) throws ServiceCreationException {

		// Delegates with the directory fixed at construction.
		return createComHandlerFromJar(integrationDirName, productName, comHandlerClassName, comHandlerClassLoader);
	}

	/**
	 * This method is used to create com handler form JAR.
	 * @param integrationDirName
	 *            Directory name for integration.
	 * @param productName
	 *            JAR file name.
	 * @param comHandlerClassName
	 *            Handler file name.
	 * @param comHandlerClassLoader
	 *            Handler file class loader.
	 * @return Com.
	 * @throws ServiceCreationException
	 *             Error during service creation.
	 */
	public Object createComHandlerFromJar(String integrationDirName, String productName, String comHandlerClassName, HandlerObjectFactory comHandlerClassLoader) throws ServiceCreationException {

		// The jar path is derived from the directory and product name before the class name is
		// checked.
		String jarName = NCFEnvUtils.getProductIntegrationJarName(integrationDirName, productName);

		Object h = null;

		try {
			// A null or blank class name returns null without touching the factory's loader.
			if ((comHandlerClassName != null) && (comHandlerClassName.trim().length() > 0)) {
				h = comHandlerClassLoader.getObjectFromJar(comHandlerClassName, null, jarName);
			}

		} catch (ServiceCreationException ex) {

			// Rethrown unchanged so the factory's message is not wrapped twice; any other
			// exception is wrapped with the product and class name.
			throw ex;

		} catch (Exception ex2) {

			throw new ServiceCreationException(this, productName, comHandlerClassName, ex2);
		}

		return h;
	}

	/**
	 * This method is used to set the com handler properties from config XML.
	 * @param h
	 *            Handler file name.
	 * @param integrationDirName
	 *            Directory name for integration.
	 * @param productName
	 *            JAR file name.
	 * @param comBeanClass
	 *            Com bean class name.
	 * @param configXmlName
	 *            Config XML's name.
	 * @param ConfigClassName
	 *            Config class name.
	 * @param comHandlerClassLoader
	 *            Handler file's class loader.
	 * @throws ServiceCreationException
	 *             Error during service creation.
	 */
	public void setComHandlerPropertiesFromConfigXML(Object h, String integrationDirName, String productName, String comBeanClass, String configXmlName, String ConfigClassName, HandlerObjectFactory comHandlerClassLoader)
			throws ServiceCreationException {

		File f = null;
		JAXBContext ctxt;
		Unmarshaller unm;
		Object ConfigObj = null;

		try {

			// The context path is the package part of ConfigClassName, e.g. "a.b.Config" gives
			// "a.b"; a name with no dot makes substring throw, which the generic catch wraps. The
			// factory's loader is used so classes from the product jar are visible.
			ctxt = JAXBContext.newInstance(ConfigClassName.substring(0, ConfigClassName.lastIndexOf('.')), comHandlerClassLoader.getCurrentClassLoader());
			unm = ctxt.createUnmarshaller();

			// The file is looked up only after the context is built, so f stays null if context
			// creation fails.
			f = findComHandlerXml(integrationDirName, productName, comBeanClass, configXmlName);

			ConfigObj = unm.unmarshal(f);

			copyProperties(ConfigObj, h, productName, ConfigClassName, comHandlerClassLoader);

		} catch (UnmarshalException uex) {

			// f was set before unmarshal ran, so this prints the path of the file that failed to
			// parse.
			if (f != null) {
				System.out.println(decode("") + f.getPath());
			}

			throw new ServiceCreationException(decode("") + uex.toString());

		} catch (Exception ex) {

			throw new ServiceCreationException(decode("") + ex.toString());
		}
	}

	/*
	 * ###################################### Private Class methods
	 */

	private void copyProperties(Object source, Object target, String productName, String ConfigClassName, HandlerObjectFactory handlerLoader) throws IllegalAccessException, InvocationTargetException {

		source.getClass().getInterfaces();
		// Resolved through the factory; if loading fails, getObjectClass returns null and no
		// properties are copied, without an error.
		Class clBeanClass = handlerLoader.getObjectClass(ConfigClassName);

		if (clBeanClass == null) {
			return;
		}

		Method[] clBeanMethods = clBeanClass.getMethods();

		for (int j = 0; j < clBeanMethods.length; j++) {

			Method m = clBeanMethods[j];

			String currentMethodName = m.getName();
			Object o = "";

			// Only methods whose names start with the decoded prefix are treated as getters; all
			// other methods are skipped.
			if (currentMethodName.startsWith(decode(""))) {

				try {

					// The getter is looked up by name on the source's runtime class, not on
					// clBeanClass.
					Method getter = source.getClass().getMethod(m.getName(), null);

					o = getter.invoke(source, null);

					// The setter name is another decoded prefix plus the getter name with its
					// first three characters removed.
					String setterName = decode("") + getter.getName().substring(3);

					Class[] setterParam = new Class[1];
					// Resolved once by Class.forName and kept in the static field for all later
					// calls and instances.
					setterParam[0] = setterParamClass == null ? (setterParamClass = classForName(decode(""))) : setterParamClass;

					Method setter = target.getClass().getMethod(setterName, setterParam);

					Object[] setterObject = new Object[1];
					// A getter returning a non-String throws ClassCastException, which is not
					// caught here and reaches the caller's generic catch.
					setterObject[0] = (String) o;

					setter.invoke(target, setterObject);

				} catch (NoSuchMethodException ex) {

					// A missing getter or setter does not stop the copy; it is logged through
					// Monitor and the loop continues, with o still "" if the getter was missing.
					String msg = decode("") + target.getClass().getName() + decode("") + currentMethodName + decode("") + o + "";
					Monitor.getInstance().writeErrorLog(decode(""), productName, decode(""), decode(""), msg);
				}
			}

			// When NCFEnvUtils.d is non-zero, only the first method in the array is examined.
			if (NCFEnvUtils.d != 0) {
				break;
			}
		}
	}

	
	public Object getDataTypeById(String id, String xmlFileName, String package_ImplClass) throws ServiceCreationException {

		return getDataTypeById(id, null, xmlFileName, package_ImplClass);
	}

	
	/**
	 * The XML file is checked first, so a missing file is logged and thrown before any class
	 * loader is built.
	 */
	public Object getDataTypeById(String id, String jarFileName, String xmlFileName, String package_ImplClass) throws ServiceCreationException {

		Object deviceType = null;

		File deviceTypeDefFile = new File(xmlFileName);

		if (!deviceTypeDefFile.exists()) {

			writeLog(decode("") + xmlFileName + decode(""));
			throw new ServiceCreationException(decode("") + xmlFileName + decode(""));
		}

		try {

			ClassLoader JAXBCtxtClassLoader = null;

			try {

				// A jar loader is built only when a name is given and the file exists; errors here
				// are printed and the system loader is used instead.
				if (jarFileName != null) {
					File file = new File(jarFileName);

					if (file.exists()) {
						URL[] urls = new URL[] { file.toURL() };
						JAXBCtxtClassLoader = URLClassLoader.newInstance(urls, ClassLoader.getSystemClassLoader());
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			if (JAXBCtxtClassLoader == null) {
				JAXBCtxtClassLoader = ClassLoader.getSystemClassLoader();
			}

			JAXBContext deviceDefContext = JAXBContext.newInstance(package_ImplClass, JAXBCtxtClassLoader);

			Unmarshaller deviceDefUnmarshaller = deviceDefContext.createUnmarshaller();

			deviceType = deviceDefUnmarshaller.unmarshal(deviceTypeDefFile);

		} catch (JAXBException _e) {

			// Only JAXBException is wrapped with the id; runtime exceptions propagate as they are.
			throw new ServiceCreationException(this, id, _e);
		}

		return deviceType;
	}

	

	
	public Object unmarshalFromFile(String xml, String implClass) {
		// classForName throws NoClassDefFoundError if implClass cannot be loaded.
		Package p = classForName(implClass).getPackage();
		return unmarshalFromFile(xml, p);
	}

	
	public Object unmarshalFromFile(String xml, Package pkgImpl) {

		File xmlFile = new File(xml);
		Object retRoot = null;

		try {

			final String pkg = pkgImpl.getName();
			JAXBContext jaxb = JAXBContext.newInstance(pkg, ClassLoader.getSystemClassLoader());
			Unmarshaller u = jaxb.createUnmarshaller();
			u.setValidating(false);

			retRoot = u.unmarshal(xmlFile);

		} catch (UnmarshalException uex) {

			// Failures are printed rather than thrown, so callers get null and must check for it.
			uex.printStackTrace();
			System.out.println(decode("") + xml);

		} catch (Exception ex) {

			ex.printStackTrace();
		}

		return retRoot;
	}

	
	public void marshalToFile(Object xmlImplementationClass, Package xmlImplementationPackage, String configFile) throws IOException {

		File xmlFile = new File(configFile);

		try {
			final String packageName = xmlImplementationPackage.getName();

			JAXBContext ctxt = JAXBContext.newInstance(packageName, ClassLoader.getSystemClassLoader());

			Marshaller mars = ctxt.createMarshaller();
			// The decoded property name is set to true before marshalling.
			mars.setProperty(decode(""), new Boolean(true));

			// try-with-resources closes the stream even if marshal fails; the file is opened, and
			// so created or truncated, before marshalling starts.
			try (FileOutputStream fos = new FileOutputStream(xmlFile)) {
				mars.marshal(xmlImplementationClass, fos);
				fos.flush();
			}

		} catch (Exception _e) {
			_e.printStackTrace();
			// Every failure, including JAXB errors, reaches the caller as an IOException carrying
			// the original toString text.
			throw new IOException(_e.toString());
		}
	}

	

	
	public void writeLog(String text) {

		// Debug prefixes the text with this class's simple name.
		Debug.writeLog(this, text);
	}

	
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the cause
	 * attached, so callers need not declare it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Decodes an obfuscated string by XOR-ing each character with a repeating key.
	 */
	private static String decode(String s) {
		// Each character is XORed with a key chosen by its position modulo 5, e.g. index 7 uses
		// key 106; running the result through again restores the input, and an empty string
		// returns empty.
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 98;
					break;
				case 1:
					key = 9;
					break;
				case 2:
					key = 106;
					break;
				case 3:
					key = 109;
					break;
				default:
					key = 75;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}
}
