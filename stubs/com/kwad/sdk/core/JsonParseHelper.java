// Stand-in for the Kuaishou ad SDK (KSAdSDK): the converter interface of the adapters written against JsonParsable.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParseHelper {

    void fromJson(JsonParsable model, JSONObject json);

    JSONObject toJson(JsonParsable model, JSONObject json);
}
