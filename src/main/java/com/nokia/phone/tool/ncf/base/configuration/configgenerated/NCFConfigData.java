package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

import javax.xml.bind.Element;

/**
 * Root configuration element type, joining the JAXB Element marker to the NCFConfigDataType
 * section accessors.
 */
public interface NCFConfigData
    extends Element, NCFConfigDataType
{


}
