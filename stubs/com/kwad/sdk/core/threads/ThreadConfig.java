// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.threads;

public class ThreadConfig implements com.kwad.sdk.core.JsonModel {
    public String poolName;
    public int coreSize;
    public int maxSize;
    public int queueSize;
    public int activeCount;
    public long keepAliveTime;
    public long timeout;
    public long interval;
    public int sampleCount;
    public long sampleTime;
    public int reportRate;
}
