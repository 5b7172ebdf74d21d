// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// The SDK side of a callback bridge: an event id with its result.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
  void onEvent(int id, Result result);
}
