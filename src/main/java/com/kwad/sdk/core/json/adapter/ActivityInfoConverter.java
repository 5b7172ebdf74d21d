/*
 * Converts an ActivityInfo model with two int fields to and from a JSONObject. parseJson and
 * toJson cast the generic JsonModel and pass it to the private static readFromJson and
 * writeToJson, so any other model type throws ClassCastException. Each JSON key is the string
 * returned by a decoder call at the point of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ActivityInfoConverter implements JsonConverter {
    /**
     * A null JSON leaves the model untouched; an absent or non-numeric key makes optInt store 0 in
     * the field.
     */
    private static void readFromJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        activityInfo.actTypeId = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 233));
        activityInfo.sceneTypeId = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 31));
    }

    /**
     * Fills the caller's object in place, or a new one when given null, and returns it; a field of
     * 0 is left out because optInt reads an absent key back as 0.
     */
    private static JSONObject writeToJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 109), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 70), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((ActivityInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((ActivityInfo) jsonModel, jSONObject);
    }
}
