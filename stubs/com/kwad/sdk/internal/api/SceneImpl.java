// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// Also the getters of slot id, ad count and ad style that the commercial reporters call, and the scene of a load
// request (covert: the request's slot id and ad count).
package com.kwad.sdk.internal.api;

public class SceneImpl implements com.kwad.sdk.core.b_2 {
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public static SceneImpl covert(com.kwad.sdk.api.KsScene ksScene) {
        SceneImpl scene = new SceneImpl();
        scene.posId = ksScene.getPosId();
        scene.adNum = ksScene.getAdNum();
        return scene;
    }
}
