/*
 * Converts the progress, status and total byte count of a DownloadProgressInfo to and from a
 * JSONObject. readFields overwrites all three fields from the object. writeFields adds only the
 * non-zero ones to the caller's object, or to a new one, and returns it. parseJson and toJson only
 * cast the model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgressInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DownloadProgressConverter implements JsonConverter {
    private static void readFields(DownloadProgressInfo downloadProgressInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is missing or not a number, so progress can
        // become NaN here while status and totalBytes fall back to 0.
        downloadProgressInfo.progress = jsonObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 238));
        downloadProgressInfo.status = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 169));
        downloadProgressInfo.totalBytes = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 125));
    }

    private static JSONObject writeFields(DownloadProgressInfo downloadProgressInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // NaN compares unequal to 0.0, so a NaN progress passes this test and is handed to
        // JsonUtils.putValue; only an exact 0.0 is dropped.
        if (downloadProgressInfo.progress != 0.0d) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 239), downloadProgressInfo.progress);
        }
        if (downloadProgressInfo.status != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 88), downloadProgressInfo.status);
        }
        // totalBytes is compared as a long, so any non-zero count is written, including a negative
        // one.
        if (downloadProgressInfo.totalBytes != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 148), downloadProgressInfo.totalBytes);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((DownloadProgressInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((DownloadProgressInfo) jsonModel, jsonObject);
    }
}
