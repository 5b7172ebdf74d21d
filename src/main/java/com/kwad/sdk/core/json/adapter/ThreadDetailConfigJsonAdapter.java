/*
 * Converts a ThreadDetailConfig, with two int fields and one long field, to and from a JSONObject.
 * parseJson reads all three fields and uses 0 for a missing or non-numeric value. toJson writes
 * only the nonzero fields into the given object, or a new one. The public overrides cast the model
 * and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadDetailConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ThreadDetailConfigJsonAdapter implements JsonConverter
{
    /**
     * A null object leaves all three fields untouched.
     */
    private static void parseThreadDetailConfig(ThreadDetailConfig threadDetailConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        threadDetailConfig.threshold = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 223));
        threadDetailConfig.maxCount = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 239));
        // The interval is read with optLong, so it can exceed the int range, unlike the threshold
        // and the count.
        threadDetailConfig.interval = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 146));
    }

    /**
     * Creates a new object only when the caller passes null; otherwise the entries are added to
     * the caller's object.
     */
    private static JSONObject toThreadDetailConfigJson(ThreadDetailConfig threadDetailConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are omitted. For example, threshold 0, maxCount 4 and interval 0 give one
        // entry.
        if (threadDetailConfig.threshold != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 106), threadDetailConfig.threshold);
        }
        if (threadDetailConfig.maxCount != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 35), threadDetailConfig.maxCount);
        }
        if (threadDetailConfig.interval != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 150), threadDetailConfig.interval);
        }
        return jSONObject;
    }

    /**
     * The cast fails with ClassCastException for any model that is not a ThreadDetailConfig.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseThreadDetailConfig((ThreadDetailConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toThreadDetailConfigJson((ThreadDetailConfig) jsonModel, jSONObject);
    }
}
