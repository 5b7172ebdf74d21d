// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.comm.util;

public class AdError {
  public String getErrorCode() { return null; }
  public void getErrorMsg() { }
}
