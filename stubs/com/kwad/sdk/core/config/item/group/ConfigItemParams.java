// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.config.item.group;

public class ConfigItemParams implements com.kwad.sdk.core.JsonModel {
    public String firstValue;
    public String secondValue;
}
