// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.ad.reward.check;

public class RewardCheckMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public int checkType;
    public int requestStatus;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public long posId;
    public int enviType;
}
