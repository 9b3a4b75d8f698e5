package com.nokia.phone.tool.ncf.base.monitor;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * This class is used to handle log records.
 */

public class LogHandler extends Handler {

	
	
	/**
	 * This method is used to publish a LogRecord.
	 */
	public void publish(LogRecord record) {

		if (record instanceof LogObject) {
			if (isLoggable(record)) {
				LogObject r = (LogObject) record;
				LogModel.addLog(r);
			}
		}
	}

	
	public void flush() {

	}

	
	public void close() throws SecurityException {

	}

}
