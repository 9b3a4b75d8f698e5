package com.nokia.phone.tool.ncf.base.util;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * This class can create class instances and invoke class methods from new URLClassLoader's classes.
 *
 * We can have several JARs on the list. Exceptions are thrown forward, and the user of this class needs to take care of those.
 * We create on the list all JARs as new URL:s of the list, and let the ClassLoader do the finding.
 */
public class NewClassLoaderInvoker {

  private ExtendedURLClassLoader loader;  // extended version

  /**
   * Construct the invoker with an empty jar list.
   */
  public NewClassLoaderInvoker() {
    this( new String[0] );
  }

  /**
   * Construct the invoker with an initial jar list.
   *
   * @param pJarList the initial jar list where to add the JARs.
   */
  public NewClassLoaderInvoker( String[] pJarList ) {
    java.util.Vector wList = new java.util.Vector();
    for (int i=0, len = pJarList.length; i < len; i++){
      try {
        wList.add( new java.io.File(pJarList[i]).toURI().toURL() );
      }
      catch( Exception e ) { e.printStackTrace();}
    } // Repeat all jar files.
    java.net.URL[] wJarList = new java.net.URL[wList.size()];
    wList.copyInto( wJarList );
    this.loader = new ExtendedURLClassLoader( wJarList, getClass().getClassLoader() );
  }

  /**
   * Construct the invoker with an initial URL list.
   *
   * @param pJarList
   *        the initial jar list where to add the JARs.
   */
  public NewClassLoaderInvoker( java.net.URL[] pJarList ) {
    this.loader = new ExtendedURLClassLoader( pJarList, getClass().getClassLoader() );
  }

  /**
   * Add a JAR file at runtime.
   * @param pJarName JAR library url.
   */
  public void addToClasspath( String pJarName ) {
    this.loader.addToClasspath( pJarName );
  }

  /**
   * Add a JAR file at runtime.
   * @param pJarName JAR library url.
   */
  public void addToClasspath( URL pJarName ) {
    this.loader.addToClasspath( pJarName );
  }
	
  /**
   * Invokes the entry method of a class with string arguments.
   * @param pClassName class name.
   * @param pArgs method arguments.
   */
  public void invokeMain( String pClassName, String[] pArgs ) throws Exception {
    invokeStatic( pClassName, decodeText(""), new Class[] { invokeMainParamType==null?
      (invokeMainParamType=classForName(decodeText(""))):invokeMainParamType }, new Object[] { pArgs } );
  }

  /**
   * Invokes a static method 'pMethodName' of a class 'pClassName' having parameter 'pArgs'.
   * @throws Exception might be thrown if 'pClassName' ('pMethodName') is not found. The caller is responsible for handling exceptions.
   * @param pClassName class name.
   * @param pMethodName Class method name.
   * @param pParamType static method parameter type.
   * @param pArgs arguments.
   */
  public void invokeStatic( String pClassName,
      String pMethodName,
      Class[] pParamType,
      Object[] pArgs ) throws Exception {
		
    loader.loadClass( pClassName )
      .getMethod( pMethodName, pParamType/*class[ ]*/ )
      .invoke( null, pArgs/*Object[ ]*/ );
  }

  /**
   * Allows a method call to any object.
   * @param pClassName class name.
   * @param pMethodName Class method name.
   * @param pParamType static method parameter type.
   * @param pArgs arguments.
   */
  public Object invoke( String pClassName,
      String pMethodName,
      Class[] pParamType,
      Object[] pArgs ) throws Exception {
		
    Class wCls = loader.loadClass( pClassName );
    return (wCls.getMethod( pMethodName, pParamType/*class[ ]*/ ).invoke( wCls.newInstance(), pArgs/*Object[ ]*/ ));
  }

  /**
   * Creates and returns class instance of the given class name, with the empty constructor.
   * @param pClassName class to be created.
   * @throws Exception might be thrown if 'pClassName' is not found. The caller is responsible for handling exceptions.
   * @return new class instance.
   */
  public Object createClassInstance( String pClassName ) throws Exception {
    return ( loader.loadClass( pClassName ).newInstance() );
  }

  /**
   * Creates and returns class instance of the given class name, with specified 
   * constructor and constructor parameters.
   * @param pClassName class to be created.
   * @return new class instance.
   */
  public Object createClassInstance( String pClassName, Class[] pParamType, Object[] pInitParam ) throws Exception {
    try {
      return ( loader.loadClass( pClassName ).getConstructor( pParamType/*class[ ]*/ ).newInstance( pInitParam/*Object[ ]*/ ) );
    } catch ( Exception e ) {
      e.printStackTrace(); throw ( e );
    }
  }

  static Class invokeMainParamType;
  /**
   * Loads a class.
   * @param pCls class name.
   * @return the loaded class.
   */
  static Class classForName(String pCls) {
    try {
      return(Class.forName(pCls));
    } catch (ClassNotFoundException e) {
      throw((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
  }

  /**
   * Decodes an encoded string literal.
   * @param pCode A string to be decoded.
   * @return Decoded string.
   */
  private static String decodeText( String pCode ) {
    char[] code = pCode.toCharArray();
    for (int i=0, len=code.length; i<len; i++) {
      switch(i%5) {
      case 0: code[i] = (char) (code[i] ^ 0x5e); break;
      case 1: code[i] = (char) (code[i] ^ 0x52); break;
      case 2: code[i] = (char) (code[i] ^ 0x25); break;
      case 3: code[i] = (char) (code[i] ^ 0x0d); break;
      default: code[i] = (char) (code[i] ^ 0x7b); break;
      } // Switch.
    } // Code length.
    return( new String(code) );
  } // Decode.

  /**
   * Simple extension to add some "privileges".
   */
  class ExtendedURLClassLoader extends URLClassLoader {
    /**
     * Construct.
     * @param pUrls url list to create from.
     * @param pParent parent class loader.
     */
    ExtendedURLClassLoader( URL[] pUrls, ClassLoader pParent ) {
      super( pUrls, pParent );
    }
    /**
     * Add a JAR file.
     * @param pJarName JAR library url.
     */
    public void addToClasspath( String pJarName ) {
      if (pJarName != null) {
        File wWhere = new File(pJarName);
        try {
			addToClasspath( wWhere.toURI().toURL() );
		} catch (Exception e) {
			e.printStackTrace();
		}
      }
    }
    /**
     * Add a JAR file.
     * @param pJarName JAR library url.
     */
    public void addToClasspath( URL pJarName ) {
      if ( pJarName != null)
        super.addURL( pJarName );
    }
  }
}
