/*
 * Converts AdMatrixInfo.InterstitialCardInfo to and from JSON. Two nested models are handed to
 * their own parseJson, and a boolean is read directly from the JSONObject. Unlike the other
 * converters here, toJson writes every field with no zero or false check and passes the nested
 * objects to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonConverter {
    private static void readFields(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        if (json != null) {
            // A new nested instance is created on each parse and replaces any earlier one. Its
            // parseJson receives whatever optJSONObject returns, which is null when the key is
            // missing or does not hold an object.
            interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            interstitialCardInfo.interactionInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[0], 175)));
            interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
            interstitialCardInfo.cycleAggregateInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[0], 39)));
            // The default for closeAfterClick comes from new Boolean(String) on a decoded string.
            // That yields true only for a case-insensitive "true", and any other text, null
            // included, gives false.
            interstitialCardInfo.closeAfterClick = json.optBoolean(NativeDecoder.decodeToString(new byte[0], 128), new Boolean(Base64Decoder.decode(new byte[0], 2)).booleanValue());
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // The nested models are passed as they stand, even when null; JsonUtils decides what
        // happens to a null model.
        JsonUtils.putJsonModel(result, Base64Decoder.decode(new byte[0], 221), interstitialCardInfo.interactionInfo);
        JsonUtils.putJsonModel(result, Base64Decoder.decode(new byte[0], 77), interstitialCardInfo.cycleAggregateInfo);
        // closeAfterClick is written whether it is true or false.
        JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 82), interstitialCardInfo.closeAfterClick);
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.InterstitialCardInfo) model, json);
    }
}
