/*
 * Converts a TachikomaModel's single boolean, enable. Parsing reads it with optBoolean, which
 * gives false when the key is absent. Building writes it only when true, so a disabled model adds
 * nothing and leaves a supplied object unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaConverter implements JsonConverter {
    private static void fillTachikoma(TachikomaModel tachikomaModel, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        tachikomaModel.enable = jsonobject.optBoolean(Base64Decoder.decode(new byte[]{}, 233));
    }

    private static JSONObject buildTachikomaJson(TachikomaModel tachikomaModel, JSONObject json) {
        // Only a null argument gets a fresh JSONObject; otherwise the caller's object is filled
        // and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaModel.enable) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 193), tachikomaModel.enable);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillTachikoma((TachikomaModel) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildTachikomaJson((TachikomaModel) jsonModel, jsonObject);
    }
}
