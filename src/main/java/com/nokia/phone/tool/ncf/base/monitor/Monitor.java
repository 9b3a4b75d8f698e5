package com.nokia.phone.tool.ncf.base.monitor;

import com.nokia.phone.tool.ncf.base.util.NCFEnvUtils;

import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  The monitor is a singleton to be used by all modules for producing traces.
 */
public class Monitor
{
	//~ Static Fields ---------------------------------------------------------

    /**
     *  Log levels for INFO messages (e.g operational messages)
     */
    public final static int CONST_LOG_LEVEL_INFO = 0;

    /**
     *  Log levels for WARNING messages (e.g error occurred but can not be
     *  handled)
     */
    public final static int CONST_LOG_LEVEL_WARNING = 1;

    /**
     *  Log levels for ERROR messages(e.g error occured and it cannot be
     *  recovered properly)
     */
    public final static int CONST_LOG_LEVEL_ERROR = 2;
	
    //Log types:
	
    /**
     *  Publicly defined message type for SMS messages.
     */
    public final static String CONST_MESSAGE_TYPE_SMS = "";

    /**
     *  Publicly defined message type for MMS messages.
     */
    public final static String CONST_MESSAGE_TYPE_MMS = "";
    public final static String CONST_MESSAGE_TYPE_BT = "";
    public final static String CONST_MESSAGE_TYPE_IRDA = "";
    public final static String CONST_MESSAGE_TYPE_SYSTEM = "";

    /**
     *  SRC or Target may not be known in some traces. This string should used
     *  in those cases.
     */
    public final static String CONST_SRC_OR_TARGET_UNKNOWN = "";

    /**
     *  Used when source or target is not defined.
     */
    public final static String CONST_SRC_OR_TARGET_NOT_DEFINED = "";

    /**
     *  Source or target for NCF itself.
     */
    public final static String CONST_SRC_OR_TARGET_NCF = "";

    /**
     *  Single accessor of the Monitor
     */
    private static Monitor instance = new Monitor();
    // Event counter for Monitor
    private static int eventCounter = 1;
    private static Vector items = new Vector();

    /**
     *  Public access to Monitor.
     */
    public static Monitor getInstance()
    {
        return instance;
    }

    /**
     * Handler method for logging.
     *
     * @param r Row to be logge
     */
    public synchronized void writeLog(LogObject r)
    {
        if (r == null)
        {
            return;
        }

        r.setEventId("" + eventCounter);

        Logger.global.log(r);

        ++eventCounter;
    }

    /**
     * Light-weight wrapper function for warnings.
     *
     * @param type Monitor message type
     * @param src Monitor message source
     * @param target Monitor message target
     * @param data Monitor message data.
     * @param res Result from data in string format.
     */
    public void writeWarningLog(String type, String src, String target,
        String data, String res)
    {
        writeLog(CONST_LOG_LEVEL_WARNING, type, src, target, data, res,
            new byte[0]);
    }

    /**
     * Light-weight wrapper function for errors.
     *
     * @param type Monitor message type
     * @param src Monitor message source
     * @param target Monitor message target
     * @param data Monitor message data.
     * @param res Result from data in string format.
     */
    public void writeErrorLog(String type, String src, String target,
        String data, String res)
    {
        writeLog(CONST_LOG_LEVEL_ERROR, type, src, target, data, res,
            new byte[0]);
    }

    /**
     * Light-weight wrapper function for errors.
     *
     * @param type Monitor message type
     * @param src Monitor message source
     * @param target Monitor message target
     * @param data Monitor message data.
     * @param res Result from data in string format.
     * @param binary Binary data attached to this message.
     */
    public void writeErrorLog(String type, String src, String target,
        String data, String res, ByteBuffer binary)
    {
        writeLog(CONST_LOG_LEVEL_ERROR, type, src, target, data, res, binary);
    }

    /**
     * ByteArray log
     */
    public void writeLog(int level, String type, String src, String target,
        String data, String res, byte[] binary)
    {
        Level workerlevel;

        selectLevel:
        {
            if (level == CONST_LOG_LEVEL_INFO)
            {
                workerlevel = Level.INFO;

                if (!flag)
                {
                    break selectLevel;
                }
            }

            if (level == CONST_LOG_LEVEL_WARNING)
            {
                workerlevel = Level.WARNING;

                if (flag)
                {
                    workerlevel = Level.SEVERE;
                }
            }
            else
            {
                workerlevel = Level.SEVERE;
            }
        }

        if (binary == null)
        {
            binary = new byte[0];
            if (flag)
            {
                binary = null;
            }
        }

        writeLog(new LogObject(workerlevel, type, src, target, data, res,
                binary));
    }

    /**
     * ByteBuffer log.
     */
    public void writeLog(int level, String type, String src, String target,
        String data, String res, ByteBuffer binary)
    {
        writeLog(level, type, src, target, data, res,
            NCFEnvUtils.getAsByteArray(binary));
    }

    /**
     * Fall-back method
     */
    public void writeLog(int level, String type, String src, String target,
        String data, String res)
    {
        writeLog(level, type, src, target, data, res, new byte[0]);
    }

    /**
     * Trace log
     * @param data trace message
     */
    public void writeTraceLog(String data)
    {
        writeLog(CONST_LOG_LEVEL_INFO, unscramble(""), CONST_SRC_OR_TARGET_NOT_DEFINED,
            unscramble(""), data, data);
    }

    // Decodes an obfuscated string literal
    private static String unscramble(String str) { 
		 char[] str_array = str.toCharArray(); 
		 
		 for (int i = 0; i < str_array.length; i++) 
		 { 
		 	switch (i % 5) { 
		 	case 0: 
				str_array[i] = (char) (str_array[i] ^ 41); 
				break; 
		 	case 1: 
				str_array[i] = (char) (str_array[i] ^ 82); 
				break; 
		 	case 2: 
				str_array[i] = (char) (str_array[i] ^ 63); 
				break; 
		 	case 3: 
				str_array[i] = (char) (str_array[i] ^ 17); 
				break; 
		 	case 4: 
				str_array[i] = (char) (str_array[i] ^ 64); 
				break; 
		 	} 
		 } 
		 
		 return new String(str_array); 
	 }

	//~ Constructors ----------------------------------------------------------

    /**
     * Prevent users from creating one of these.
     */
    private Monitor()
    {
    }

	/** Dynamic variable */
	public static boolean flag;

	/** Dynamic variable */
	public static boolean d;
}
