package com.nokia.phone.tool.ncf.base.exception;

/**
 * MultiInstanceNotSupported is used when a service, that doesn't support
 * multiinstance startup, has been started more than once.
 */
public class MultiInstanceNotSupported extends Exception
{
	//~ Constructors ----------------------------------------------------------

    /**
     * Instantiates a new MultiInstanceNotSupported class.
     */
    public MultiInstanceNotSupported(String description)
    {
        super(description);
    }

    /**
     * Instantiates a new MultiInstanceNotSupported class with value.
     */
    public MultiInstanceNotSupported(Object serverList, String serviceName)
    {
        this(
            unscramble("") +
            serviceName + unscramble(""));
    }

    // Decodes an obfuscated string literal
    private static String unscramble(String str) { 
		 char[] str_array = str.toCharArray(); 
		 
		 for (int i = 0; i < str_array.length; i++) 
		 { 
		 	switch (i % 5) { 
		 	case 0: 
				str_array[i] = (char) (str_array[i] ^ 15); 
				break; 
		 	case 1: 
				str_array[i] = (char) (str_array[i] ^ 35); 
				break; 
		 	case 2: 
				str_array[i] = (char) (str_array[i] ^ 119); 
				break; 
		 	case 3: 
				str_array[i] = (char) (str_array[i] ^ 115); 
				break; 
		 	case 4: 
				str_array[i] = (char) (str_array[i] ^ 45); 
				break; 
		 	} 
		 } 
		 
		 return new String(str_array); 
	 }
}
