/*
 * Reads and writes the JSON form of an AdMatrixInfo.FullScreenInfo, whose only handled field is
 * the nested interactionInfo. The two interface methods cast the generic model and pass it to
 * static helpers. Parsing builds a new AdInteractionInfo and lets it read its own nested object.
 * Writing puts that model back under a decoded key, into the caller's object or a new one, and
 * returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.TextDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import org.json.JSONObject;

public final class FullScreenInfoSerializer
        implements JsonConverter
{
    private static void parseFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            // A null source leaves interactionInfo as it was.
            return;
        }
        // This is replaced on every non-null parse, so an earlier value is discarded even when the
        // nested object is absent.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[0], 108)));
    }

    private static JSONObject writeFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jsonObject)
    {
        Object output;
        if (jsonObject == null)
        {
            output = new JSONObject();
        } else
        {
            output = jsonObject;
        }
        JsonUtils.putJsonModel(((JSONObject) (output)), TextDecoder.decode(new byte[0], 192), fullScreenInfo.interactionInfo);
        return ((JSONObject) (output));
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject)
    {
        parseFields((AdMatrixInfo.FullScreenInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject)
    {
        return writeFields((AdMatrixInfo.FullScreenInfo)model, jsonObject);
    }
}
