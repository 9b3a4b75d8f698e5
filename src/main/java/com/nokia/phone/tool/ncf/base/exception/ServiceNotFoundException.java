package com.nokia.phone.tool.ncf.base.exception;

import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

/**
 * ServiceNotFoundException is used when ServiceManager can not find a service
 * of the name provided.
 */
public class ServiceNotFoundException extends Exception
{
	//~ Static Initialization -------------------------------------------------

	public static String COMMUNICATIONHANDLER = unscramble("");
	public static String CONTENTHANDLER = unscramble("");
	public static String COMMUNICATIONSERVER = unscramble("");

	//~ Constructors ----------------------------------------------------------

    /**
     * Instantiates a new ServiceNotFoundException class.
     *
     * @param description Description of the service which fails.
     */
    public ServiceNotFoundException(String description)
    {
        super(description);
    }

    /**
     * Instantiates a new ServiceNotFoundException class.
     *
     * @param serviceManager ServiceManager sending ServiceNotFoundException.
     * @param serviceName This string contains user defined service name.
     * @param serviceType This string is defining what service type user is
     *        trying to get.
     * @param serverList This string contains all communicationservers in the
     *        current stack.
     */
    public ServiceNotFoundException(Object serviceManager, String serviceName,
        String serviceType, String serverList)
    {
        super(
            unscramble("") + serviceType + " " + serverList + unscramble("") + serviceName +
            "");
        boolean temp = ServiceCreationException.flag;
        if (NCFCoreResources.v != 0)
        {
        	ServiceCreationException.flag = !temp;
        }
    }

    /**
     * Instantiates a new ServiceNotFoundException class.
     */
    public ServiceNotFoundException(Object serviceManager, String serviceName,
        String serverList)
    {
        this(unscramble("") + serviceName + unscramble("") + serverList +
            "");
    }

    /**
     * Instantiates a new ServiceNotFoundException class.
     */
    public ServiceNotFoundException(Object serviceManager, String serverList)
    {
        this(unscramble("") + serverList + "");
    }

    // Decodes an obfuscated string literal
    private static String unscramble(String str) { 
		 char[] str_array = str.toCharArray(); 
		 
		 for (int i = 0; i < str_array.length; i++) 
		 { 
		 	switch (i % 5) { 
		 	case 0: 
				str_array[i] = (char) (str_array[i] ^ 6); 
				break; 
		 	case 1: 
				str_array[i] = (char) (str_array[i] ^ 86); 
				break; 
		 	case 2: 
				str_array[i] = (char) (str_array[i] ^ 74); 
				break; 
		 	case 3: 
				str_array[i] = (char) (str_array[i] ^ 60); 
				break; 
		 	case 4: 
				str_array[i] = (char) (str_array[i] ^ 96); 
				break; 
		 	} 
		 } 
		 
		 return new String(str_array); 
	 }
}
