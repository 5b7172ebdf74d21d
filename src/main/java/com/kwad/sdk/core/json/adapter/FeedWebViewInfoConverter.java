/*
 * Converts a FeedWebViewInfo record to and from JSON: an event name, a URL, a scene id, a duration
 * in milliseconds and a time type. The three string fields map JSON null to "" on read and are
 * skipped when empty on write. The two numbers default to 0 on read and are written only when
 * non-zero. As a result, "" and 0 are the only forms of "no value" the record holds or emits.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonConverter {
    private static void parseFrom(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedWebViewInfo.event = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 224));
        // optString returns a JSON null as the text "null"; replacing it with "" here, and for url
        // and sceneId, keeps the empty string as the single "no value" form.
        feedWebViewInfo.event = JSONObject.NULL.toString().equals(feedWebViewInfo.event) ? "" : feedWebViewInfo.event;
        feedWebViewInfo.url = json.optString(oqNCfV.oOO0ooOo(new byte[]{}, 85));
        feedWebViewInfo.url = JSONObject.NULL.toString().equals(feedWebViewInfo.url) ? "" : feedWebViewInfo.url;
        feedWebViewInfo.sceneId = json.optString(oqNCfV.oOO0ooOo(new byte[]{}, 220));
        feedWebViewInfo.sceneId = JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId) ? "" : feedWebViewInfo.sceneId;
        // durationMs is read as a long and timeType as an int. A fractional JSON number is
        // truncated by the opt conversion rather than rejected.
        feedWebViewInfo.durationMs = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 7));
        feedWebViewInfo.timeType = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 101));
    }

    private static JSONObject writeTo(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String event = feedWebViewInfo.event;
        // An unset event, whether null or "", adds no key, so a record with only a URL serializes
        // to an object with a single key.
        if (!(event == null || event.equals(""))) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 117), feedWebViewInfo.event);
        }
        String url = feedWebViewInfo.url;
        if (!(url == null || url.equals(""))) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 95), feedWebViewInfo.url);
        }
        String sceneId = feedWebViewInfo.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 185), feedWebViewInfo.sceneId);
        }
        // A zero duration is skipped just like an unset one, so a measured 0 ms is written the
        // same as no measurement.
        if (feedWebViewInfo.durationMs != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 248), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 230), feedWebViewInfo.timeType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFrom((FeedWebViewInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Casting to FeedWebViewInfo throws ClassCastException for any other model.
        return writeTo((FeedWebViewInfo) model, json);
    }
}
