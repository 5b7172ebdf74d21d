// Stand-in for the Kuaishou ad SDK (KSAdSDK): the model side of its JSON converters. A model fills itself from a
// JSONObject, and writes itself back, through the converter that is registered for its class (JsonConverters).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {

    default void parseJson(JSONObject json) {
        JsonConverters.parse(this, json);
    }

    default JSONObject toJson() {
        return JsonConverters.toJson(this, new JSONObject());
    }
}
