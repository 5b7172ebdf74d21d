// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A long item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class n {
    public final String key;
    public final long defaultValue;

    public n(String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public n(String key) {
        this(key, 0L);
    }
}
