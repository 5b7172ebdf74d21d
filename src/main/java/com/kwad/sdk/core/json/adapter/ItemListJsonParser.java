/*
 * Reads and writes a resolve result whose only content is a list of request entries. parseFields
 * builds one request per JSON array slot and lets each request parse its own element. toJsonObject
 * hands the whole list to JsonUtils.putValue under one key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemListJsonParser
    implements JsonConverter {

    private static void parseFields(com.kwad.sdk.monitor.resolve.model.ResolveResult resolveResult, JSONObject jSONObject) {
        // A null source returns before the list is touched, so existing entries stay.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is read. Earlier entries are dropped, and a
        // missing or non-array value yields an empty list, not null.
        resolveResult.requests = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 90));
        if (optJSONArray != null) {
            // Entries keep array order. A slot that is not an object passes null to the request's
            // parseJson, but an entry is still appended for it.
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.monitor.resolve.model.ResolveRequest resolveRequest = new com.kwad.sdk.monitor.resolve.model.ResolveRequest();
                resolveRequest.parseJson(optJSONArray.optJSONObject(i));
                resolveResult.requests.add(resolveRequest);
            }
        }
    }

    private static JSONObject toJsonObject(com.kwad.sdk.monitor.resolve.model.ResolveResult resolveResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is handed on with no null or emptiness check here.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 105), resolveResult.requests);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((com.kwad.sdk.monitor.resolve.model.ResolveResult) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.sdk.monitor.resolve.model.ResolveResult) model, jSONObject);
    }
}
