/*
 * Copies one boolean flag, showHeaderBar, between an AdMatrixInfo.ActivityMiddlePageInfo model and
 * a JSONObject in both directions. The JsonConverter entry points cast the generic model and
 * delegate to the private static helpers, so passing any other model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoJsonParser implements JsonConverter {
    private static void fillModel(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {

        // A null source returns early and leaves the model's flag as it was, rather than resetting
        // it.
        if (json == null) {
            return;
        }
        activityMiddlePageInfo.showHeaderBar = json.optBoolean(Base64Decoder.decode(new byte[]{}, 230));

    }

    /**
     * Writes into the supplied object when one is given, so its existing entries stay; a new
     * JSONObject is made only when json is null.
     */
    private static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // Only a true flag is written, so a false flag adds no key at all.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 95), activityMiddlePageInfo.showHeaderBar);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }
}
