// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.scene.model;

public class AppPackageInfo implements com.kwad.sdk.core.JsonModel {
    public String appId;
    public String appName;
    public String appIconUrl;
    public String packageUrl;
    public String version;
    public String appMd5;
    public int loadType;
    public int packageType;
    public boolean autoInstall;
}
