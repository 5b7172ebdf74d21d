/*
 * Carries the integer status and progress of a WebViewStatus.ProgressInfo between the model and a
 * JSONObject through the JsonConverter pair. A missing key reads as 0, and writing drops any field
 * equal to 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.handler.WebViewStatus;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ProgressInfoParser implements JsonConverter {
    private static void readProgressInfo(WebViewStatus.ProgressInfo progressInfo, JSONObject jsonObject) {
        // A null object leaves status and progress untouched.
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 when the key is missing, so 0 is the value for "not given".
        progressInfo.status = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 54));
        progressInfo.progress = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 50));
    }

    private static JSONObject writeProgressInfo(WebViewStatus.ProgressInfo progressInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is omitted, and so is a progress of 0 below, so an object at the start of
        // progress may come out with no keys.
        if (progressInfo.status != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 167), progressInfo.status);
        }
        if (progressInfo.progress != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 215), progressInfo.progress);
        }
        return jSONObject;
    }

    /**
     * Casts to ProgressInfo, throwing ClassCastException for any other model type.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readProgressInfo((WebViewStatus.ProgressInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeProgressInfo((WebViewStatus.ProgressInfo) jsonModel, jSONObject);
    }
}
