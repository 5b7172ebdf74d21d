/*
 * Copies the `code`, `visible` and `loaded` fields of a `TachikomaState` between the model and a
 * JSONObject. The public interface methods cast the `JsonModel` and call the private parse or
 * build helper, and keys come from `NativeDecoder` or its `Base64Decoder` on each call. When
 * building, values equal to the Java defaults (0, false) are left out; absent keys parse back to
 * those same defaults, so the omitted fields keep their values over a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class TachikomaStateJsonConverter implements JsonConverter {

    private static void parseTachikomaState(final TachikomaState model, final JSONObject json) {
        // Null input returns early and keeps whatever values the model already holds.
        if (json == null) {
            return;
        }
        // A missing or non-numeric value gives 0.
        model.code = json.optInt(Base64Decoder.decode(new byte[]{}, 190));

        // optBoolean gives false for a missing key; org.json also accepts the strings "true" and
        // "false" here.
        model.visible = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 219));

        model.loaded = json.optBoolean(Base64Decoder.decode(new byte[]{}, 225));

    }

    private static JSONObject buildTachikomaStateJson(final TachikomaState model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each check below writes a field only when it differs from its default: code 0 and false
        // flags add no key.
        if (model.code != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 236), model.code);
        }
        if (model.visible) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 102), model.visible);
        }
        if (model.loaded) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 120), model.loaded);
        }

        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // The cast throws ClassCastException if a different model type is passed.
        parseTachikomaState((TachikomaState) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildTachikomaStateJson((TachikomaState) jsonModel, jsonObject);
    }
}
