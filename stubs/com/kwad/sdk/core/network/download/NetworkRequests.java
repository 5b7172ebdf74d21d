// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The outcome of a download: its message.
package com.kwad.sdk.core.network.download;

public final class NetworkRequests {
    public static final class Result {
        public String msg = "";
    }
}
