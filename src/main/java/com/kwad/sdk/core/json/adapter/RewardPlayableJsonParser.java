/*
 * Carries a single boolean flag between ResultHandler.ResultData and a JSONObject. As in the other
 * parsers here, the interface methods cast the JsonParsable and call private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.jsbridge.ResultHandler;
import com.kwad.sdk.core.JsonParsable;
import com.kwad.sdk.core.JsonParseHelper;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class RewardPlayableJsonParser implements JsonParseHelper {
    private static void fromJson(ResultHandler.ResultData resultParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing, so reading a non-null object without the
        // key clears the flag.
        resultParams.succeeded = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 180));
    }

    private static JSONObject toJson(ResultHandler.ResultData resultParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. A false flag is left out, and since a reader's optBoolean also
        // yields false for a missing key, the result is the same.
        if (resultParams.succeeded) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 208), resultParams.succeeded);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final void fromJson(JsonParsable parsable, JSONObject jSONObject) {
        fromJson((ResultHandler.ResultData) parsable, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final JSONObject toJson(JsonParsable parsable, JSONObject jSONObject) {
        return toJson((ResultHandler.ResultData) parsable, jSONObject);
    }
}
