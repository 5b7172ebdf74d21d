/*
 * Copies the integer state of an ActionState between the model and a JSONObject. parseJson and
 * toJson cast the generic JsonModel and hand it to the static helpers, and each JSON key is
 * produced at call time by NativeDecoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ActionStateHandler.ActionState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class ActionStateConverter implements JsonConverter {
    private static void readFields(ActionState actionState, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric, so a missing key replaces any
        // earlier state with 0.
        actionState.state = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 158));
    }

    private static JSONObject writeFields(ActionState actionState, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero state adds no key, and an object lacking the key reads back as 0 through optInt's
        // default.
        if (actionState.state != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 47), actionState.state);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((ActionState) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((ActionState) jsonModel, jsonObject);
    }
}
