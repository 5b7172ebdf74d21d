// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's request headers: the default user agent is the VM's http.agent.
package com.kwad.sdk.core.network;

public final class p {
    private p() {
    }

    public static String getDefaultUserAgent() {
        return System.getProperty("http.agent", "");
    }
}
