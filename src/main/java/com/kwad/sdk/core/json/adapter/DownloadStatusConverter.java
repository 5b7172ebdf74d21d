/*
 * Converts a DownloadProgress model, holding a status and a progress int, to and from JSON.
 * parseJson and toJson cast the JsonModel, which throws ClassCastException for another type, and
 * delegate to static helpers whose keys come from decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.DownloadStatusHandler.DownloadProgress;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DownloadStatusConverter implements JsonConverter {
    /**
     * A null JSON returns early without touching the model; a missing or non-numeric key becomes
     * 0.
     */
    private static void readFromJson(DownloadProgress downloadProgress, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        downloadProgress.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 119));
        downloadProgress.progress = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 198));
    }

    /**
     * Writes into the given object, or a fresh one for null, and returns that same instance. A 0
     * status or progress is skipped, since an optInt reader already yields 0 for a missing key.
     */
    private static JSONObject writeToJson(DownloadProgress downloadProgress, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadProgress.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 192), downloadProgress.status);
        }
        if (downloadProgress.progress != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 250), downloadProgress.progress);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((DownloadProgress) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((DownloadProgress) jsonModel, jSONObject);
    }
}
