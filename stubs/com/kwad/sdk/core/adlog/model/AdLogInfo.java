// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.adlog.model;

public class AdLogInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public org.json.JSONObject extraJson;
    public int sceneType;
    public int pageType;
    public int clickType;
    public int index;
    public int linkType;
    public int interactionType;
    public String pageTitle;
    public long timestamp;
    public int mediaType;
    public long duration;
    public int adnType;
    public String adnName;
    public int adnLevel;
    public int position;
    public String pageUrl;
    public int appType;
    public String appName;
    public int packageSize;
    public int downloadSource;
    public int installType;
    public String apkUrl;
    public String packageName;
    public int versionCode;
    public int landingType;
    public String landingUrl;
    public String deeplinkUrl;
    public int pageNumber;
    public int referrerType;
    public long startTime;
    public long endTime;
    public long loadTime;
    public int retryCount;
    public int errorCode;
    public int downloadStatus;
    public int stage;
    public com.kwad.sdk.core.adlog.extra.AdLogExtraInfo extraInfo;
    public int reportType;
    public long eventTime;
    public int watchTime;
    public int fetchCount;
    public int loadType;
    public double ratio;
    public String reason;
    public int feedType;
    public int sequence;
    public int adxResult;
    public int cacheHit;
    public int durationMs;
    public int triggerType;
    public int resultCode;
    public String extraMessage;
}
