/*
 * Converts the width, height and type ints of JsIntFieldsParams to and from JSON. Parsing reads
 * each with optInt, which gives 0 for a missing or non-numeric key. Writing writes each only when
 * it is non-zero, so zero and absent are the same in the JSON. The target object is the caller's
 * when given, else a new one, and it is returned in either case.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.components.core.webview.jshandler.text.JsIntFieldsParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class JsIntFieldsSerializer
        implements JsonConverter
{
    private static void parseFields(JsIntFieldsParams jsIntFieldsParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // A null source leaves all three fields unchanged.
            return;
        } else
        {
            // optInt also converts numeric strings and truncates doubles; for example, 12.7
            // becomes 12.
            jsIntFieldsParams.width = jsonObject.optInt(StringDecoder.decode(new byte[0], 221));
            jsIntFieldsParams.height = jsonObject.optInt(StringDecoder.decode(new byte[0], 186));
            jsIntFieldsParams.type = jsonObject.optInt(TextDecoder.decode(new byte[0], 165));
            return;
        }
    }

    private static JSONObject writeFields(JsIntFieldsParams jsIntFieldsParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // The three checks are independent: a model with width 100, height 0 and type 2 yields
        // only the width and type entries.
        if (jsIntFieldsParams.width != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 163), jsIntFieldsParams.width);
        }
        if (jsIntFieldsParams.height != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 1), jsIntFieldsParams.height);
        }
        if (jsIntFieldsParams.type != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 76), jsIntFieldsParams.type);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((JsIntFieldsParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((JsIntFieldsParams)model, jsonObject);
    }
}
