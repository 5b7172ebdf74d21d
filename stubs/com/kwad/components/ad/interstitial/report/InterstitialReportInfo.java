// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReportInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int type;
    public long loadDataTime;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public int materialType;
    public long downloadDuration;
    public int downloadType;
    public long downloadSize;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long playStartedDuration;
    public String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long itemClickType;
    public double visiblePercent;
}
