package com.nokia.phone.tool.ncf.base.monitor;

import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

import java.text.DateFormat;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * This class is used for formatting log records.
 */
public class LogFormatter extends Formatter {

	

	/**
	 * constructor
	 */
	public LogFormatter() {
		
	}

	/** 
	 * This method is used to format a log record.
	 * @param record LogRecord to be formatted.
	 * @return Completed String.
	 * */
	public String format(LogRecord record) {
		boolean d = Monitor.d;
		
		StringBuffer sBuffer = new StringBuffer();
		LogObject logObject = (LogObject) record;

		sBuffer.append(logObject.getEventId() + decode(""));
		sBuffer.append(logObject.getType() + decode(""));
		
		sBuffer.append(logObject.getDescription() + decode(""));
		sBuffer.append(logObject.getSize() + decode(""));
		sBuffer.append(logObject.getSource() + decode(""));
		sBuffer.append(logObject.getTarget() + decode(""));
		String eventTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(logObject.getTime());
		sBuffer.append(eventTime + "\n");
		
		String formatted = sBuffer.toString();
		if (d) {
			NCFCoreResources.v++;
		}
		return formatted;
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
					key = 3;
					break;
				case 1:
					key = 17;
					break;
				case 2:
					key = 65;
					break;
				case 3:
					key = 76;
					break;
				default:
					key = 49;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars);
	}
}
