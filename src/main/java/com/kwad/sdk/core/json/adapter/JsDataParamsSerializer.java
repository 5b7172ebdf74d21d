/*
 * Converts the one string field, data, of JsDataParams to and from JSON. Parsing turns a missing
 * key or JSON null into an empty string. Writing skips null or empty values, so empty and absent
 * are treated alike in both directions. The caller's object is filled when given; otherwise a new
 * one is created and returned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.data.JsDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class JsDataParamsSerializer
        implements JsonConverter
{
    private static void parseFields(JsDataParams jsDataParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // With a null source, data keeps whatever value it had.
            return;
        }
        // A missing key gives "" from optString.
        jsDataParams.data = jsonObject.optString(StringDecoder.decode(new byte[0], 176));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(jsDataParams.data))
        {
            jsDataParams.data = "";
        }
    }

    private static JSONObject writeFields(JsDataParams jsDataParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // Null and "" are both left out, so after a round trip a null field comes back as "".
        if (jsDataParams.data != null && !jsDataParams.data.equals(""))
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 167), jsDataParams.data);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((JsDataParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((JsDataParams)model, jsonObject);
    }
}
