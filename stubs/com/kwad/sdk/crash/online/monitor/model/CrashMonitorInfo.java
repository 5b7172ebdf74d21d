// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<String> firstStringList;
    public java.util.List<String> secondStringList;
    public java.util.List<String> thirdStringList;
    public java.util.List<String> fourthStringList;
    public java.util.List<com.kwad.sdk.crash.online.monitor.model.CrashMonitorEntry> entryList;
    public int firstIntValue;
    public int secondIntValue;
    public double decimalValue;
    public int thirdIntValue;
}
