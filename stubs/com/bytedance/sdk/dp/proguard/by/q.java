// Stand-in for the Pangle content (DPSdk) ad SDK (not served by the registry): only the members this project's files use.
// q.a reads the text of an SDK settings url into the SDK's settings holder; the stand-in keeps the text as given.
package com.bytedance.sdk.dp.proguard.by;

public class q {
  public final String text;

  private q(String text) { this.text = text; }

  public static q a(String text) { return new q(text); }
}
