/*
 * Converts an ActionResultParams model to and from a JSONObject holding two int fields, type and
 * action. parseJson and toJson cast the generic JsonModel and delegate to the private static
 * helpers, which get their keys from decoder calls at run time.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.jshandler.result.ActionResultParams;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ActionResultJsonAdapter implements JsonConverter {
    private static void readFields(ActionResultParams actionResultParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, so a missing field resets the
        // model field to 0 instead of keeping its old value.
        actionResultParams.type = json.optInt(Base64Decoder.decode(new byte[]{}, 199));
        actionResultParams.action = json.optInt(Base64Decoder.decode(new byte[]{}, 50));
    }

    private static JSONObject writeFields(ActionResultParams actionResultParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = actionResultParams.type;
        // Zero counts as unset and is left out, so a model with type 0 and action 0 yields an
        // object with neither key.
        if (type != 0) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 12), type);
        }
        int action = actionResultParams.action;
        if (action != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 173), action);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ActionResultParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ActionResultParams) jsonModel, json);
    }
}
