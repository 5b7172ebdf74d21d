/*
 * Serializes a `WebViewCommercialMsg`: four plain strings, two nested JSON objects, a double
 * `rate` and the string `suffixRatio`. Parsing fills each field from its decoded key and turns
 * JSON nulls in string fields into "". Building writes strings only when non-empty and rate only
 * when non-zero, but always passes `msg` and `extraParam` to `JsonUtils.putValue`. The
 * `JsonConverter` methods cast the model and call these helpers, so a wrong model type fails at
 * the cast.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgJsonConverter implements JsonConverter {

    private static void parseCommercialMsg(final WebViewCommercialMsg model, final JSONObject json) {
        if (json == null) {
            return;
        }
        // For every string field here, optString returns "" when the key is absent and "null" for
        // a JSON null; the check that follows maps "null" to "", so a null value and a missing one
        // end up the same.
        model.category = json.optString(Base64Decoder.decode(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(model.category)) {
            model.category = "";
        }

        model.tag = json.optString(Base64Decoder.decode(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(model.tag)) {
            model.tag = "";
        }

        model.primaryKey = json.optString(NativeDecoder.decodeToString(new byte[]{}, 7));
        if (JSONObject.NULL.toString().equals(model.primaryKey)) {
            model.primaryKey = "";
        }

        // optJSONObject returns null unless the value is a JSON object, so a string or array under
        // this key leaves msg null.
        model.msg = json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 15));

        // extraParam follows the same rule: any non-object value gives null.
        model.extraParam = json.optJSONObject(Base64Decoder.decode(new byte[]{}, 119));

        model.eventId = json.optString(Base64Decoder.decode(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(model.eventId)) {
            model.eventId = "";
        }

        // A missing or non-numeric rate becomes Double.NaN, the optDouble default.
        model.rate = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 201));

        model.suffixRatio = json.optString(NativeDecoder.decodeToString(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(model.suffixRatio)) {
            model.suffixRatio = "";
        }

    }

    private static JSONObject buildCommercialMsgJson(final WebViewCommercialMsg model, JSONObject json) {
        // Passing an existing object merges these fields into it; null makes a new one.
        if (json == null) {
            json = new JSONObject();
        }
        // Each string field is written only when it is neither null nor "", and these are exactly
        // the values the parser produces for absent or null keys.
        if (model.category != null && !model.category.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 67), model.category);
        }
        if (model.tag != null && !model.tag.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 135), model.tag);
        }
        if (model.primaryKey != null && !model.primaryKey.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 205), model.primaryKey);
        }
        // Unlike the scalar fields, msg and extraParam have no guard here, so whether a null
        // object adds a key depends on JsonUtils.putValue.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 101), model.msg);

        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 143), model.extraParam);
        if (model.eventId != null && !model.eventId.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 12), model.eventId);
        }
        // A rate of exactly 0 is left out, so it reads back through optDouble's default rather
        // than as 0.
        if (model.rate != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 96), model.rate);
        }
        if (model.suffixRatio != null && !model.suffixRatio.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 201), model.suffixRatio);
        }

        // The same object is returned so the caller can go on using or nesting it.
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        parseCommercialMsg((WebViewCommercialMsg) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildCommercialMsgJson((WebViewCommercialMsg) jsonModel, jsonObject);
    }
}
