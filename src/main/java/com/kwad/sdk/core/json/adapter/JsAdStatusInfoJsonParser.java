/*
 * Converts the JsAdStatusInfo of the web-view AdStatusHandler to and from JSON, covering an int id
 * and an int status. Both read as 0 when missing, and both are written only when non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.jshandler.AdStatusHandler.JsAdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class JsAdStatusInfoJsonParser
        implements JsonConverter {
    private static void parseJsAdStatusInfo(JsAdStatusInfo jsAdStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // With a null source the model is left unchanged.
            return;
        }
        // optInt gives 0 both for a missing key and for a value that is not numeric.
        jsAdStatusInfo.id = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 137));
        jsAdStatusInfo.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 219));
    }

    private static JSONObject buildJsAdStatusInfo(JsAdStatusInfo jsAdStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero id or status is omitted, so on reading it falls back to 0.
        if (jsAdStatusInfo.id != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 2), jsAdStatusInfo.id);
        }
        if (jsAdStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 67), jsAdStatusInfo.status);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any other model type.
        parseJsAdStatusInfo((JsAdStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJsAdStatusInfo((JsAdStatusInfo) jsonModel, jSONObject);
    }

}
