// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
  public static void setPermissionReadDeviceID(boolean p0) { }
  public static void setPermissionLocation(boolean p0) { }
  public static void setPermissionStorage(boolean p0) { }
  public static void setPermissionAppList(boolean p0) { }
}
