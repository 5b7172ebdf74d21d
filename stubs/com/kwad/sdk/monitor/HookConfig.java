// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.monitor;

public class HookConfig implements com.kwad.sdk.core.JsonModel {
    public long funcSwitch;
    public java.util.List<String> tags;
    public java.util.List<com.kwad.sdk.monitor.HookConfig.AdStyleInfo2> styleInfos;
    public long byteCount;
    public double sampleRate;
    public java.util.List<com.kwad.sdk.monitor.extra.AdExtraInfo> extraInfos;

    public static class AdStyleInfo2 implements com.kwad.sdk.core.JsonModel {
        public String primaryText;
        public String secondaryText;
    }
}
