// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashWebMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public String event;
    public int status;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
}
