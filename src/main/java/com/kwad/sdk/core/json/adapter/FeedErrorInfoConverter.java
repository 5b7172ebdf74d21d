/*
 * Reads and writes four long values of a FeedErrorInfo record against a JSONObject: material type,
 * width, feed type and error type. The converter methods cast the model and delegate to static
 * helpers. Writing omits any field equal to zero, and reading turns a missing or non-numeric key
 * into zero, so zero serves as the single "unset" value in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class FeedErrorInfoConverter implements JsonConverter {
    private static void parseFrom(FeedErrorInfo feedErrorInfo, JSONObject json) {
        // A null object returns at once, leaving all four fields as they were rather than zeroing
        // them.
        if (json == null) {
            return;
        }
        feedErrorInfo.materialType = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 84));
        feedErrorInfo.width = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 233));
        feedErrorInfo.feedType = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 134));
        feedErrorInfo.errorType = json.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 220));
    }

    private static JSONObject writeTo(FeedErrorInfo feedErrorInfo, JSONObject json) {
        // When no target object is passed, a new one is created and returned; otherwise the keys
        // are added to the caller's object and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (feedErrorInfo.materialType != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 76), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 126), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 169), feedErrorInfo.feedType);
        }
        if (feedErrorInfo.errorType != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 77), feedErrorInfo.errorType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not a FeedErrorInfo fails the cast with ClassCastException.
        parseFrom((FeedErrorInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((FeedErrorInfo) model, json);
    }
}
