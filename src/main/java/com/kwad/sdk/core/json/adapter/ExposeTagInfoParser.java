/*
 * Maps the single text field of an ExposeTagInfo to and from JSON, with the key name supplied by
 * Base64Decoder calls. parseJson and toJson cast the model and delegate to the private reader and
 * writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.ExposeTagInfo} from and to JSON.
 */
public final class ExposeTagInfoParser implements JsonConverter {
    private static void readFromJson(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        exposeTagInfo.text = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 216));
        // A JSON null arrives from optString as "null" and is stored as "". An absent key already
        // yields "".
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    private static JSONObject writeToJson(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = exposeTagInfo.text;
        // Empty or null text writes no key, so the returned object may have nothing added.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 66), exposeTagInfo.text);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }
}
