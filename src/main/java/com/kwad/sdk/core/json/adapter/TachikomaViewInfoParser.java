/*
 * Carries a single height int between a view-info model and JSON. Parse reads it with a 0 default
 * and does nothing on null JSON. Build writes it only when it is non-zero, into the given
 * JSONObject or a new one, and returns that object.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaViewInfoParser implements JsonConverter {

    private static void parseTachikomaViewInfo(TachikomaViewInfo tachikomaViewInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        tachikomaViewInfo.height = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 236));
    }

    private static JSONObject buildTachikomaViewInfo(TachikomaViewInfo tachikomaViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A height of 0 is left out, and a later parse restores it as 0.
        if (tachikomaViewInfo.height != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 195), tachikomaViewInfo.height);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTachikomaViewInfo((TachikomaViewInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildTachikomaViewInfo((TachikomaViewInfo) jsonModel, json);
    }
}
