package com.nokia.phone.tool.ncf.base.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;

/**
 * The <code>FWFileNameFilter</code> class implements
 * <code>FilenameFilter</code>.
 * 
 */
public class FWFileNameFilter implements FilenameFilter {

	private String _sPrefix = null;
	private String _sSuffix = null;
	
	/**
	 * Method that enables using this FilenameFilter class in
	 * <code>File.list()</code> method.
	 * 
	 * @param dir
	 *            Directory name.
	 * @param name
	 *            File name.
	 * @return If the file name matches prefix and suffix, return true;
	 *         otherwise, false.
	 */
	public boolean accept(File dir, String name) {
		return name.startsWith(_sPrefix) && name.endsWith(_sSuffix);
	}

	/**
	 * This method is used to get matched files' list.
	 * @param directory
	 *            Directory name.
	 * @param sPrefix
	 *            File name prefix.
	 * @param sSuffix
	 *            File name suffix
	 * @return Files matches condition.
	 * @throws FileNotFoundException
	 *             File not found exception
	 */
	public String[] getFileList(File directory, String sPrefix, String sSuffix) throws FileNotFoundException {

		String[] names = null;

		final int d = NCFEnvUtils.d;

		try {
			if (sPrefix != null) {
				_sPrefix = sPrefix;

				if (d != 0) {
					_sPrefix = "";
				}

			} else {
				_sPrefix = "";
			}

			if (sSuffix != null) {
				_sSuffix = sSuffix;

				if (d != 0) {
					_sSuffix = "";
				}

			} else {
				_sSuffix = "";
			}

			names = directory.list(this);

			if (names == null) {
				throw new FileNotFoundException();
			}

		} catch (RuntimeException e2) {

		}

		return names;
	}

}
