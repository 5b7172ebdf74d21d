// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.extra.model;

public class AdExtraInfo implements com.kwad.sdk.core.JsonModel {
    public String stringValue1;
    public long longValue1;
    public long longValue2;
    public long longValue3;
    public String stringValue2;
}
