// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's service hub: an exception the SDK caught is written to the Android log; the context the SDK was started with.
package com.kwad.sdk.service;

import android.util.Log;

public final class ServiceProvider {
    private ServiceProvider() {
    }

    public static android.content.Context getContext() {
        return com.kwad.sdk.api.KsAdSDK.getContext();
    }

    public static void reportSdkCaughtException(Throwable e) {
        Log.w("KSAdSDK", "caught", e);
    }
}
