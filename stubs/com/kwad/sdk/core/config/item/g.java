// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A float item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class g {
    public final String key;
    public final float defaultValue;

    public g(String key, float defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
