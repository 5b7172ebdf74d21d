/*
 * Reads and writes the data string of JsStringDataParams. Parsing treats a missing key or JSON
 * null as an empty string. Writing drops null or empty values, so the field is sent only when it
 * holds text. Both interface methods cast the generic model before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.payload.JsStringDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class JsStringDataSerializer
        implements JsonConverter
{
    private static void parseFields(JsStringDataParams jsStringDataParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // A null source leaves the model untouched.
            return;
        }
        // optString turns a non-string value into its text; for example, the number 5 becomes "5".
        jsStringDataParams.data = jsonObject.optString(StringDecoder.decode(new byte[0], 35));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(jsStringDataParams.data))
        {
            jsStringDataParams.data = "";
        }
    }

    private static JSONObject writeFields(JsStringDataParams jsStringDataParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // Both null and "" are skipped: a model with data "x" gets one entry, and one with "" gets
        // none.
        if (jsStringDataParams.data != null && !jsStringDataParams.data.equals(""))
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 168), jsStringDataParams.data);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((JsStringDataParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((JsStringDataParams)model, jsonObject);
    }
}
