/*
 * Maps the three download button texts of AdMatrixInfo.DownloadTexts to and from JSON through the
 * JsonConverter pair. Reading turns a missing key into an empty string, and a value equal to the
 * JSONObject.NULL text also becomes an empty string. Writing omits any text that is null or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DownloadTextsParser implements JsonConverter {
    private static void readDownloadTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jsonObject) {
        // A null object leaves the texts unchanged.
        if (jsonObject == null) {
            return;
        }

        // Set when the open label holds the JSON null text and must be cleared
        int useEmpty = 1;

        // optString yields an empty string for a missing key, so only the null text needs
        // clearing.
        downloadTexts.adActionDescription = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 21));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 198));
        // The flag drops to 0 for any value other than the null text, so the reset below runs only
        // for that text.
        if (!JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            useEmpty = 0;
        }
        if (useEmpty != 0) {
            downloadTexts.openAppLabel = "";
        }
    }

    private static JSONObject writeDownloadTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jsonobject) {
        // A new object is created when none is given, so the returned reference is the one holding
        // the output.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Null or empty texts are skipped, and this holds for all three fields.
        if (downloadTexts.adActionDescription != null && !downloadTexts.adActionDescription.equals("")) {
            JsonUtils.putValue(jsonobject, NativeDecoder.decodeToString(new byte[]{}, 2), downloadTexts.adActionDescription);
        }
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals("")) {
            JsonUtils.putValue(jsonobject, Base64Decoder.decode(new byte[]{}, 37), downloadTexts.installAppLabel);
        }
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals("")) {
            JsonUtils.putValue(jsonobject, NativeDecoder.decodeToString(new byte[]{}, 132), downloadTexts.openAppLabel);
        }
        return jsonobject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDownloadTexts((AdMatrixInfo.DownloadTexts) jsonModel, jSONObject);
    }

    /**
     * Casts to DownloadTexts before writing, throwing ClassCastException for any other model type.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDownloadTexts((AdMatrixInfo.DownloadTexts) jsonModel, jSONObject);
    }
}
