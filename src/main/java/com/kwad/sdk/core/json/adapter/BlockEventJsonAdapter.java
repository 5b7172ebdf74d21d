/*
 * Converts BlockEvent models to and from org.json objects for the JsonConverter interface.
 * parseJson and toJson cast the generic model to BlockEvent and pass it to a private static reader
 * or writer. Each key is produced at the point of use by a NativeDecoder.decodeToString or
 * Base64Decoder.decode call. Reading fills the event's fields in place. Writing skips zero numbers
 * and empty strings, except the threshold, the loop interval and the stack sample list, which are
 * always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventJsonAdapter implements JsonConverter {
    /**
     * Passing any model that is not a BlockEvent fails the cast with ClassCastException before any
     * field is touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((BlockEvent) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((BlockEvent) jsonModel, jSONObject);
    }

    private static void parseJsonObject(BlockEvent blockEvent, JSONObject jSONObject) {
        // A null object leaves every field of the event unchanged, including any earlier
        // stackTraceSample list.
        if (jSONObject == null) {
            return;
        }
        blockEvent.blockDuration = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 213));
        // The fallback is parsed with Long's String constructor on every call, even when the key
        // is present, so the decoded text must be a decimal number. Keys read without a fallback,
        // such as blockDuration, give 0 when missing.
        blockEvent.blockTimeThreshold = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 105), new Long(Base64Decoder.decode(new byte[]{}, 109)).longValue());
        blockEvent.blockLoopInterval = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 225), new Long(NativeDecoder.decodeToString(new byte[]{}, 42)).longValue());
        blockEvent.calcBlockOverhead = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 149));
        blockEvent.currentActivity = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 159));
        // org.json's optString returns the text "null" for an explicit JSON null, so that text is
        // turned into an empty string; a real string value "null" is emptied as well.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // The list is always replaced, so a missing or non-array value yields an empty list rather
        // than keeping old samples.
        blockEvent.stackTraceSample = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 134));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                BlockEvent.BlockEventInfo blockEventInfo = new BlockEvent.BlockEventInfo();
                // optJSONObject gives null for an element that is not an object, and that null is
                // what BlockEventInfo.parseJson receives.
                blockEventInfo.parseJson(optJSONArray.optJSONObject(i));
                blockEvent.stackTraceSample.add(blockEventInfo);
            }
        }
    }

    private static JSONObject buildJson(BlockEvent blockEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            // When the caller supplies an object, keys are added into it and that same object is
            // returned.
            jSONObject = new JSONObject();
        }
        // Zero counts as absent. A blockDuration of 0 is omitted and reads back as 0 through
        // optLong, while 250 is written as is.
        if (blockEvent.blockDuration != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 35), blockEvent.blockDuration);
        }
        // The threshold and interval are written even when zero, so a stored 0 reads back as 0
        // instead of the reader's fallback.
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 4), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 228), blockEvent.blockLoopInterval);
        if (blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 50), blockEvent.calcBlockOverhead);
        }
        String str = blockEvent.currentActivity;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 217), blockEvent.currentActivity);
        }
        String str2 = blockEvent.processName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 99), blockEvent.processName);
        }
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 223), blockEvent.stackTraceSample);
        return jSONObject;
    }
}
