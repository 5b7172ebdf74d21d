/*
 * Maps each field of an InterstitialReportInfo to and from a JSONObject, one decoded key per
 * field. readFields overwrites the whole record from the object, so absent keys reset fields to 0,
 * "" or NaN. writeFields emits only non-zero numbers and non-empty strings, into the caller's
 * object or a new one that it returns. parseJson and toJson just cast the model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InterstitialReportInfoConverter implements JsonConverter {
    /**
     * After the null check there is no early exit, so even a nearly empty object resets every
     * field to the opt default.
     */
    private static void readFields(InterstitialReportInfo interstitialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt and optLong return 0 for absent or non-numeric values, so status, type and the
        // other integer fields become 0 when their keys are missing.
        interstitialReportInfo.status = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 88));
        interstitialReportInfo.type = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 50));
        // Timing, size and id fields use optLong, so values beyond the int range are kept whole.
        interstitialReportInfo.loadDataTime = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 166));
        interstitialReportInfo.renderDuration = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 7));
        interstitialReportInfo.renderType = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 35));
        interstitialReportInfo.expectedRenderType = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 248));
        interstitialReportInfo.materialType = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 182));
        interstitialReportInfo.downloadDuration = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 251));
        interstitialReportInfo.downloadType = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 247));
        interstitialReportInfo.downloadSize = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 211));
        interstitialReportInfo.creativeId = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 44));
        // A JSON null arrives from optString as the text "null" and is replaced with "", the same
        // rule abParams gets below.
        interstitialReportInfo.videoUrl = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 9));
        interstitialReportInfo.playStartedDuration = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 204));
        interstitialReportInfo.abParams = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 160));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        // These four type fields are read with optLong, so writeFields compares and stores them as
        // longs.
        interstitialReportInfo.actionType = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 50));
        interstitialReportInfo.callbackType = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 134));
        interstitialReportInfo.clickSceneType = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 174));
        interstitialReportInfo.itemClickType = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 161));
        // visiblePercent uses optDouble, whose default is NaN, so a record without this key ends
        // up with NaN rather than 0.
        interstitialReportInfo.visiblePercent = jsonObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 168));
    }

    /**
     * Each field is written under its own check. A record with every field at 0 or "" therefore
     * gives an empty new object, or leaves a passed-in object unchanged.
     */
    private static JSONObject writeFields(InterstitialReportInfo interstitialReportInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero status adds no key, and an object without the key reads back as 0 through
        // optInt's default.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 250), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 84), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 132), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 243), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 82), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 7), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 230), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 85), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 43), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 210), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 167), interstitialReportInfo.creativeId);
        }
        // Strings are written only when neither null nor empty. After readFields they are never
        // null, because optString supplies "" and the "null" text is mapped to "".
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 70), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 5), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 137), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 5), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 216), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 99), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 201), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 62), interstitialReportInfo.itemClickType);
        }
        // Only an exact 0.0 is dropped; a NaN left by readFields passes this test because NaN
        // never equals 0.0.
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 155), interstitialReportInfo.visiblePercent);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException if the model is not an InterstitialReportInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((InterstitialReportInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((InterstitialReportInfo) jsonModel, jsonObject);
    }
}
