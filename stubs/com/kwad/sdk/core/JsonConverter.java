// Stand-in for the Kuaishou ad SDK (KSAdSDK): the converter interface that the JSON adapters of
// com.kwad.sdk.core.json.adapter implement.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonConverter {

    void parseJson(JsonModel model, JSONObject json);

    JSONObject toJson(JsonModel model, JSONObject json);
}
