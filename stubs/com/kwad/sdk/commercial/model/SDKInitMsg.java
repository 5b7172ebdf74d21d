// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.model;

public class SDKInitMsg implements com.kwad.sdk.core.JsonModel {
    public long launchIntervalTime;
    public long totalDurationTime;
    public int initStatus;
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initThread;
    public int intDynamicSDK;
    public int intBuildNumber;
}
