// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The SDK's plugin could not be had.
package com.qq.e.comm.managers.plugin;

public class PluginException extends Exception {
  public PluginException(String message) {
    super(message);
  }
}
