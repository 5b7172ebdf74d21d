// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.components.config;

public class ConfigInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<String> stringList;
    public java.util.List<com.kwad.sdk.components.config.ConfigInfo.ConfigItem> itemList;

    public static class ConfigItem implements com.kwad.sdk.core.JsonModel {
    }
}
