/*
 * Serializes a ThirdPartyUserInfo, made of three strings plus an int age and an int gender, to and
 * from a JSONObject. parseJson and toJson only cast the model and call static helpers, so the
 * converter keeps no state between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.ThirdPartyUserInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class ThirdPartyInfoJsonParser implements JsonConverter {
    /**
     * With a null object nothing changes. Otherwise each field is reassigned, and absent keys
     * become "" or 0.
     */
    private static void readFromJson(ThirdPartyUserInfo thirdPartyUserInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        thirdPartyUserInfo.stringValue1 = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 29));
        // The "null" text that optString gives for a JSON null is turned into "", here and for the
        // other two string fields.
        if (jSONObject.NULL.toString().equals(thirdPartyUserInfo.stringValue1)) {
            thirdPartyUserInfo.stringValue1 = "";
        }
        thirdPartyUserInfo.stringValue2 = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 136));
        if (jSONObject.NULL.toString().equals(thirdPartyUserInfo.stringValue2)) {
            thirdPartyUserInfo.stringValue2 = "";
        }
        // thirdAge and thirdGender are 0 when the value is missing, null or not numeric.
        thirdPartyUserInfo.thirdAge = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 34));
        thirdPartyUserInfo.thirdGender = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 90));
        thirdPartyUserInfo.thirdInterest = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 233));
        if (jSONObject.NULL.toString().equals(thirdPartyUserInfo.thirdInterest)) {
            thirdPartyUserInfo.thirdInterest = "";
        }
    }

    /**
     * Writes into the given object, or a new one when null, and skips default values. For example,
     * age 25, gender 0 and an empty interest add the age key but no gender or interest key.
     */
    private static JSONObject writeToJson(ThirdPartyUserInfo thirdPartyUserInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (thirdPartyUserInfo.stringValue1 != null && !thirdPartyUserInfo.stringValue1.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 254), thirdPartyUserInfo.stringValue1);
        }
        if (thirdPartyUserInfo.stringValue2 != null && !thirdPartyUserInfo.stringValue2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 24), thirdPartyUserInfo.stringValue2);
        }
        // A stored 0 cannot be told apart from unset, so a zero age or gender is never written.
        if (thirdPartyUserInfo.thirdAge != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 213), thirdPartyUserInfo.thirdAge);
        }
        if (thirdPartyUserInfo.thirdGender != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 111), thirdPartyUserInfo.thirdGender);
        }
        if (thirdPartyUserInfo.thirdInterest != null && !thirdPartyUserInfo.thirdInterest.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 91), thirdPartyUserInfo.thirdInterest);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException unless the model is a ThirdPartyUserInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((ThirdPartyUserInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((ThirdPartyUserInfo) jsonModel, jSONObject);
    }
}
