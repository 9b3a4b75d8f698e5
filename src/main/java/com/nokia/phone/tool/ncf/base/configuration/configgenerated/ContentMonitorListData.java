/*
 * Exposes the content monitor entries held by ConfigMonitorData as a single raw, untyped List.
 */
package com.nokia.phone.tool.ncf.base.configuration.configgenerated;

import java.util.List;

public interface ContentMonitorListData {

    List getContentMonitorData();

}
