// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's config manager, named here only as the invoker of the config lists' init methods.
package com.kwad.sdk.core.config;

public final class ConfigManager {
    private ConfigManager() {
    }
}
