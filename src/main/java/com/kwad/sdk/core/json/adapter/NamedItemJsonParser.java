/*
 * Converts a resolve request's name and label to and from a JSONObject. Parsing sets both strings,
 * turning the text "null" into an empty string. Writing skips any string that is null or empty, so
 * such fields read back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class NamedItemJsonParser
    implements JsonConverter {

    private static void parseFields(com.kwad.sdk.monitor.resolve.model.ResolveRequest resolveRequest, JSONObject jSONObject) {
        // A null object returns early, leaving name and label unchanged.
        if (jSONObject == null) {
            return;
        }
        resolveRequest.name = jSONObject.optString(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 103));
        if (JSONObject.NULL.toString().equals(resolveRequest.name)) {
            resolveRequest.name = "";
        }
        resolveRequest.label = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 35));
        if (JSONObject.NULL.toString().equals(resolveRequest.label)) {
            resolveRequest.label = "";
        }
    }

    private static JSONObject toJsonObject(com.kwad.sdk.monitor.resolve.model.ResolveRequest resolveRequest, JSONObject jSONObject) {
        // When a target object is supplied it is filled in place and also returned, so callers may
        // ignore the result.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (resolveRequest.name != null && !resolveRequest.name.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 247), resolveRequest.name);
        }
        // Label is checked separately from name, so either may be written without the other.
        if (resolveRequest.label != null && !resolveRequest.label.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 60), resolveRequest.label);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast ties this converter to ResolveRequest models only, and any other model throws
        // ClassCastException.
        parseFields((com.kwad.sdk.monitor.resolve.model.ResolveRequest) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.sdk.monitor.resolve.model.ResolveRequest) model, jSONObject);
    }
}
