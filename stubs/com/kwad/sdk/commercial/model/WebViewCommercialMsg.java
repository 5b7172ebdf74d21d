// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.model;

public class WebViewCommercialMsg implements com.kwad.sdk.core.JsonModel {
    public String category;
    public String tag;
    public String primaryKey;
    public org.json.JSONObject msg;
    public org.json.JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;
}
