/*
 * Converts the two integer settings of AdMatrixInfo.EndCardInfo, the play count before the card
 * shows and the card type, to and from JSON. A missing key reads as 0, and a zero value is not
 * written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class EndCardInfoParser implements JsonConverter {
    private static void readEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jsonObject) {
        // A null object leaves both integers at their previous values.
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 for a missing key, so reading an object without these keys sets both
        // fields to 0.
        endCardInfo.cardShowPlayCount = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 201));
        endCardInfo.cardType = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 82));
    }

    private static JSONObject writeEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are left out, so a card type or play count of 0 cannot be told apart from a
        // missing key.
        if (endCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 199), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 54), endCardInfo.cardType);
        }
        return jSONObject;
    }

    /**
     * Casts the model to EndCardInfo, throwing ClassCastException for any other type.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readEndCardInfo((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeEndCardInfo((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }
}
