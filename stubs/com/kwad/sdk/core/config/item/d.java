// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A boolean item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class d {
    public final String key;
    public final boolean defaultValue;

    public d(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
