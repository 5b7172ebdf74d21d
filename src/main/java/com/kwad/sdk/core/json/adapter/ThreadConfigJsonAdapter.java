/*
 * Converts the eleven fields of a ThreadConfig to and from a JSONObject: one name string, six ints
 * and four longs. parseJson reads every field and falls back to empty text or 0 when a key is
 * missing. toJson writes each field only when it differs from that default. As a result, a config
 * with an empty name and all-zero numbers adds nothing and leaves a given object unchanged. The
 * public methods cast the JsonModel and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ThreadConfigJsonAdapter implements JsonConverter
{
    /**
     * A null object returns early and leaves every field as it was; there is no partial update.
     */
    private static void parseThreadConfig(ThreadConfig threadConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        threadConfig.poolName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 181));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(threadConfig.poolName)) {
            threadConfig.poolName = "";
        }
        // The int fields use optInt, so a missing or non-numeric value gives 0.
        threadConfig.coreSize = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 38));
        threadConfig.maxSize = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 239));
        threadConfig.queueSize = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 54));
        threadConfig.activeCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 11));
        // These four fields use optLong, so they keep values beyond the int range, for example
        // 3000000000.
        threadConfig.keepAliveTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 236));
        threadConfig.timeout = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 159));
        threadConfig.interval = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 169));
        threadConfig.sampleCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 30));
        threadConfig.sampleTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 193));
        threadConfig.reportRate = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 216));
    }

    /**
     * Reuses the caller's object when it is not null, so these entries merge with what it already
     * holds.
     */
    private static JSONObject toThreadConfigJson(ThreadConfig threadConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty pool names are both skipped, so a name parsed from a JSON null is not
        // written back.
        if (threadConfig.poolName != null && !threadConfig.poolName.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 160), threadConfig.poolName);
        }
        if (threadConfig.coreSize != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 241), threadConfig.coreSize);
        }
        if (threadConfig.maxSize != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 60), threadConfig.maxSize);
        }
        if (threadConfig.queueSize != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 226), threadConfig.queueSize);
        }
        if (threadConfig.activeCount != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 152), threadConfig.activeCount);
        }
        // The long fields are compared with 0 as longs, so any nonzero value, including a negative
        // one, is written.
        if (threadConfig.keepAliveTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 91), threadConfig.keepAliveTime);
        }
        if (threadConfig.timeout != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 63), threadConfig.timeout);
        }
        if (threadConfig.interval != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 229), threadConfig.interval);
        }
        if (threadConfig.sampleCount != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 62), threadConfig.sampleCount);
        }
        if (threadConfig.sampleTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 16), threadConfig.sampleTime);
        }
        if (threadConfig.reportRate != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 182), threadConfig.reportRate);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not a ThreadConfig.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseThreadConfig((ThreadConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toThreadConfigJson((ThreadConfig) jsonModel, jSONObject);
    }
}
