// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.reward.monitor;

public class RewardMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int loadType;
    public int loadStatus;
    public int adCount;
    public long loadDataDuration;
    public long downloadDuration;
    public long totalDuration;
    public int downloadType;
    public long downloadSize;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long dataLoadInterval;
    public long dataDownloadInterval;
    public int adSceneType;
    public long renderDuration;
    public long currentDuration;
    public int pageStatus;
    public String subStage;
    public String launchFrom;
    public int rewardType;
    public int taskType;
    public int taskStep;
    public long posId;
    public int materialType;
    public String materialRenderType;
    public int operationType;
    public int tkRenderType;
    public String callbackType;
    public boolean enableRewardLayoutOptimise;
    public boolean enableFullscreenLayoutOptimise;
    public int rewardTaskType;
    public String interceptReason;
}
