// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's optional components, by type: the stand-in installs none.
package com.kwad.sdk.components;

public final class ComponentManager {
    private ComponentManager() {
    }

    public static <T> T get(Class<T> type) {
        return null;
    }
}
