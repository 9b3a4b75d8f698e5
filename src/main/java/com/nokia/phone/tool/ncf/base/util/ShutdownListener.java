package com.nokia.phone.tool.ncf.base.util;

/**
 * Utility interface for shutdown callback.
 */
public interface ShutdownListener {
  /**
   * Shutdown callback.
   */
  void shutdown();
}
