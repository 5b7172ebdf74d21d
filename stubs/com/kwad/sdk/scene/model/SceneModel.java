// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.scene.model;

public class SceneModel implements com.kwad.sdk.core.JsonModel {
    public String sceneId;
    public java.util.List<com.kwad.sdk.scene.model.AppPackageInfo> appPackageInfoList;
}
