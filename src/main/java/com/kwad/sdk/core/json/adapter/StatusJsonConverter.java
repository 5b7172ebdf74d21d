/*
 * Maps the single int `status` field of a `StatusInfo` to and from a JSONObject for the
 * `JsonConverter` interface. `parseJson` and `toJson` only cast the generic `JsonModel` and hand
 * off to the two private helpers, so a model of any other type fails with ClassCastException. Each
 * key is produced at call time by `NativeDecoder.decodeToString`.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler.StatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class StatusJsonConverter implements JsonConverter {

    private static void parseStatus(final StatusInfo model, final JSONObject json) {
        // A null object returns early and leaves the model's current status untouched rather than
        // resetting it.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or its value is not numeric.
        model.status = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 97));

    }

    private static JSONObject buildStatusJson(final StatusInfo model, JSONObject json) {
        // Writing into a caller-supplied object lets several converters fill one JSON; only when
        // none is given is a fresh object created and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is left out, and it reads back as 0 anyway through optInt's default.
        if (model.status != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 231), model.status);
        }

        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        parseStatus((StatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildStatusJson((StatusInfo) jsonModel, jsonObject);
    }
}
