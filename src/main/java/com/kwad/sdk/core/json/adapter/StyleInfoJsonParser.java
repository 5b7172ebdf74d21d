/*
 * Converts a style info model that holds a single title string to and from a JSONObject. It works
 * through private static helpers behind the two JsonConverter methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class StyleInfoJsonParser
    implements JsonConverter {

    private static void parseFields(com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo, JSONObject jSONObject) {
        // A null object returns at once, so the current title is kept.
        if (jSONObject == null) {
            return;
        }
        styleInfo.title = jSONObject.optString(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 218));
        // Text equal to "null" is stored as an empty string, the same result as a missing key.
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject toJsonObject(com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // Without a target a new object is created. Otherwise the given one is filled and
            // returned.
            jSONObject = new JSONObject();
        }
        // A null or empty title is not written, and reading such output yields an empty title.
        if (styleInfo.title != null && !styleInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 1), styleInfo.title);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo) model, jSONObject);
    }
}
