// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An int item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class k {
    public final String key;
    public final int defaultValue;

    public k(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
