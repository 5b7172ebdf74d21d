// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent implements com.kwad.sdk.core.JsonModel {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public java.util.List<com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo> stackTraceSample;

    public static class BlockEventInfo implements com.kwad.sdk.core.JsonModel {
        public long timestamp;
        public int repeatCount;
        public boolean reported;
        public String stackTrace;
        public long duration;
    }
}
