/*
 * Stand-in for the binding runtime that the schema compiler once generated
 * for this project (stubs/): written from the calls of the generated classes.
 */
package com.nokia.phone.tool.ncf.util.runtime;

/**
 * Marks a generated object that carries its schema fragment. Nothing here
 * validates: {@link DefaultJAXBContextImpl#createValidator()} refuses.
 */
public interface ValidatableObject {
}
