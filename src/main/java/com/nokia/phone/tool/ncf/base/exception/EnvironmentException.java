package com.nokia.phone.tool.ncf.base.exception;

/**
 * EnvironmentException is used when the needed environment is not correct.
 */
public class EnvironmentException extends Exception
{
    /**
     * Constructor, by default contains a text about exception.
     *
     * @param description Description of exception.
     */
    public EnvironmentException(String description)
    {
        super(description);
    }
}
