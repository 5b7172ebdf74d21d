// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// The app-side end of the SDK's fragment proxy (internal.a.c): an event that also answers the calls the remote side
// makes (handleEvent) and names its remote side (getDelegator).
package com.baidu.mobads.sdk.internal.a;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;

public interface a_2 extends IOAdEvent {
  Object handleEvent(String method, String target, Object[] args);

  IAdInterListener getDelegator();
}
