package com.nokia.phone.tool.ncf.base.util;

import java.io.File;
import java.io.IOException;

/**
 * Class that is used for starting new process.
 */
public class ExecProcessStarter {

	private Process process = null;

	/**
	 * constructor
	 */
	public ExecProcessStarter() {
		
	}

	/**
	 * This method is used to shutdown Process.
	 */
	public synchronized void shutdownProcess() {
		if (process != null) {
			process.destroy();
			process = null;
		}
	}

	/**
	 * This method is used to start a Process.
	 * @param currentPhClasspath
	 *            Working directory, i.e. classpath.
	 * @param exec
	 *            Location of the Process to be executed.
	 * @param doOutput
	 *            Capture output or not.
	 * @throws IOException
	 *             IO error.
	 */
	public synchronized void startProcess(String currentPhClasspath, String exec, boolean doOutput) throws IOException {

		this.process = null;

		File exeFile = new File(exec);

		log(decode("") + exec + decode("") + currentPhClasspath);

		if (exeFile.exists()) {
			try {

				ProcessBuilder builder = new ProcessBuilder(exec).directory(new File(currentPhClasspath));
				if (!doOutput) {
					// output that nobody reads must not fill the pipes and stop the process
					builder.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD);
				}
				process = builder.start();

				if (doOutput) {

					Thread.sleep(200);

					StreamReader outputStream = new StreamReader(process.getInputStream(), System.out);
					StreamReader errorStream = new StreamReader(process.getErrorStream(), System.err);

					Thread streamOutputThread = new Thread(outputStream);
					Thread streamErrorThread = new Thread(errorStream);

					streamOutputThread.setDaemon(true);
					streamErrorThread.setDaemon(true);

					streamOutputThread.start();
					streamErrorThread.start();
				}

			} catch (Exception e) {
				String errMsg = decode("") + exec + decode("") + e.toString();
				log(errMsg);
				throw new IOException(errMsg);
			}

		} else {
			String errMsg = decode("") + exec + decode("");
			log(errMsg);
			throw new IOException(errMsg);
		}
	}


	private static void log(String txt) {
		System.out.println(decode("") + txt);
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
					key = 106;
					break;
				case 1:
					key = 24;
					break;
				case 2:
					key = 120;
					break;
				case 3:
					key = 84;
					break;
				default:
					key = 68;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}

}
