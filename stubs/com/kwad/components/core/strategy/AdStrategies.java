// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's load strategies: no SDK config is fetched, so no scene is set for preloading.
package com.kwad.components.core.strategy;

import com.kwad.sdk.internal.api.SceneImpl;

public final class AdStrategies {
    private static final AdStrategies INSTANCE = new AdStrategies();

    public static AdStrategies getInstance() {
        return INSTANCE;
    }

    public boolean checkPreload(SceneImpl scene, String type) {
        return false;
    }
}
