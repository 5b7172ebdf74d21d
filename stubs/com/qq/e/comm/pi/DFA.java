// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The plugin's delegate of GDTApkManager: loads the APKs the SDK downloaded and installs one.
package com.qq.e.comm.pi;

import android.content.Context;

import com.qq.e.ads.dfa.GDTApk;

public interface DFA {
  void loadGDTApk();

  void startInstall(Context context, GDTApk apk);
}
