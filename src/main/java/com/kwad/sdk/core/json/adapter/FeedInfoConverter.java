/*
 * Converts an AdMatrixInfo.FeedInfo, whose only handled field is a nested interaction-info model,
 * to and from JSON. The nested object is read by that model's own parseJson and written through
 * JsonHelper.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class FeedInfoConverter implements JsonConverter {
    private static void parseFrom(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Every parse of a non-null object replaces any earlier AdInteractionInfo, even when the
        // nested key is absent; in that case optJSONObject passes null to parseJson.
        feedInfo.interactionInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(json.optJSONObject(oOO0ooOo.oOO0ooOo(new byte[]{}, 89)));
    }

    private static JSONObject writeTo(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar converters, this write has no emptiness check; the nested model is
        // handed to putJsonModel as is.
        JsonHelper.putJsonModel(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 79), feedInfo.interactionInfo);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFrom((com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo) model, json);
    }
}
