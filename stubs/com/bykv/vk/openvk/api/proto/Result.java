// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bykv.vk.openvk.api.proto;

public interface Result {
  int code();
  boolean isSuccess();
  String message();
  com.bykv.vk.openvk.api.proto.ValueSet values();
}
