// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {

    public static class PreLoadItem implements com.kwad.sdk.core.JsonModel {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;
    }
}
