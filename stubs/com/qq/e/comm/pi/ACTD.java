// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The plugin's delegate of the SDK's ADActivity: the activity hands on each lifecycle call.
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public interface ACTD {
  void onBeforeCreate(Bundle savedInstanceState);

  void onAfterCreate(Bundle savedInstanceState);

  void onActivityResult(int requestCode, int resultCode, Intent data);

  void onBackPressed();

  void onConfigurationChanged(Configuration newConfig);

  void onResume();

  void onPause();

  void onStop();

  void onDestroy();
}
