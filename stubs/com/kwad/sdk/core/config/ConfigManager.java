// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's config manager: the invoker of the config lists' init methods, and the interstitial preload settings
// (no SDK config is fetched: strict preload off, preload size 0, video cache mode 0).
package com.kwad.sdk.core.config;

public final class ConfigManager {
    private ConfigManager() {
    }

    public static boolean isStrictPreload() {
        return false;
    }

    public static int getPreloadSize() {
        return 0;
    }

    public static int getVideoCacheMode() {
        return 0;
    }
}
