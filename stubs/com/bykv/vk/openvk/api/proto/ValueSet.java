// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
  void arrayValue(int p0, Class p1);
  boolean booleanValue(int p0, boolean p1);
  boolean containsKey(int p0);
  double doubleValue(int p0);
  float floatValue(int p0, float p1);
  int intValue(int p0, int p1);
  java.util.Set<Integer> keys();
  long longValue(int p0, long p1);
  void objectValue(int p0, Class p1);
  String stringValue(int p0, String p1);
}
