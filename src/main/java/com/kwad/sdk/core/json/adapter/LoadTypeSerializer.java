/*
 * Converts the single int loadType of LoadTypeParams to and from JSON. It is read with optInt, so
 * a missing key gives 0, and it is written only when non-zero. The interface methods cast the
 * model and delegate to the static helpers, and toJson returns the passed object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.components.core.webview.jshandler.load.LoadTypeParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class LoadTypeSerializer
        implements JsonConverter
{
    private static void parseFields(LoadTypeParams loadTypeParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // A null source leaves loadType unchanged.
            return;
        } else
        {
            loadTypeParams.loadType = jsonObject.optInt(StringDecoder.decode(new byte[0], 29));
            return;
        }
    }

    private static JSONObject writeFields(LoadTypeParams loadTypeParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        if (loadTypeParams.loadType != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 116), loadTypeParams.loadType);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        // The cast throws ClassCastException if another model type is passed.
        parseFields((LoadTypeParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((LoadTypeParams)model, jsonObject);
    }
}
