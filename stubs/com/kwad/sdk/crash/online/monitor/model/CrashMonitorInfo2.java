// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorInfo2 implements com.kwad.sdk.core.JsonModel {
    public String appId;
    public String sdkVersion;
    public String packageName;
    public String appVersion;
    public String deviceModel;
    public String osVersion;
    public String message;
}
