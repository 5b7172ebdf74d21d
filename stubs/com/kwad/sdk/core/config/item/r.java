// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A list item of the SDK's remote config (ConfigHolder): its key and default value.
package com.kwad.sdk.core.config.item;

public class r {
    public final String key;
    public final java.util.List<?> defaultValue;

    public r(String key, java.util.List<?> defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
