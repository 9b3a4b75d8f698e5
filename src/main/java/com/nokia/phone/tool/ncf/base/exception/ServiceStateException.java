/*
 * Checked exception for a service used in a state that does not allow the call. Its constructors
 * build the message from the caller's cause, service name and the wrapped Throwable's toString(),
 * joined with pieces returned by unscramble. The four-argument form also bumps the shared static
 * counter NCFCoreResources.v when ServiceCreationException.flag is set.
 */
package com.nokia.phone.tool.ncf.base.exception;

import com.nokia.phone.tool.ncf.base.util.NCFCoreResources;

/**
 * ServiceStateException is used when a service is used in wrong state.
 */
public class ServiceStateException extends Exception
{
	//~ Constructors ----------------------------------------------------------

    /**
     * Instantiates a new ServiceStateException class.
     *
     * @param description Description of the service which fails.
     */
    public ServiceStateException(String description)
    {
        super(description);
    }

    public ServiceStateException(Object service, String serviceName,
        String cause, Throwable e)
    {
        // The cause text appears twice in this message, and e must not be null because
        // e.toString() is evaluated before the object exists.
        this(unscramble("") + cause + unscramble("") + serviceName + unscramble("") + cause + unscramble("") +
            e.toString());
        boolean temp = ServiceCreationException.flag;
        // Only a set flag increments NCFCoreResources.v; ServiceNotFoundException reads the same
        // counter and the same flag.
        if (temp)
        {
            NCFCoreResources.v++;
        }
    }

    public ServiceStateException(Object service, String cause, Throwable e)
    {
        this(unscramble("") + cause + unscramble("") +
            e.toString());
    }

    // Decodes an obfuscated string literal
    private static String unscramble(String str) { 
		 char[] str_array = str.toCharArray(); 
		 
		 for (int i = 0; i < str_array.length; i++) 
		 { 
		 	// Each char is XORed with a key chosen by its index mod 5, so the keys repeat every
		 	// five chars (index 7 uses 115); passing the result through again restores the input.
		 	switch (i % 5) { 
		 	case 0: 
				str_array[i] = (char) (str_array[i] ^ 22); 
				break; 
		 	case 1: 
				str_array[i] = (char) (str_array[i] ^ 76); 
				break; 
		 	case 2: 
				str_array[i] = (char) (str_array[i] ^ 115); 
				break; 
		 	case 3: 
				str_array[i] = (char) (str_array[i] ^ 80); 
				break; 
		 	case 4: 
				str_array[i] = (char) (str_array[i] ^ 116); 
				break; 
		 	} 
		 } 
		 
		 return new String(str_array); 
	 }
}
