/*
 * Converts a RatioInfo's double ratio and int status to and from a JSONObject for the
 * JsonConverter interface. Zero values are not written, and keys come from inline decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.jshandler.AppStatusHandler.RatioInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RatioJsonParser implements JsonConverter {
    /**
     * A null object leaves the RatioInfo unchanged.
     */
    private static void parseFields(RatioInfo ratioInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optDouble returns NaN, not 0.0, when the key is absent or not a number.
            ratioInfo.ratio = jSONObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 138));
            ratioInfo.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 107));
        }
    }

    private static JSONObject buildJson(RatioInfo ratioInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only exactly 0.0 is skipped, so any other double, including a negative one, is passed to
        // putValue.
        if (ratioInfo.ratio != 0.0d) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 110), ratioInfo.ratio);
        }
        if (ratioInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 197), ratioInfo.status);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((RatioInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casts without a check, so another model type throws ClassCastException.
        return buildJson((RatioInfo) jsonModel, jSONObject);
    }
}
