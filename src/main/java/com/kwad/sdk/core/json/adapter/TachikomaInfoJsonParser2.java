/*
 * Reads and writes only the sortIndex integer of a TachikomaInfo. The interface methods cast the
 * JsonParsable and call private static overloads holding the field code.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonParsable;
import com.kwad.sdk.core.JsonParseHelper;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser2 implements JsonParseHelper {
    private static void fromJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value gives sortIndex 0, while a null jSONObject leaves the
        // previous value in place.
        tachikomaInfo.sortIndex = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 19));
    }

    private static JSONObject toJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A sortIndex of 0 is not written. So for a default-state TachikomaInfo the caller's
        // object comes back unchanged, or empty when it was created here.
        if (tachikomaInfo.sortIndex != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 93), tachikomaInfo.sortIndex);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final void fromJson(JsonParsable parsable, JSONObject jSONObject) {
        fromJson((TachikomaInfo) parsable, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final JSONObject toJson(JsonParsable parsable, JSONObject jSONObject) {
        return toJson((TachikomaInfo) parsable, jSONObject);
    }
}
