/*
 * Maps the single text field of a RewardTagInfo to and from JSON. The key name on reading comes
 * from Base64Decoder and on writing from NativeDecoder. The JsonConverter methods cast the model
 * and delegate to the private reader and writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.model.tag.RewardTagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link RewardTagInfo} from and to JSON.
 */
public final class RewardInfoParser implements JsonConverter {
    private static void readFromJson(RewardTagInfo rewardTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardTagInfo.text = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 24));
        // A JSON null, which optString reports as "null", is stored as "", matching what an absent
        // key gives.
        if (JSONObject.NULL.toString().equals(rewardTagInfo.text)) {
            rewardTagInfo.text = "";
        }
    }

    private static JSONObject writeToJson(RewardTagInfo rewardTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardTagInfo.text;
        // Only non-empty text is written; null or "" leaves the target object without this key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 191), rewardTagInfo.text);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((RewardTagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((RewardTagInfo) jsonModel, jSONObject);
    }
}
