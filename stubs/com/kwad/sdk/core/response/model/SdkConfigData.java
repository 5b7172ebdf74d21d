// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {

    public static class TemplateConfigMap implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
    }
}
