/*
 * Converts a Guide, made of two strings and two integers, to and from a JSONObject, with keys
 * built inline by decoder calls. The interface overrides cast the argument and call private static
 * overloads that hold the field logic. Reading overwrites fields on the passed Guide, and writing
 * skips defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.tachikoma.model.Guide;
import com.kwad.sdk.core.JsonParsable;
import com.kwad.sdk.core.JsonParseHelper;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaGuideJsonParser implements JsonParseHelper {
    /**
     * Null input leaves the guide untouched. Otherwise text and iconUrl become "" for a missing
     * key or a JSON null value, and actionType and guideType become 0 when their keys are missing.
     */
    private static void fromJson(Guide guide, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        guide.text = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 32));
        if (JSONObject.NULL.toString().equals(guide.text)) {
            guide.text = "";
        }
        guide.actionType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 207));
        guide.guideType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 62));
        guide.iconUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 153));
        if (JSONObject.NULL.toString().equals(guide.iconUrl)) {
            guide.iconUrl = "";
        }
    }

    private static JSONObject toJson(Guide guide, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings and zero integers are skipped. For example, a guide with text
        // "Go", actionType 0, guideType 2 and an empty iconUrl adds two entries: text and
        // guideType.
        if (guide.text != null && !guide.text.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 198), guide.text);
        }
        if (guide.actionType != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 212), guide.actionType);
        }
        if (guide.guideType != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 92), guide.guideType);
        }
        if (guide.iconUrl != null && !guide.iconUrl.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 23), guide.iconUrl);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final void fromJson(JsonParsable parsable, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any JsonParsable that is not a Guide.
        fromJson((Guide) parsable, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final JSONObject toJson(JsonParsable parsable, JSONObject jSONObject) {
        return toJson((Guide) parsable, jSONObject);
    }
}
