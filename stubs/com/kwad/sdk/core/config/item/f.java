// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A double item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class f {
    public final String key;
    public final double defaultValue;

    public f(String key, double defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
