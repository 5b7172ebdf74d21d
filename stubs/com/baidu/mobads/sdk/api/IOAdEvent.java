// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// An event of the SDK's remote side: its type, its data map (which a listener may write a result into), code,
// message and target.
package com.baidu.mobads.sdk.api;

import java.util.Map;

public interface IOAdEvent {
  String getType();

  Map<String, Object> getData();

  int getCode();

  String getMessage();

  Object getTarget();

  void setTarget(Object target);
}
