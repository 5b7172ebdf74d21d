/*
 * Converts a KeyValueParams pair, a string key and an int value, to and from JSON. Parsing turns a
 * missing or JSON-null key into "" and a missing value into 0. Writing omits a null or empty key
 * and a zero value, so those defaults are what a reader sees when an entry is left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.monitor.report.entry.KeyValueParams;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class KeyValueSerializer
        implements JsonConverter
{
    private static void parseFields(KeyValueParams keyValueParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // With a null source, key and value keep their earlier values.
            return;
        }
        keyValueParams.key = jsonObject.optString(StringDecoder.decode(new byte[0], 118));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(keyValueParams.key))
        {
            keyValueParams.key = "";
        }
        // optInt gives 0 when the value is absent or cannot be read as a number.
        keyValueParams.value = jsonObject.optInt(TextDecoder.decode(new byte[0], 86));
    }

    private static JSONObject writeFields(KeyValueParams keyValueParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // Key and value are checked separately: key "" with value 3 writes only the value entry.
        if (keyValueParams.key != null && !keyValueParams.key.equals(""))
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 246), keyValueParams.key);
        }
        // A real value of 0 is not written, and a reader gets 0 back anyway from the parse
        // default.
        if (keyValueParams.value != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 237), keyValueParams.value);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((KeyValueParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((KeyValueParams)model, jsonObject);
    }
}
