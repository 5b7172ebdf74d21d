/*
 * Copies three long timing fields of an action-bar model to and from a JSONObject. parseJson and
 * toJson cast the generic model to this type and pass it to private static helpers. Parsing reads
 * every key with a 0 default. Building writes only non-zero fields, so a zero field becomes an
 * absent key, and that key parses back to 0. Each key's text comes from a decoder call made at run
 * time.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonConverter {

    private static void parseActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        // With no JSON the model keeps its current values; nothing is reset.
        if (json == null) {
            return;
        }

        // optLong gives 0 for a missing or non-numeric value.
        actionBarInfo.translateBtnShowTime = json.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 98));
        actionBarInfo.lightBtnShowTime = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 114));
        actionBarInfo.cardShowTime = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 243));
    }

    private static JSONObject buildActionBarInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero is the parse default, so leaving it out loses nothing on a later parse.
        if (actionBarInfo.translateBtnShowTime != 0L) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 113), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0L) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 180), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0L) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 254), actionBarInfo.cardShowTime);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of any other type makes this cast throw ClassCastException.
        parseActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildActionBarInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, json);
    }
}
