// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.crash.model;

public class CrashModelInfo implements com.kwad.sdk.core.JsonModel {
    public int versionCode;
    public String versionName;
    public int sdkType;
    public String appId;
    public String appVersion;
    public String version;
    public String sdkName;
    public String extraInfo;
}
