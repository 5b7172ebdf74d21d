// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int type;
    public String preloadId;
    public int checkStatus;
    public long loadDataTime;
    public long beforeLoadDataTime;
    public long checkDataTime;
    public long loadAndCheckDataTime;
    public long costTime;
    public java.util.List<String> ids;
    public int count;
    public long cacheValidTime;
    public long size;
    public String url;
    public long creativeId;
    public int materialType;
    public int totalCount;
    public java.util.List<String> creativeIds;
    public java.util.List<String> preloadIds;
    public long posId;
    public int viewSource;
    public java.util.List<Integer> elementTypes;
    public String interactiveStyle;
    public String interactivityDefaultStyle;
    public long showEndTime;
    public boolean isRotateComposeTimeout;
    public long tkDefaultTimeout;
    public int soSource;
    public long soLoadTime;
    public int offlineSource;
    public long offlineLoadTime;
    public long tkFileLoadTime;
    public long tkInitTime;
    public long tkRenderTime;
    public long nativeLoadTime;
    public boolean isWebTimeout;
    public long webLoadTime;
    public String templateId;
    public int templateVersionCode;
    public long tkTotalTime;
    public int actionType;
    public int callbackType;
    public long tkRenderType;
    public long loadProcessType;
}
