/*
 * Converts the text string of JsTextParams to and from JSON. The interface methods cast the
 * generic model and delegate. Parsing normalises absent or JSON-null text to "". Writing includes
 * the text only when it is non-empty, into the given object or into a new one that is then
 * returned.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.components.core.webview.jshandler.text.JsTextParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsTextSerializer
        implements JsonConverter
{
    private static void parseFields(JsTextParams jsTextParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // No parsing happens for a null source, so text keeps its earlier value.
            return;
        }
        jsTextParams.text = jsonObject.optString(TextDecoder.decode(new byte[0], 26));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(jsTextParams.text))
        {
            jsTextParams.text = "";
        }
    }

    private static JSONObject writeFields(JsTextParams jsTextParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // Skipping "" here pairs with the "" default on parse.
        if (jsTextParams.text != null && !jsTextParams.text.equals(""))
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 242), jsTextParams.text);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((JsTextParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((JsTextParams)model, jsonObject);
    }
}
