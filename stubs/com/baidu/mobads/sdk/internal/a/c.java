// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// The SDK's fragment proxy: joins the app-side end (a_2) to the remote side (IAdInterListener). This build has no
// remote side, so a call handed on (a(method, args...)) reaches nothing and answers null; as an event it holds no
// type, an empty data map, code 0 and the target set on it.
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.HashMap;
import java.util.Map;

public class c {
  private final IAdInterListener delegator;
  private final Map<String, Object> data = new HashMap<>();
  private Object target;

  private c(IAdInterListener delegator, a_2 end) {
    this.delegator = delegator;
  }

  public static c a(IAdInterListener delegator, a_2 end) {
    return new c(delegator, end);
  }

  public Object a(String method, Object... args) {
    return null;
  }

  public IAdInterListener getDelegator() {
    return delegator;
  }

  public String getType() {
    return "";
  }

  public Map<String, Object> getData() {
    return data;
  }

  public int getCode() {
    return 0;
  }

  public String getMessage() {
    return "";
  }

  public Object getTarget() {
    return target;
  }

  public void setTarget(Object target) {
    this.target = target;
  }
}
