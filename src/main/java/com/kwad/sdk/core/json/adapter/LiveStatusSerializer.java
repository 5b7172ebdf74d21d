/*
 * Converts the two ints showLiveStatus and showLiveStyle of LiveStatusParams to and from JSON.
 * Both are read with optInt, which defaults to 0. Each is written only when it is non-zero, so
 * zero and a missing key mean the same thing. Writing adds to the caller's object when one is
 * passed, else to a new one, and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.components.core.webview.jshandler.live.LiveStatusParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class LiveStatusSerializer
        implements JsonConverter
{
    private static void parseFields(LiveStatusParams liveStatusParams, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // With a null source, both fields keep their earlier values.
            return;
        } else
        {
            liveStatusParams.showLiveStatus = jsonObject.optInt(TextDecoder.decode(new byte[0], 113));
            liveStatusParams.showLiveStyle = jsonObject.optInt(StringDecoder.decode(new byte[0], 189));
            return;
        }
    }

    private static JSONObject writeFields(LiveStatusParams liveStatusParams, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        // For example, status 1 with style 0 writes only the status entry.
        if (liveStatusParams.showLiveStatus != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), StringDecoder.decode(new byte[0], 183), liveStatusParams.showLiveStatus);
        }
        if (liveStatusParams.showLiveStyle != 0)
        {
            JsonUtils.putValue(((JSONObject) (output)), TextDecoder.decode(new byte[0], 240), liveStatusParams.showLiveStyle);
        }
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((LiveStatusParams)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((LiveStatusParams)model, jsonObject);
    }
}
