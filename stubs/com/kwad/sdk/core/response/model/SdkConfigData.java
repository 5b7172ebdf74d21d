// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {

    public static class TemplateConfigMap implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
    }

    public static class CouponActiveConfig implements com.kwad.sdk.core.b_2 {
        public int popUpShowTimeSeconds;
        public String title;
        public String secondTitle;
        public String bottomTitle;
        public int videoThreshold;
        public int videoSeconds;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
    }
}
