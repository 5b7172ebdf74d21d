// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.crash;

public class CrashInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<String> stackList;
    public java.util.List<String> logList;
    public java.util.List<String> threadList;
    public double score;
}
