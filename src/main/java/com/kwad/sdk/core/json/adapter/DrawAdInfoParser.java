/*
 * Reads and writes the single forced-watch flag of a draw-style ad's play details, using a
 * runtime-decoded key for each direction.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DrawAdInfoParser implements JsonConverter {
    private static void readDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean returns false when the key is missing or the value cannot be read as a
        // boolean.
        drawAdInfo.forcedWatch = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 191));
    }

    private static JSONObject writeDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true flag is written, so false is expressed by leaving the key out.
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 140), drawAdInfo.forcedWatch);
        }
        return jSONObject;
    }

    /**
     * The cast fails with ClassCastException for a model that is not a DrawAdInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, jSONObject);
    }
}
