// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's video cache: no network, so nothing is cached and a preload reports failure.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.network.download.NetworkRequests;

public class VideoCache {
    public boolean isCached(String url) {
        return false;
    }

    public boolean preload(String url, int bytes, NetworkRequests.Result result, Object listener) {
        result.msg = "no network in the stand-in";
        return false;
    }
}
