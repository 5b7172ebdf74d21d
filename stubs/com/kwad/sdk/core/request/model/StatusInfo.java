// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.request.model;

public class StatusInfo implements com.kwad.sdk.core.JsonModel {
    public int code;
    public int subCode;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public java.util.List<com.kwad.sdk.core.request.model.StatusAdItem> adList;

    public static class SplashStyleControl implements com.kwad.sdk.core.JsonModel {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;
    }

    public static class NativeAdRequestInfo implements com.kwad.sdk.core.b_2 {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }

    public static class SplashAdInfo implements com.kwad.sdk.core.b_2 {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
    }

    public static class NativeAdStyleControl implements com.kwad.sdk.core.b_2 {
        public boolean enableShake;
    }
}
