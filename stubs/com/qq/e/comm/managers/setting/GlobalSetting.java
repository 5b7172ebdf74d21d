// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
  public static void setAgreeReadPrivacyInfo(java.util.Map<String,Boolean> p0) { }
}
