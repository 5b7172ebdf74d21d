// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class AdGlobalConfigInfo implements com.kwad.sdk.core.JsonModel {
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;

    public static class NeoScanAggregationSceneInfo implements com.kwad.sdk.core.b_2 {
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
        public boolean guidSwipezShowMore;
        public boolean mute;
    }
}
