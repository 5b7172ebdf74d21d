// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public java.util.List<com.kwad.components.ad.feed.monitor.FeedPageInfo.FeedMaterialInfo> materialInfoList;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadType;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public String extMsg;
    public String abParams;
    public int callbackType;

    public static class FeedMaterialInfo implements com.kwad.sdk.core.JsonModel {
        public int materialType;
        public String materialUrl;
        public long creativeId;
    }
}
