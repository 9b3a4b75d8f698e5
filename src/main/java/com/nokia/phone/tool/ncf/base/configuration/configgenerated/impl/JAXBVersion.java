package com.nokia.phone.tool.ncf.base.configuration.configgenerated.impl;

/**
 * Marks the version of the binding runtime that the classes of this package
 * were generated for; each implementation class refers to it.
 */
public class JAXBVersion {
}
