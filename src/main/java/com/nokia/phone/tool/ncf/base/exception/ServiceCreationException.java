package com.nokia.phone.tool.ncf.base.exception;

/**
 * ServiceCreationException is used when error occurs in service creation.
 */
public class ServiceCreationException extends Exception
{
	//~ Static Fields ---------------------------------------------------------

	public static boolean flag = false;

    /**
     * Constructor, by default contains a text about exception.
     *
     * @param description Description of exception.
     */
    public ServiceCreationException(String description)
    {
        super(description);
    }

    public ServiceCreationException(Object service, String cause, Throwable e)
    {
        this(unscramble("") + cause
            + unscramble("") + e.toString());
    }

    public ServiceCreationException(Object service, String serviceName,
        String cause, Throwable e)
    {
        this(unscramble("") + cause + unscramble("") + serviceName + unscramble("") +
            e.toString());
    }

    // Decodes an obfuscated string literal
    private static String unscramble(String str) { 
		 char[] str_array = str.toCharArray(); 
		 
		 for (int i = 0; i < str_array.length; i++) 
		 { 
		 	switch (i % 5) { 
		 	case 0: 
				str_array[i] = (char) (str_array[i] ^ 32); 
				break; 
		 	case 1: 
				str_array[i] = (char) (str_array[i] ^ 23); 
				break; 
		 	case 2: 
				str_array[i] = (char) (str_array[i] ^ 14); 
				break; 
		 	case 3: 
				str_array[i] = (char) (str_array[i] ^ 33); 
				break; 
		 	case 4: 
				str_array[i] = (char) (str_array[i] ^ 20); 
				break; 
		 	} 
		 } 
		 
		 return new String(str_array); 
	 }
}
