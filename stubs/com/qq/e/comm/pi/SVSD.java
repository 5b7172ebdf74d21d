// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The plugin's delegate of the SDK's DownloadService: the service hands on each call.
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

public interface SVSD {
  void onCreate();

  IBinder onBind(Intent intent);

  void onRebind(Intent intent);

  boolean onUnbind(Intent intent);

  int onStartCommand(Intent intent, int flags, int startId);

  void onConfigurationChanged(Configuration newConfig);

  void onLowMemory();

  void onTrimMemory(int level);

  void onTaskRemoved(Intent rootIntent);

  void onDestroy();
}
