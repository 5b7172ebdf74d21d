/*
 * Converts the four corner values of a KSAdJSCornerModel (topLeft, topRight, bottomRight,
 * bottomLeft) between double fields and JSON numbers. Parsing fills the fields from a JSONObject,
 * and serializing adds only nonzero corners to a given or new object. The overridden JsonConverter
 * methods cast the model and forward to these helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CornerModelJsonParser implements JsonConverter {
    private static void fillModel(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject json) {
        // Null input returns early and keeps whatever corner values the model already holds.
        if (json == null) {
            return;
        }

        // optDouble returns NaN, not 0, for a missing or non-numeric key, so an absent corner is
        // stored as NaN.
        cornerModel.topLeft = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 200));
        cornerModel.topRight = json.optDouble(Base64Decoder.decode(new byte[]{}, 148));
        cornerModel.bottomRight = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 158));
        cornerModel.bottomLeft = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 108));

    }

    /**
     * Mutates and returns the caller's object when one is given; otherwise it builds a new
     * JSONObject.
     */
    private static JSONObject toJson(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // NaN != 0.0 is true, so a NaN corner passes this test and is handed to putValue; only an
        // exact 0.0 or -0.0 is skipped.
        if (cornerModel.topLeft != 0.0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 119), cornerModel.topLeft);
        }
        if (cornerModel.topRight != 0.0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 195), cornerModel.topRight);
        }
        if (cornerModel.bottomRight != 0.0) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 120), cornerModel.bottomRight);
        }
        if (cornerModel.bottomLeft != 0.0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 105), cornerModel.bottomLeft);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillModel((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }
}
