/*
 * Converts a visibility info model, which carries one integer, to and from an org.json object by
 * casting the generic model and delegating to the read and write helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class VisibilityParser implements JsonConverter {
    /**
     * A null object leaves visibility as it was; a missing key or non-numeric value sets it to 0.
     */
    private static void readFields(VisibilityInfo visibilityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        visibilityInfo.visibility = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 154));
    }

    private static JSONObject writeFields(VisibilityInfo visibilityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a non-zero visibility is written, so a value of 0 adds no key to the object.
        if (visibilityInfo.visibility != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 77), visibilityInfo.visibility);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((VisibilityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((VisibilityInfo) jsonModel, jSONObject);
    }
}
