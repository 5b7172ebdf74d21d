// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's file cache in the app's cache directory (a file per url); no network: a download reports failure.
package com.kwad.sdk.core.diskcache.manager;

import com.kwad.sdk.core.network.download.NetworkRequests;
import com.kwad.sdk.service.ServiceProvider;

import java.io.File;

public final class DiskCache {
    private static final DiskCache INSTANCE = new DiskCache();

    public static DiskCache getInstance() {
        return INSTANCE;
    }

    public File getFile(String url) {
        return new File(ServiceProvider.getContext().getCacheDir(), Integer.toHexString(url.hashCode()));
    }

    public boolean download(String url, NetworkRequests.Result result) {
        result.msg = "no network in the stand-in";
        return false;
    }
}
