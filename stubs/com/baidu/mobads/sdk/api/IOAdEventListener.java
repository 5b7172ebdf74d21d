// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// A listener of the SDK's events (IOAdEvent).
package com.baidu.mobads.sdk.api;

public interface IOAdEventListener {
  void run(IOAdEvent event);
}
