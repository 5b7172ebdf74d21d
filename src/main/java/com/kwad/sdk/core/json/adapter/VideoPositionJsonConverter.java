/*
 * Reads and writes the placement of a video on a `WebCardVideoPositionHandler.VideoPosition`: four
 * ratio fields held as doubles and five int fields for margins, width, height and border radius.
 * `parseJson` and `toJson` cast the model and pass it to the private helpers, and each key is
 * decoded at call time. Building writes only non-zero fields into the given JSONObject or a new
 * one, so a value of zero is shown by the key being absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class VideoPositionJsonConverter implements JsonConverter {

    private static void parseVideoPosition(final WebCardVideoPositionHandler.VideoPosition model, final JSONObject json) {
        // Null input returns early and the previous values stay as they were.
        if (json == null) {
            return;
        }
        // optDouble returns Double.NaN, not 0, when the key is missing or not numeric, so an
        // absent ratio parses as NaN.
        model.leftMarginRation = json.optDouble(Base64Decoder.decode(new byte[]{}, 103));

        model.topMarginRation = json.optDouble(Base64Decoder.decode(new byte[]{}, 165));

        model.widthRation = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 169));

        model.heightWidthRation = json.optDouble(NativeDecoder.decodeToString(new byte[]{}, 215));

        // The int fields default to 0 through optInt; a fractional value such as 12.7 is truncated
        // to 12.
        model.leftMargin = json.optInt(Base64Decoder.decode(new byte[]{}, 213));

        model.topMargin = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 216));

        model.width = json.optInt(Base64Decoder.decode(new byte[]{}, 233));

        model.height = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 21));

        model.borderRadius = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 224));

    }

    private static JSONObject buildVideoPositionJson(final WebCardVideoPositionHandler.VideoPosition model, JSONObject json) {
        // Reusing the caller's object lets this position be merged into a larger JSON payload.
        if (json == null) {
            json = new JSONObject();
        }
        // Each field below follows one rule: a value of 0 is not written and any other value is;
        // for example, a leftMarginRation of 0.25 is stored and 0.0 is dropped.
        if (model.leftMarginRation != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 91), model.leftMarginRation);
        }
        if (model.topMarginRation != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 142), model.topMarginRation);
        }
        if (model.widthRation != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 210), model.widthRation);
        }
        if (model.heightWidthRation != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 172), model.heightWidthRation);
        }
        if (model.leftMargin != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 21), model.leftMargin);
        }
        if (model.topMargin != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 218), model.topMargin);
        }
        if (model.width != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 133), model.width);
        }
        if (model.height != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 149), model.height);
        }
        if (model.borderRadius != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 246), model.borderRadius);
        }

        // Returns the same object that was passed in, or the newly created one when the argument
        // was null.
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        // Casting fails with ClassCastException for any model that is not a VideoPosition.
        parseVideoPosition((WebCardVideoPositionHandler.VideoPosition) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        return buildVideoPositionJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, jsonObject);
    }
}
