// Stand-in for the Kuaishou ad SDK (KSAdSDK): the converter interface of the adapters written against b_2
// (a fills the model from JSON, b writes it back).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {

    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
