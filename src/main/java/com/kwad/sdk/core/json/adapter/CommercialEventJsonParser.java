/*
 * Converts a CommercialEventInfo to and from a JSONObject through the JsonConverter interface.
 * parseJson fills the status, error code and retry count plus four text fields from the JSON, and
 * it clears JSON nulls to "". toJson writes only the fields that differ from 0 or the empty
 * string. Each key is the result of an inline decoder call.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.b.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CommercialEventJsonParser implements JsonConverter {
    /**
     * The event is left untouched when the object is null. Otherwise missing numbers become 0 and
     * missing text becomes "" through the opt methods.
     */
    private static void parseFields(CommercialEventInfo commercialEventInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            commercialEventInfo.status = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 46));
            commercialEventInfo.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 120));
            // optString returns "null" for a JSON null, and mapping that to "" makes url match the
            // absent case so toJson does not write it.
            if (JSONObject.NULL.toString().equals(commercialEventInfo.url)) {
                commercialEventInfo.url = "";
            }
            commercialEventInfo.errorMsg = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 140));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.errorMsg)) {
                commercialEventInfo.errorMsg = "";
            }
            commercialEventInfo.sceneName = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 204));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.sceneName)) {
                commercialEventInfo.sceneName = "";
            }
            commercialEventInfo.extraMsg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 29));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.extraMsg)) {
                commercialEventInfo.extraMsg = "";
            }
            // errorCode and retryCount are ints, and a missing value reads as 0, which toJson then
            // treats as unset.
            commercialEventInfo.errorCode = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 166));
            commercialEventInfo.retryCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 162));
        }
    }

    /**
     * Reuses the passed object, or makes one when it is null, and returns it. For example, status
     * 3, errorCode 0 and an empty errorMsg give only the status key.
     */
    private static JSONObject buildJson(CommercialEventInfo commercialEventInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (commercialEventInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 167), commercialEventInfo.status);
        }
        if (!(commercialEventInfo.url == null || commercialEventInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 183), commercialEventInfo.url);
        }
        if (!(commercialEventInfo.errorMsg == null || commercialEventInfo.errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 153), commercialEventInfo.errorMsg);
        }
        if (!(commercialEventInfo.sceneName == null || commercialEventInfo.sceneName.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 190), commercialEventInfo.sceneName);
        }
        if (!(commercialEventInfo.extraMsg == null || commercialEventInfo.extraMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 178), commercialEventInfo.extraMsg);
        }
        if (commercialEventInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 41), commercialEventInfo.errorCode);
        }
        if (commercialEventInfo.retryCount != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 75), commercialEventInfo.retryCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((CommercialEventInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casts the model, so any other JsonModel type throws ClassCastException.
        return buildJson((CommercialEventInfo) jsonModel, jSONObject);
    }
}
