/*
 * Moves the `interactSuccess` flag and the int `closeType` of a `WebCloseStatus` between the model
 * and JSON. The interface methods cast the `JsonModel` and hand it to the helpers. Parsing leaves
 * the model alone on null input, and building adds only non-default values to the supplied
 * JSONObject or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class WebCloseStatusJsonConverter implements JsonConverter {

    private static void parseCloseStatus(final WebCloseStatus model, final JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-boolean value reads as false.
        model.interactSuccess = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 74));

        // A missing or non-numeric value reads as 0.
        model.closeType = json.optInt(Base64Decoder.decode(new byte[]{}, 156));

    }

    private static JSONObject buildCloseStatusJson(final WebCloseStatus model, JSONObject json) {
        // A null target makes a fresh object; otherwise the fields are added to the caller's
        // object.
        if (json == null) {
            json = new JSONObject();
        }
        // false and 0 are left out, matching the defaults the parser uses for absent keys.
        if (model.interactSuccess) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 26), model.interactSuccess);
        }
        if (model.closeType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 45), model.closeType);
        }

        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // The cast throws ClassCastException when the model is not a WebCloseStatus.
        parseCloseStatus((WebCloseStatus) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildCloseStatusJson((WebCloseStatus) jsonModel, jsonObject);
    }
}
