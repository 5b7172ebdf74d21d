/*
 * Converts the fields of a JsCallback, including a nested WebViewResult, to and from JSON. Parsing
 * reads each field with the org.json opt getters. level, active, creativeId and adStyle take
 * defaults built from decoded strings, while the rest use the getters' own zero, false or empty
 * defaults. Writing omits flag, mode, position, extra, scene, requested and handled when they hold
 * those zero defaults. It always writes level, result, active, creativeId and adStyle, so a zero
 * or false in one of those survives a round trip instead of being replaced by its decoded default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.jsbridge.model.JsCallback;
import com.kwad.sdk.core.webview.jsbridge.model.WebViewResult;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewAdParamsSerializer
        implements JsonConverter
{
    private static void parseFields(JsCallback callback, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // With a null source, every field keeps its earlier value, including result.
            return;
        }
        callback.flag = jsonObject.optBoolean(StringDecoder.decode(new byte[0], 188));
        callback.mode = jsonObject.optInt(StringDecoder.decode(new byte[0], 244));
        callback.position = jsonObject.optInt(StringDecoder.decode(new byte[0], 3));
        // Java evaluates the default argument before the lookup, so the decoded string is parsed
        // as an int on every call, whether or not the key exists.
        callback.level = jsonObject.optInt(StringDecoder.decode(new byte[0], 32), new Integer(TextDecoder.decode(new byte[0], 252)).intValue());
        // result is replaced by a new WebViewResult on each parse, which then reads its own nested
        // object.
        callback.result = new WebViewResult();
        callback.result.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[0], 159)));
        // Boolean's string constructor gives true only for the text "true", in any letter case,
        // and false for anything else.
        callback.active = jsonObject.optBoolean(TextDecoder.decode(new byte[0], 10), new Boolean(StringDecoder.decode(new byte[0], 3)).booleanValue());
        // The default is parsed as a long in the same way, and optLong reads the key as a 64-bit
        // value.
        callback.creativeId = jsonObject.optLong(TextDecoder.decode(new byte[0], 121), new Long(TextDecoder.decode(new byte[0], 241)).longValue());
        // A missing key gives "" here, matching the JSON-null case handled next.
        callback.extra = jsonObject.optString(TextDecoder.decode(new byte[0], 254));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(callback.extra))
        {
            callback.extra = "";
        }
        callback.scene = jsonObject.optInt(StringDecoder.decode(new byte[0], 244));
        // The adStyle default is again an int parsed from a decoded string before the lookup.
        callback.adStyle = jsonObject.optInt(TextDecoder.decode(new byte[0], 212), new Integer(StringDecoder.decode(new byte[0], 140)).intValue());
        callback.requested = jsonObject.optBoolean(TextDecoder.decode(new byte[0], 203));
        callback.handled = jsonObject.optBoolean(TextDecoder.decode(new byte[0], 0));
    }

    private static JSONObject writeFields(JsCallback callback, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // The booleans flag, requested and handled appear only when true, since a missing key
        // parses back as false.
        if (callback.flag)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 52), callback.flag);
        }
        if (callback.mode != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 79), callback.mode);
        }
        if (callback.position != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 162), callback.position);
        }
        // level is written even when zero, because on parse a missing key would yield the decoded
        // default rather than 0.
        JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 215), callback.level);
        JsonUtils.putJsonModel(((JSONObject) (output)), StringDecoder.decode(new byte[0], 139), callback.result);
        // active and creativeId are also unconditional, for the same reason as level.
        JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 153), callback.active);
        JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 84), callback.creativeId);
        // Null and "" are both skipped, so a null extra comes back as "" after a round trip.
        if (callback.extra != null && !callback.extra.equals(""))
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 227), callback.extra);
        }
        if (callback.scene != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 162), callback.scene);
        }
        // adStyle is always written because its parse default is the decoded value, not 0.
        JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 111), callback.adStyle);
        if (callback.requested)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 160), callback.requested);
        }
        if (callback.handled)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 113), callback.handled);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((JsCallback)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((JsCallback)model, jsonObject);
    }
}
