// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An object item of the SDK's remote config (ConfigHolder): its key and default value; the second form also says
// whether the value is kept (a flag ConfigHolder passes as false).
package com.kwad.sdk.core.config.item;

public class l {
    public final String key;
    public final Object defaultValue;
    public final boolean keep;

    public l(String key, Object defaultValue) {
        this(key, defaultValue, false);
    }

    public l(String key, Object defaultValue, boolean keep) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.keep = keep;
    }
}
