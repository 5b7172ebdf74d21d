// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's service implementation behind a host service (BaseProxyService): each service call handed on.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public interface IServiceProxy {
    IBinder onBind(Service service, Intent intent);

    void onCreate(Service service);

    void onDestroy(Service service);

    void onRebind(Service service, Intent intent);

    int onStartCommand(Service service, Intent intent, int flags, int startId);

    boolean onUnbind(Service service, Intent intent);
}
