// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's switches from its remote config. The stand-in fetches no config, so a switch is off.
package com.kwad.sdk.core.config;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static boolean isPlayableActionDelayEnabled() {
        return false;
    }
}
