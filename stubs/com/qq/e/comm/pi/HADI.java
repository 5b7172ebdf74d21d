// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The hybrid (web page) ad as HybridAD hands its URL on to it.
package com.qq.e.comm.pi;

public interface HADI {
  void loadUrl(String url);
}
