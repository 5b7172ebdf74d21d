/*
 * Serializes the `url`, the int `state` and three string fields (`interval`, `failReason`,
 * `costTime`) of a `WebViewLoadMsg`. Parsing reads each field from its decoded key and turns a
 * JSON null into "". Building writes only non-empty strings and a non-zero state, so an unset
 * field is simply missing from the output. The `JsonConverter` overrides cast the generic model
 * and hand it to these helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class WebViewLoadMsgJsonConverter implements JsonConverter {

    private static void parseLoadMsg(final WebViewLoadMsg model, final JSONObject json) {
        // Null input leaves every field of the model as it was.
        if (json == null) {
            return;
        }
        // A missing url gives "", and a JSON null arrives as "null" and is cleared by the check
        // below.
        model.url = json.optString(NativeDecoder.decodeToString(new byte[]{}, 66));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }

        // state defaults to 0 when the key is absent or not numeric.
        model.state = json.optInt(Base64Decoder.decode(new byte[]{}, 231));

        // interval and costTime are stored as strings; optString turns a numeric value such as 120
        // into "120".
        model.interval = json.optString(NativeDecoder.decodeToString(new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(model.interval)) {
            model.interval = "";
        }

        model.failReason = json.optString(NativeDecoder.decodeToString(new byte[]{}, 64));
        if (JSONObject.NULL.toString().equals(model.failReason)) {
            model.failReason = "";
        }

        model.costTime = json.optString(NativeDecoder.decodeToString(new byte[]{}, 174));
        if (JSONObject.NULL.toString().equals(model.costTime)) {
            model.costTime = "";
        }

    }

    private static JSONObject buildLoadMsgJson(final WebViewLoadMsg model, JSONObject json) {
        // Fields go into the caller's object when one is given, so several models can share one
        // JSON.
        if (json == null) {
            json = new JSONObject();
        }
        if (model.url != null && !model.url.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 179), model.url);
        }
        // A state of 0 is not written and reads back as 0 through optInt's default.
        if (model.state != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 190), model.state);
        }
        if (model.interval != null && !model.interval.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 226), model.interval);
        }
        // failReason, like the other strings, is written only when it is neither null nor "".
        if (model.failReason != null && !model.failReason.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 94), model.failReason);
        }
        if (model.costTime != null && !model.costTime.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 23), model.costTime);
        }

        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // A model of any other type makes this cast throw ClassCastException.
        parseLoadMsg((WebViewLoadMsg) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildLoadMsgJson((WebViewLoadMsg) jsonModel, jsonObject);
    }
}
