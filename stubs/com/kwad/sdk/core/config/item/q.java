// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A string item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class q {
    public final String key;
    public final String defaultValue;

    public q(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
