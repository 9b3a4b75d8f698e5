package com.nokia.phone.tool.ncf.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import javax.swing.JOptionPane;

/**
 * This class contains only static utility methods that help in the usage of the NCF in its environment.
 */
public class NCFEnvUtils {
	private static String dirSeparator = NCFCoreResources.getDirSeparator();
	private static String integrationDirName = NCFCoreResources.getNCFIntegrationDirName();
	
	/** A static hash table of supported application message types. */
	private static Hashtable contentTypes = new Hashtable();
  
  
	/**
	 * Returns true, if the two byte arrays have the same content.
	 * Two arrays are the same, if their length and
	 * content is identical.
	 *
	 * @param pNI1 first byte array.
	 * @param pNI2 second byte array.
	 * @return true, if the arrays contain the same data, otherwise false.
	 */
	public static boolean isSameContent( byte[] pNI1, byte[] pNI2 ) {
		if (pNI1 == null || pNI2 == null || pNI1.length <= 0 || pNI2.length <= 0 || pNI1.length != pNI2.length) {
			return ( false );
		}
		  
		for (int i = 0; i < pNI1.length; i++) {
			if (pNI1[i] != pNI2[i]) {
				return ( false );
			}
		}
		  
		return ( true );
	}
  
	/**
	 * Returns true, if the <CODE>pText</CODE> contains the
	 * <CODE>pPattern</CODE>.
	 *
	 * @param pText text string.
	 * @param pPattern pattern string.
	 * @return true, if the <CODE>pText</CODE> contains the
	 *         <CODE>pPattern</CODE>.
	 */
	public static boolean isContainingString( String pText, String pPattern ) {
		if (pText.indexOf(pPattern) != -1) {
			return true;
		} else {
			return false;
		}
	}
  
	/**
	 * Creates a HEX string from one byte value. The byte is assumed
	 * to be an "unsigned byte" whose value is in the interval 0 ... 255.
	 *
	 * @param valByte value to be coded (<= 255).
	 * @return hex string for one byte.
	 */
	public static String getByteAsHexString( int valByte ) {
		return ( getByteArrayAsHexString( new byte[] { (byte)valByte }, 0, 1 ) );
	}
  
	/**
	 * Writes the contents of an array to a string in the 'HEX
	 * notation'.
	 *
	 * @param pArray byte array.
	 * @return hex string generated from the array, or null if the array is null.
	 */
	public static synchronized String getByteArrayAsHexString( byte[] pArray ) {
		return (pArray != null) ? getByteArrayAsHexString( pArray, pArray.length ) : null;
	}
  
	/**
	 * Writes the contents of an array to a string in the 'HEX
	 * notation'.
	 *
	 * @param pArray byte array.
	 * @param pLen array size (less than or equal to the array length).
	 * @return hex string generated from the array.
	 */
	public static synchronized String getByteArrayAsHexString( byte[] pArray, int pLen ) {
		return getByteArrayAsHexString( pArray, 0, pLen );
	}
  
	/**
	 * Writes the contents of an array to a string in the 'HEX
	 * notation'.
	 *
	 * @param pArray byte array.
	 * @param pOffset byte array start point.
	 * @param pLen array size (less than or equal to the array length).
	 * @return hex string generated from the array.
	 */
	public static synchronized String getByteArrayAsHexString( byte[] pArray, int pOffset, int pLen ) {
		StringBuffer buf = new StringBuffer( pLen * 6 );
		int anInt = 0;
		
		if (pArray != null) {
			for (int i = pOffset; i < pOffset + pLen; i++) {
				anInt = getAsUnsignedByteValue( pArray[i] );
				/* Values below 16 get their own prefix. */
				if (anInt < 16) {
					buf.append( NCFEnvUtils.decodeText("") + Integer.toHexString(anInt) );
				} else {
					buf.append( NCFEnvUtils.decodeText("") + Integer.toHexString(anInt) );
				}
				/* Add separator if not the last one. */
				if (i < pOffset + pLen - 1) {
					buf.append( NCFEnvUtils.decodeText("") );
				}
			}
		}
		
		return ( buf.toString() );
	}
  
	/**
	 * Returns a byte array for ByteBuffer.
	 *
	 * @param pBB byte buffer.
	 * @return byte[] array.
	 */
	public static byte[] getAsByteArray( ByteBuffer pBB ) {
		int wLen = pBB.position();
		byte[] wRetVal = new byte[wLen];

		pBB.rewind();
		pBB.get( wRetVal );
		pBB.position( wLen );

		return ( wRetVal );
	}

	/**
	 * Takes a byte as input and returns its unsigned integer value [0..255].
	 *
	 * @param value byte value.
	 * @return integer value.
	 */
	public static int getAsUnsignedByteValue( byte value ) {
		return ( (value) & 0xFF );
	}
  
	/**
	 * Utility method for forward/backward solidus replacement within a URL.
	 *
	 * @param pPath The scanned url string.
	 * @param pTagString The original tag name.
	 * @param pNewString The replacing value.
	 */
	public static String replaceTag( String pPath, String pTagString, String pNewString ) {
		String wResult = null;
    
		if (pPath.indexOf( pTagString) != -1) {
			wResult = pPath.replaceAll( pTagString, pNewString.replace( '\\', '/' ) );
			wResult = wResult.replace( '/', '\\' );
		} else
			wResult = pPath;
    
		return ( wResult );
	}
  
	/**
	 *  Utility method for jar file handling.
	 *  The method is thread safe.
	 *
	 * @param pJarPath1 The jar file path to be combined.
	 * @param pJarPath2 The jar file path to be combined.
	 */
	public static synchronized void combineJars( String pJarPath1, String pJarPath2 ) {
		try {	
			int wLoc = pJarPath2.lastIndexOf(File.separator);
			String wFilePathName = pJarPath2.substring(0, wLoc+1)
			+ NCFEnvUtils.decodeText("");
		  
			File wTemp = new File(wFilePathName);
			wTemp.createNewFile();
			FileOutputStream wBuf = new FileOutputStream(wTemp);       
			JarOutputStream wJos = new JarOutputStream(wBuf);
			byte[] wBuffer = new byte[1024];
			int wBytesRead;
			
			JarFile wJar2 = new JarFile(pJarPath2);        
			Enumeration wEn = wJar2.entries();
			while(wEn.hasMoreElements()) {
				JarEntry wInE = (JarEntry)wEn.nextElement();
				InputStream wIn2 = wJar2.getInputStream(wInE);
				wJos.putNextEntry( wInE );
				while ((wBytesRead = wIn2.read(wBuffer)) != -1) {
					wJos.write(wBuffer, 0, wBytesRead);
				}
			}
		  
			JarFile wJar1 = new JarFile(pJarPath1);
			wEn = wJar1.entries();
			while(wEn.hasMoreElements()) {
				JarEntry wEnt = (JarEntry)wEn.nextElement();
				if (wJar2.getEntry( wEnt.getName() ) == null) {
					InputStream wIn1 = wJar1.getInputStream( wEnt );
					wJos.putNextEntry( wEnt );

					while ((wBytesRead = wIn1.read(wBuffer)) != -1) {
						wJos.write(wBuffer, 0, wBytesRead);
					}
				}
			}

			wJos.close();
			wJar2.close();
			wJar1.close();

			File tmp = new File(pJarPath2);
			Files.move(wTemp.toPath(), tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		catch(Exception E) {
			System.out.println( NCFEnvUtils.decodeText("") + pJarPath2 + NCFEnvUtils.decodeText("") + pJarPath1 + NCFEnvUtils.decodeText("") + E.getMessage() );
		}
	}
  
	/**
	 * Copies source-file to the target-file name. If existing, owerwrites the target-file with the source-file.
	 *
	 * @param pSource file name, where to copy from.
	 * @param pTarget file name, where to copy (to).
	 * @exception FileNotFoundException is thrown if the <CODE>pSource</CODE> file does not exists.
	 * @exception IOException is thrown if (absolute form of) <CODE>pSource</CODE> and <CODE>pTarget</CODE> path names do not match, but one of them can not be created.
	 */
	public static void copyFile( String pSource, String pTarget ) throws FileNotFoundException, IOException {
		File wSource = new File(pSource);
		File wTarget = new File(pTarget);
		if (wSource.exists() && !wSource.getAbsoluteFile().equals(wTarget.getAbsoluteFile())) {
			String wParentStr = wTarget.getParent();
			File wParent = new File(wParentStr);
			if(!wParent.exists()) {
				try {
					wParent.mkdir();
				}
				catch (SecurityException se) {
					throw new IOException( NCFEnvUtils.decodeText("") + wParentStr + NCFEnvUtils.decodeText("") + NCFEnvUtils.decodeText("") + pSource + NCFEnvUtils.decodeText("") + pTarget + "" );
				}
			}
      
			FileInputStream wSrc = new FileInputStream(wSource);
			FileOutputStream wDst = null;
			try {
				wDst = new FileOutputStream(wTarget);
			}
			catch (Exception e) {
				wSrc.close();
				throw new IOException( NCFEnvUtils.decodeText("")+pSource + NCFEnvUtils.decodeText("") +pTarget + NCFEnvUtils.decodeText("") + e.toString() );
			}
    
			byte[] wBuffer = new byte[1024];
			int wBytesRead;
			try {
				while ((wBytesRead = wSrc.read(wBuffer)) != -1)
					wDst.write(wBuffer, 0, wBytesRead);
			} finally {
				wSrc.close(); 
				wDst.close();
			}
		} else if (wSource.exists() == false)
			throw new java.io.FileNotFoundException( NCFEnvUtils.decodeText("") + pSource + NCFEnvUtils.decodeText("") );
	}
  
  
	/**
	 * Parse best guess for executable from as complete feasible process name.
	 * @param pProcessName
	 * @return the executable part from process name.
	 */
	public static String parseExecFromProcessName( String pProcessName ) {
		int wLast = pProcessName.lastIndexOf(NCFCoreResources.getDirSeparator());
		return pProcessName.substring(wLast+1);
	}
	
  
	/**
	 * Gets the relative path compared to the NCF home path.
	 *
	 * @param pAbsPath a path that is a possible child of the home path.
	 * @return a relative path, compared to the home path.
	 */
	public static String parseRelativePathComparedToHomePath( String pAbsPath ) {
		return NCFEnvUtils.parseRelativePath( pAbsPath, NCFCoreResources.getNCFHomeDirName() );
	}
  
  
	/**
	 * Gets the relative path compared to a compared path.<br>
	 *
	 * The compared path is assumed to be the leading part of the given path; a separator
	 * following it is cut out. An empty string is returned if nothing remains after it.<br>
	 *
	 * The "SOF/ODS/ODS.MP3" url retuned for a (***.../NCF/SOF/ODS/ODS.MP3") path string, "***../NCF/" as the home path.<br>
	 *
	 * The difference if compared to the method <CODE>parseRelativePathComparedToHomePath()</CODE> is
	 * the last home path string. In this method it can be chosen arbitrarily,
	 * in <CODE>parseRelativePathComparedToHomePath()</CODE> it is the home directory.<br>
	 *
	 * @param pIncompletePath incomplete path from where to calculate the relative path.
	 * @param pCompleteDirJustAbovePath directory string just above the complete directory to be compared with.
	 * @return a relative path, compared to the given path.
	 */
	public static String parseRelativePath( String pIncompletePath, String pCompleteDirJustAbovePath ) {
		int wPos = 0;
    String wRetVal = pIncompletePath;
    
    if( pIncompletePath != null && pCompleteDirJustAbovePath != null &&
    	pIncompletePath.toLowerCase().indexOf(pCompleteDirJustAbovePath.toLowerCase()) >= 0 ) {
    	wPos = pCompleteDirJustAbovePath.length();
    	if( pIncompletePath.length() > wPos ) {
    		if( pIncompletePath.charAt( wPos ) == '/' ||
    			pIncompletePath.charAt( wPos ) == '\\' ) {
    			++wPos; // Slash cut out
    		}
    		if( pIncompletePath.length() > wPos ) {
    			wRetVal = pIncompletePath.substring( wPos ); // This has only the relative part of the path.
    		} else {
    			wRetVal = ""; // Not so good path!
    		}
    	}
    } // If path dir split
  
    	// Done.
    return( wRetVal );
  }
  
  
	/**
	 * Integration folders are created inside the home dir representing supported operators.
	 * This operator folder name created here has to comply with the allowed character set,
	 * otherwise saving to file system fails.
	 * @param pIntegrationFolderProposal the proposed folder name.
	 * @return The operator folder name object with substituted character (if needed).
	 */
	public static String getIntegrationFolderName( String pIntegrationFolderProposal ) {
		char[] notAllowedChars = { };
    
    		String wRetVal = new String( pIntegrationFolderProposal );
    		for( int i=0 ; i < notAllowedChars.length ; i++ ) {
    			if( pIntegrationFolderProposal.indexOf( notAllowedChars[i] ) != -1 ) {
    				wRetVal = wRetVal.replace( notAllowedChars[i], '_' );
    			}
    		}
    
    		return( wRetVal );
	}
	
  
	/**
	 * Returns the current product integration directory name.
	 *
	 * @param pProductName The product name the integration user wants to create.
	 * @return product name appended after the integration directory name.
	 */
	public static String getProductIntegrationDirName( String pProductName ) {
		return( integrationDirName + dirSeparator + pProductName );
	}
  
  
	/**
	 * Returns the product integration directory name from the given main folder name.
	 *
	 * @param pMainFolderName The main folder name where product integration must be done.
	 * @param pProductName The product name the integration user wants to create.
	 * @return product name appended after the main folder name.
	 */
	public static String getProductIntegrationDirName(
			String pMainFolderName, String pProductName ) {
		return( pMainFolderName + dirSeparator + pProductName );
	}
  
  
	/**
	 * Returns the current product integration XML name.
	 *
	 * @param pProductName The product name the integration user wants to create.
	 * @return XML file name including the directory path appended after the integration directory name.
	 */
	public static String getProductIntegrationXMLName( String pProductName ) {
		return( getProductIntegrationXMLName( integrationDirName, pProductName ));
	}
  
  
	/**
	 * Returns the current product integration XML name from the given main folder name.
	 *
	 * @param pMainFolderName The main folder name where product integration must be done.
	 * @param pProductName The product name the integration user wants to create.
	 * @return XML file name including the directory path appended after the main folder name.
	 */
	public static String getProductIntegrationXMLName(
			String pMainFolderName, String pProductName ) {
		return( getProductIntegrationDirName( pMainFolderName, pProductName ) + dirSeparator + pProductName + NCFEnvUtils.decodeText("") );
	}
  
  
	/**
	 * Returns the template communication handler directory name.
	 *
	 * @param pComHandlerName Communication handler name.
	 * @return handler name appended after the communication handlers directory name.
	 */
	public static String getTemplateComHandlerDirName( String pComHandlerName ) {
		return( NCFCoreResources.getCommunicationHandlersDir()
				+ dirSeparator + pComHandlerName );
	}
  
  
	/**
	 * Returns the template communication handler XML name.
	 *
	 * @param pComHandlerName Communication handler name.
	 * @return XML file name including the template communication handler directory path.
	 */
	public static String getTemplateComHandlerXMLName( String pComHandlerName ) {
		return( getTemplateComHandlerDirName( pComHandlerName ) +
				dirSeparator + pComHandlerName + NCFEnvUtils.decodeText("") );
	}
  
  
	/**
	 * Returns the current product integration Communication handler XML name.
	 *
	 * @param pProductName The product name the integration user wants to create.
	 * @param pComHandlerName Communication handler name.
	 * @param pPostFix post fix string.
	 * @return Communication handler XML file name including the directory path.
	 */
	public static String getProductIntegrationComHandlerXMLName(
			String pProductName, String pComHandlerName, String pPostFix ) {
		return ( getProductIntegrationComHandlerXMLName(
				integrationDirName, pProductName, pComHandlerName, pPostFix ) );
	}
  
  
	/**
	 * Returns the current product integration Communication handler XML name from main folder.
	 *
	 * @param pMainFolderName The main folder name where product integration must be done.
	 * @param pProductName The product name the integration user wants to create.
	 * @param pComHandlerName Communication handler name.
	 * @param pPostFix post fix string.
	 * @return Communication handler XML file name including the directory path.
	 */
	public static String getProductIntegrationComHandlerXMLName(
			String pMainFolderName, String pProductName, String pComHandlerName, String pPostFix ) {
    
		return ( pMainFolderName + dirSeparator
				+ pProductName + dirSeparator
				+ pComHandlerName.trim() + "" + pPostFix.trim() + NCFEnvUtils.decodeText("") );
	}
  
  
	/**
	 * Returns the current product integration JAR name.
	 *
	 * @param pProductName The product name the integration user wants to create.
	 * @return product name after the integration directory name.
	 */
	public static String getProductIntegrationJarName( String pProductName ) {
		return getProductIntegrationJarName( integrationDirName, pProductName );
	}
  
  
	/**
	 * Returns the current product integration JAR name.
	 *
	 * @param pMainFolderName The main folder name where product integration must be done.
	 * @param pProductName The product name the integration user wants to create.
	 * @return product name after the main folder name.
	 */
	public static String getProductIntegrationJarName( String pMainFolderName, String pProductName ) {
		return( pMainFolderName + dirSeparator +
				pProductName + dirSeparator + pProductName + NCFEnvUtils.decodeText("") );	
	}
  
  
	/**
	 * Returns true, if the given filename is existing file.
	 *
	 * @param pFileName The file name to be tested.
	 * @return true, if the file name is pointing to existing and normal file, otherwise false.
	 */
	public static boolean isExistingFile( String pFileName )
	{
		try {
			File wFile = new File( pFileName ); 
			if( wFile.exists() && wFile.isFile() ) {
				return ( true );
			}
		} catch ( Exception wE ) {
			wE.printStackTrace();
		}
		return ( false );
	}
  
  
	/**
	 * Adds a supported content type to the supported application types.
	 *
	 * @param pType the string describing the type.
	 */
	public static void addSupportedContentType( String pType ) {
		/* Value is irrelevant, mere key search. */
		contentTypes.put(pType,"");
	}
  
  
	/**
	 * Returns the supported content/application types.
	 *
	 * @return an array of strings describing the file types.
	 */
	public static String[] getSupportedContentTypes() {
		ArrayList wCt = new ArrayList();
		for (Enumeration E = contentTypes.keys(); E.hasMoreElements();) {
			wCt.add((String)E.nextElement());
		}
		String[] wApplTypes = new String[wCt.size()];
		if (wApplTypes.length > 0) {
			wCt.toArray(wApplTypes);
		}
		return(wApplTypes);
	}
  
  
	/**
	 * Copies the files of an integration folder under another root folder.
	 * <P>Here the file copy mechanism is based on the assumption that every file it deals with
	 * has a related path of the form integration name/whatever.extension</p>
	 *
	 * @param pIntegrationFolder The Integration folder to be copied.
	 * @param pTargetRoot The root folder the integration folder is copied from.
	 * @param pSourceRoot The root folder the integration folder is copied to.
	 * @exception IOException is thrown in case the copy operation fails.
	 */
	public static void copyIntegrationFolder( String pIntegrationFolder, String pTargetRoot, String pSourceRoot ) throws IOException {
		/* Make new target folder. */
		String wNewFolderName = pSourceRoot + dirSeparator + pIntegrationFolder;
		new File(wNewFolderName).mkdirs();
    
		File[] wFileList = null;
		String wFileName = pTargetRoot + dirSeparator + pIntegrationFolder;
		try {
			wFileList = (new File( wFileName )).listFiles();
			for( int i = 0 ; i < wFileList.length ; i++ ) {
				if ( !wFileList[i].getName().equals(NCFEnvUtils.decodeText("")) ) {
					String wSourceFileName = wFileList[i].getName();
          
					if( wSourceFileName.toLowerCase().endsWith( NCFEnvUtils.decodeText("") )) {
						int wExtLength = wSourceFileName.indexOf( NCFEnvUtils.decodeText("") );
						String wNoExtension = wSourceFileName.substring( wExtLength );
						wSourceFileName = pIntegrationFolder+wNoExtension;
					}
          
					String dstFileName = wNewFolderName + dirSeparator + wSourceFileName;
					NCFEnvUtils.copyFile( wFileList[i].getAbsolutePath(), dstFileName );
				}
			}
		} catch ( Exception e ) {
			throw new IOException( e.toString() );
		}
	}
	
  
	/**
	 * Returns whether the given file name is a supported application file.
	 *
	 * @param pFileName The file name to be tested.
	 * @return true if the file is supported application file, otherwise false.
	 */
	public static boolean isSupportedApplicationFileName( String pFileName ) {
		boolean wStatus = false;
		String[] supportedAppFileExtensions = { NCFEnvUtils.decodeText(""),
				NCFEnvUtils.decodeText(""),
				NCFEnvUtils.decodeText("") };
		String lowerCaseName = pFileName.toLowerCase();
		
		if (supportedAppFileExtensions != null) {
			for (int i=0; i<supportedAppFileExtensions.length; i++) {
				if (lowerCaseName.endsWith( (supportedAppFileExtensions[i] )) ) {
					wStatus = true;
					break;
				}
			}
		}
		
		return wStatus;
	}

  
	/**
	 * Returns whether the given file name is a supported message file.
	 *
	 * @param pFileName The file name to be tested.
	 * @return true if the file is supported message file, otherwise false.
	 */
	public static boolean isSupportedMessageFileName( String pFileName ) {
	    boolean wStatus = false;
	    String[] supportedMessageFileExtensions = getSupportedContentTypes();
	    String lowerCaseName = pFileName.toLowerCase();

	    if (supportedMessageFileExtensions != null) {
	      for (int i=0; i<supportedMessageFileExtensions.length; i++) {
	        if (lowerCaseName.endsWith( 
	        							""+(supportedMessageFileExtensions[i].toLowerCase()) )) {
	          wStatus = true;
	          break;
	        }
	      }
	    }

	    return wStatus;		
	}

  
	/**
	 * Returns the given files together with their pair files: for every file ending with
	 * <CODE>pExt1</CODE>, the file with the same name part ending with <CODE>pExt2</CODE>
	 * is added if it is on the list or exists.
	 * @param pFileArray the files to be checked.
	 * @param pExt1 the extension of the files whose pairs are looked for.
	 * @param pExt2 the extension of the pair files.
	 * @return File array whose entries are unique.
	 */
	public static File[] addMissingButExistingFilePairsToListByExtension(
			File[] pFileArray, String pExt1, String pExt2 ) {
		Hashtable wExistingFiles = new Hashtable();
		Vector wUnique = new Vector();
		for (int i=0; i<pFileArray.length; i++) {
			String wPath = pFileArray[i].getPath();
			if (wPath.toLowerCase().endsWith(pExt1)) {
				String wNamePart = wPath.substring(0, wPath.length()-pExt1.length() );
				String wPairPath = wNamePart+pExt2;
				boolean wPairFound = false;
				for (int j=0; j<pFileArray.length; j++) {
					String wPath2 = pFileArray[j].getPath();
					if (wPath2.equals(wPairPath)) {
						File wPairFile = new File(wPairPath);
						if (wExistingFiles.get(wPairFile) == null) {
							wExistingFiles.put(wPairFile,"");
							wUnique.add(wPairFile);
						}
						if (wExistingFiles.get(pFileArray[i]) == null) {
							wExistingFiles.put(pFileArray[i],"");
							wUnique.add( pFileArray[i] );
						}
						wPairFound = true;
						break;
					}
				}
				if (!wPairFound) {
					File wPairFile = new File(wPairPath);
					if (wPairFile.exists()) {
						if (wExistingFiles.get(wPairFile) == null) {
							wExistingFiles.put(wPairFile,"");
							wUnique.add(wPairFile);
						}
					}
					/* Also the other unmatched is added. */
					if (wExistingFiles.get(pFileArray[i]) == null) {
						wExistingFiles.put(pFileArray[i],"");
						wUnique.add(pFileArray[i]);
					}
				}
			} else {
				if (wExistingFiles.get(pFileArray[i]) == null) {
					wExistingFiles.put(pFileArray[i],"");
					wUnique.add(pFileArray[i]);
				}
			}
		}
		File[] wRetVal = new File[wUnique.size()];
		wUnique.copyInto(wRetVal);
    
		return( wRetVal );
	}
  

	/**
	 * Copies the given files, together with their existing pair files, to the examples folder.
	 * @param pFileArray List of files to be added to the examples folder.
	 */
	public static void saveApplicationsAndMessages(
			File[] pFileArray ) {
		File[] wFileArray = addMissingButExistingFilePairsToListByExtension(
				pFileArray, NCFEnvUtils.decodeText(""), NCFEnvUtils.decodeText("") );
		wFileArray = addMissingButExistingFilePairsToListByExtension(
				wFileArray, NCFEnvUtils.decodeText(""), NCFEnvUtils.decodeText("") );
		for (int i=0; i<wFileArray.length; i++) {
			copyToExamples( wFileArray[i] );
		}
	}
	
  
	/**
	 * Used for copying file usually from an operator folder to examples folder.
	 * An error dialog is shown if the copy fails.
	 * @param pFile The file to be copied.
	 */
	private static void copyToExamples( File pFile ) {
		String wMessage = "";
		try {
			String wOrigName = NCFCoreResources.getNCFExamplesDirName()+NCFCoreResources.getDirSeparator()+pFile.getName();
			NCFEnvUtils.copyFile(pFile.getAbsolutePath(),wOrigName);
		}
		catch (IOException ioe2) {
			JOptionPane.showMessageDialog( NCFCoreResources.getApplicationFrame(),
					NCFEnvUtils.decodeText("")+pFile.getName() +NCFEnvUtils.decodeText(""),
					NCFEnvUtils.decodeText(""),
					JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog( NCFCoreResources.getApplicationFrame(),
					NCFEnvUtils.decodeText("") + pFile.getName() + NCFEnvUtils.decodeText(""),
					NCFEnvUtils.decodeText(""),
					JOptionPane.ERROR_MESSAGE );
		}
	}
	
  
	/**
	 * Deletes the given application or message file together with its pair file.
	 * @param pPetUrl Path
	 */
	public static void deleteApplicationOrMessage(
			String pPetUrl ) {
		/* Delete the given file first. */
		File wApp = new File( pPetUrl );
		if( wApp.exists() && wApp.isFile() )
			wApp.delete();

		if (pPetUrl.endsWith(NCFEnvUtils.decodeText(""))) {
			String wFileName = pPetUrl.substring(0,pPetUrl.length()-4) + NCFEnvUtils.decodeText("");
			File wPairFile = new File( wFileName );
			if( wPairFile.exists() && wPairFile.isFile() )
				wPairFile.delete();
			return;
		}
		if (pPetUrl.endsWith(NCFEnvUtils.decodeText(""))) {
			String wFileName2 = pPetUrl.substring(0,pPetUrl.length()-4) + NCFEnvUtils.decodeText("");
			File wPairFile2 = new File( wFileName2 );
			if( wPairFile2.exists() && wPairFile2.isFile() )
				wPairFile2.delete();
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
			case 0: code[i] = (char) (code[i] ^ 0x58); break;
			case 1: code[i] = (char) (code[i] ^ 0x7b); break;
			case 2: code[i] = (char) (code[i] ^ 0x66); break;
			case 3: code[i] = (char) (code[i] ^ 0x04); break;
   			default: code[i] = (char) (code[i] ^ 0x52); break;
                                                        
			} // Switch.
		} // Code length.	
		return( new String(code) );
	} // Decode.

	public static int d;
}
