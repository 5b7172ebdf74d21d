// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Makes the SDK's video cache (one kind in the stand-in, whatever the mode).
package com.kwad.sdk.core.videocache.factory;

import android.content.Context;

import com.kwad.sdk.core.videocache.VideoCache;

public final class VideoCacheFactory {
    private VideoCacheFactory() {
    }

    public static VideoCache create(Context context, int type, int mode) {
        return new VideoCache();
    }

    public static VideoCache createDefault(Context context) {
        return new VideoCache();
    }
}
