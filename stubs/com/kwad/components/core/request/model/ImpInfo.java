// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// A request's ImpInfo takes the scene's slot id, ad count and ad style.
package com.kwad.components.core.request.model;

public class ImpInfo implements com.kwad.sdk.core.JsonModel {
    public long pageScene;
    public long subPageScene;
    public String sdkExtraData;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public long cpmBidFloor;
    public int adStyle;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public String promoteId;
    public String comment;
    public String backUrl;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int screenOrientation;
    public String extraData;

    public ImpInfo() {
    }

    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) {
        posId = scene.posId;
        adNum = scene.adNum;
        adStyle = scene.adStyle;
    }
}
