/*
 * Converts a CommercialInfo model to and from JSON for the JsonConverter interface. parseJson
 * casts the model and fills its four string fields from the object, and toJson casts it and writes
 * those fields back. Each JSON key comes from a NativeDecoder or Base64Decoder call rather than a
 * literal. Empty or null fields are left out when writing, and a missing key reads as an empty
 * string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CommercialInfoParser implements JsonConverter {

    /**
     * Leaves info untouched when jsonObject is null. optString yields an empty string for an
     * absent key, and each string is also reset to empty when it equals the text of
     * JSONObject.NULL, so a stored "null" never reaches the model.
     */
    private static void readFields(CommercialInfo info, JSONObject jsonObject) {
        JSONObject json = jsonObject;
        if (jsonObject != null) {
            info.url = json.optString(NativeDecoder.decodeToString(new byte[0], 166));
            if (JSONObject.NULL.toString().equals(info.url)) {
                info.url = "";
            }
            info.deeplinkUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 133));
            if (JSONObject.NULL.toString().equals(info.deeplinkUrl)) {
                info.deeplinkUrl = "";
            }
            info.reportUrl = json.optString(NativeDecoder.decodeToString(new byte[0], 105));
            if (JSONObject.NULL.toString().equals(info.reportUrl)) {
                info.reportUrl = "";
            }
            info.packageName = json.optString(Base64Decoder.decode(new byte[0], 32));
            if (JSONObject.NULL.toString().equals(info.packageName)) {
                info.packageName = "";
            }
            return;
        }
    }

    /**
     * Writes into the caller's object when one is given, so these fields can be merged into an
     * existing JSON; otherwise it starts a fresh object. A field is written only when it is
     * non-null and non-empty: url "" adds nothing, while url "a" adds one entry.
     */
    private static JSONObject writeJson(CommercialInfo info, JSONObject jsonObject) {
        CommercialInfo data = info;
        JSONObject json = jsonObject;
        if (json == null) {
            json = new JSONObject();
        }
        if (data.url != null && !data.url.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 116), data.url);
        }
        if (data.deeplinkUrl != null && !data.deeplinkUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 18), data.deeplinkUrl);
        }
        if (data.reportUrl != null && !data.reportUrl.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 46), data.reportUrl);
        }
        if (data.packageName != null && !data.packageName.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 90), data.packageName);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if model is not a CommercialInfo.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((CommercialInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((CommercialInfo) model, jsonObject);
    }
}
