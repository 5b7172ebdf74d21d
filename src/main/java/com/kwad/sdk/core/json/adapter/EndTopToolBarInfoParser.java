/*
 * Maps the two string fields of an end-of-play top toolbar model to and from JSON. The
 * JsonConverter methods cast the model and delegate to the private reader and writer. Key names
 * come from Base64Decoder calls. Reading turns absent or null values into the empty string, and
 * writing emits only non-empty text.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.PlayEndInfo.EndTopToolBarInfo} from and to JSON.
 */
public final class EndTopToolBarInfoParser implements JsonConverter {
    private static void readFromJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 249));
        // optString reports a JSON null as "null"; this turns it into "", as it does for a literal
        // "null" string. The next field gets the same check.
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = endTopToolBarInfo.callButtonDescription;
        // Null or empty text is left out, so a toolbar with no description writes no key for it;
        // rewardIconUrl below follows the same rule.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 109), endTopToolBarInfo.callButtonDescription);
        }
        String str2 = endTopToolBarInfo.rewardIconUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 194), endTopToolBarInfo.rewardIconUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }
}
