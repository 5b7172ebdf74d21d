/*
 * Copies a TachikomaErrorInfo model to and from a JSONObject: two strings and two ints, each
 * stored under a key that a decoder call produces at run time. The public JsonConverter methods
 * cast the generic model and forward to private static helpers. Reading overwrites every listed
 * field. Writing emits only fields that hold a non-default value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaErrorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaErrorInfoJsonConverter implements JsonConverter {
    /**
     * A null object leaves the model untouched. Otherwise each field is overwritten and gets "" or
     * 0 when its key is absent.
     */
    private static void fromJson(TachikomaErrorInfo tachikomaErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaErrorInfo.abi = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 138));
        // optString reports a JSON null as the text "null", so mapping it to "" makes null and
        // missing read the same; a real string "null" is cleared too.
        if (JSONObject.NULL.toString().equals(tachikomaErrorInfo.abi)) {
            tachikomaErrorInfo.abi = "";
        }
        tachikomaErrorInfo.errorCode = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 246));
        tachikomaErrorInfo.errorReason = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 216));
        if (JSONObject.NULL.toString().equals(tachikomaErrorInfo.errorReason)) {
            tachikomaErrorInfo.errorReason = "";
        }
        tachikomaErrorInfo.errorType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 247));
    }

    private static JSONObject toJson(TachikomaErrorInfo tachikomaErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = tachikomaErrorInfo.abi;
        // Null or empty strings and zero ints are left out, so after writing, an error code of 0
        // looks the same as an absent one.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 245), tachikomaErrorInfo.abi);
        }
        if (tachikomaErrorInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 151), tachikomaErrorInfo.errorCode);
        }
        String str2 = tachikomaErrorInfo.errorReason;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 197), tachikomaErrorInfo.errorReason);
        }
        if (tachikomaErrorInfo.errorType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 169), tachikomaErrorInfo.errorType);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException if given any model other than TachikomaErrorInfo.
        fromJson((TachikomaErrorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((TachikomaErrorInfo) jsonModel, jSONObject);
    }
}
