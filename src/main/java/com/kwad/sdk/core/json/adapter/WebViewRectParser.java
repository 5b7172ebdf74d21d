/*
 * Converts a rectangle model, with two double coordinates and two int sizes, between JSON and its
 * fields. parseJson fills all four from the JSON unless the JSON is null. toJson writes each
 * non-zero field into the caller's JSONObject, or a new one, and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.webview.bridge.model.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class WebViewRectParser implements JsonConverter {

    private static void parseWebViewRect(WebViewRect webViewRect, JSONObject json) {
        if (json == null) {
            return;
        }

        // optDouble gives NaN, not 0, for a missing or non-numeric key, so an absent coordinate is
        // stored as NaN.
        webViewRect.x = json.optDouble(oOO0ooOo.oOO0ooOo(new byte[]{}, 193));
        webViewRect.y = json.optDouble(oOO0ooOo.oOO0ooOo(new byte[]{}, 198));
        webViewRect.width = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 6));
        webViewRect.height = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 95));
    }

    private static JSONObject buildWebViewRect(WebViewRect webViewRect, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Only exactly 0.0 is skipped; a NaN set by parse passes this test and is handed to
        // putValue.
        if (webViewRect.x != 0.0) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 101), webViewRect.x);
        }
        if (webViewRect.y != 0.0) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 189), webViewRect.y);
        }
        if (webViewRect.width != 0) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 172), webViewRect.width);
        }
        if (webViewRect.height != 0) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 156), webViewRect.height);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewRect((WebViewRect) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebViewRect((WebViewRect) jsonModel, json);
    }
}
