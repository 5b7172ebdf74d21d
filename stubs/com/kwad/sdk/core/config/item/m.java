// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An item of the SDK's remote config (ConfigHolder) with no default: its key.
package com.kwad.sdk.core.config.item;

public class m {
    public final String key;

    public m(String key) {
        this.key = key;
    }
}
