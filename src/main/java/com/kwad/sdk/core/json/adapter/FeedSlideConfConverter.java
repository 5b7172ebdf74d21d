/*
 * Maps the two integer bounds of a FeedSlideConf, a maximum and a minimum range, to and from JSON.
 * Reading takes each bound with optInt, so a missing key becomes 0. Writing drops any bound equal
 * to 0, so zero and absent are treated alike.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonConverter {
    private static void parseFrom(FeedSlideConf feedSlideConf, JSONObject json) {
        // A null object returns before either field is set, leaving the previous bounds in place.
        if (json == null) {
            return;
        }
        feedSlideConf.maxRange = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 199));
        feedSlideConf.minRange = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 182));
    }

    private static JSONObject writeTo(FeedSlideConf feedSlideConf, JSONObject json) {
        // Creating the object when none is passed lets callers rely on the return value whether or
        // not they supplied a target.
        if (json == null) {
            json = new JSONObject();
        }
        if (feedSlideConf.maxRange != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 137), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 184), feedSlideConf.minRange);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model that is not a FeedSlideConf fails the cast with ClassCastException.
        parseFrom((FeedSlideConf) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((FeedSlideConf) model, json);
    }
}
