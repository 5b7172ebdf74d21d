/*
 * Converts a BlockEventInfo to and from a JSONObject for the JsonConverter interface. parseJson
 * casts the model and copies five fields out of the object. toJson writes those fields into the
 * caller's object, or a new one, and leaves out fields that still hold their default value. The
 * repeat count is the exception and is always written. Both paths change the given model or object
 * in place and keep no state between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class BlockEventJsonAdapter2 implements JsonConverter
{
    /**
     * Returns at once on a null object and leaves the model as it was; otherwise any missing key
     * gives the opt default of 0, false or empty text. The repeat count's fallback comes from new
     * Integer on a decoded string, which throws NumberFormatException if that text is not a
     * number, before the lookup runs.
     */
    private static void parseBlockEvent(BlockEvent.BlockEventInfo blockEventInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        blockEventInfo.timestamp = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 123));
        // the fallback count is itself an encoded numeric string
        blockEventInfo.repeatCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 94), new Integer(Base64Decoder.decode(new byte[]{}, 218)));
        blockEventInfo.reported = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 247));
        blockEventInfo.stackTrace = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 141));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(blockEventInfo.stackTrace)) {
            // A missing key already gives empty text, so after this step an absent key and a JSON
            // null both leave the stack trace empty.
            blockEventInfo.stackTrace = "";
        }
        blockEventInfo.duration = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 146));
    }

    /**
     * Reusing a non-null object lets these fields merge into whatever the caller has already put
     * there.
     */
    private static JSONObject toBlockEventJson(BlockEvent.BlockEventInfo blockEventInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (blockEventInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 136), blockEventInfo.timestamp);
        }
        // Unlike the other fields, the repeat count is written even when it is 0, so the result
        // always has this entry.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 38), blockEventInfo.repeatCount);
        if (blockEventInfo.reported) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 85), blockEventInfo.reported);
        }
        // Both null and empty traces are left out, so a trace parsed from a JSON null writes
        // nothing here.
        if (blockEventInfo.stackTrace != null && !blockEventInfo.stackTrace.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 156), blockEventInfo.stackTrace);
        }
        if (blockEventInfo.duration != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 93), blockEventInfo.duration);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if a JsonModel of any other type is passed, and the same
     * holds for toJson.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseBlockEvent((BlockEvent.BlockEventInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toBlockEventJson((BlockEvent.BlockEventInfo) jsonModel, jSONObject);
    }
}
