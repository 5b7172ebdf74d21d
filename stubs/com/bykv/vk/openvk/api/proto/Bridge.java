// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// The SDK's call channel: call(method id, arguments, result type) and the values the bridge offers.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
  <T> T call(int method, ValueSet values, Class<T> returnType);

  ValueSet values();
}
