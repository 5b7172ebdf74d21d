/*
 * Maps the single boolean fullScreenEndCardSwitch of an AdInfo.FullScreenVideoInfo to and from
 * JSON. parseJson and toJson cast the model and delegate to static helpers. Writing omits the
 * field when it is false, which matches the parse default of false for a missing key, so a round
 * trip keeps the value.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class FullScreenVideoInfoSerializer
        implements JsonConverter
{
    private static void parseFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // With a null source the switch keeps its earlier value.
            return;
        } else
        {
            // optBoolean yields false when the key is missing or holds a value that is not a
            // boolean.
            fullScreenVideoInfo.fullScreenEndCardSwitch = jsonObject.optBoolean(StringDecoder.decode(new byte[0], 237));
            return;
        }
    }

    private static JSONObject writeFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            // A null target gets a fresh object, so the caller always gets a non-null result back.
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        if (fullScreenVideoInfo.fullScreenEndCardSwitch)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 120), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((AdInfo.FullScreenVideoInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((AdInfo.FullScreenVideoInfo)model, jsonObject);
    }
}
