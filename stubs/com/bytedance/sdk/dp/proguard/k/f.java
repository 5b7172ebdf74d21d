// Stand-in for the Pangle content (DPSdk) ad SDK (not served by the registry): only the members this project's files use.
// f.a holds the SDK's state; d is whether DPSdk.init has succeeded.
package com.bytedance.sdk.dp.proguard.k;

public interface f {
  State a = new State();

  final class State {
    public boolean d;
  }
}
