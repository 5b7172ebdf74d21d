/*
 * Converts the `text` field of a `TextInfo` to and from JSON, with the `JsonConverter` methods
 * casting the model and calling private helpers. Parsing turns both a missing value and a JSON
 * null into the empty string. Building skips null or empty text, so each of these cases reads back
 * as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.TextHandler.TextInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TextJsonConverter implements JsonConverter {

    private static void parseText(final TextInfo model, final JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" when the key is absent.
        model.text = json.optString(Base64Decoder.decode(new byte[]{}, 105));
        // optString turns a JSON null into the string "null", so a value of null arrives as "null"
        // and is replaced by "" here; a real text of "null" is blanked the same way.
        if (JSONObject.NULL.toString().equals(model.text)) {
            model.text = "";
        }
    }

    private static JSONObject buildTextJson(final TextInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both null and empty text are skipped, so no key is added for them.
        if (model.text != null && !model.text.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 82), model.text);
        }
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        parseText((TextInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildTextJson((TextInfo) jsonModel, jsonObject);
    }
}
