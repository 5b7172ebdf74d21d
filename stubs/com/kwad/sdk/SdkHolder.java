// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Whether the SDK has been started (KsAdSDK.init with an app id).
package com.kwad.sdk;

import com.kwad.sdk.api.KsAdSDK;

public final class SdkHolder {
    private static final SdkHolder INSTANCE = new SdkHolder();

    public static SdkHolder getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return KsAdSDK.isInited();
    }
}
