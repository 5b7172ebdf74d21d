// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The host service that hands its calls to the SDK's IServiceProxy; superOnStartCommand/superOnUnbind give the
// plain Service answers.
package com.kwad.sdk.api.proxy;

import android.app.Service;
import android.content.Intent;

public abstract class BaseProxyService extends Service {
    public int superOnStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean superOnUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
