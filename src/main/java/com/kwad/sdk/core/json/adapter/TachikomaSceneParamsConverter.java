/*
 * Converts TachikomaSceneParams' single int scene to and from a JSONObject via the
 * cast-and-delegate JsonConverter pair.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaSceneParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * model解析转换器
 *
 */
public final class TachikomaSceneParamsConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaSceneParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaSceneParams) jsonModel, jSONObject);
    }

    /**
     * With a null object, scene keeps its previous value; otherwise a missing or non-numeric entry
     * sets it to 0.
     */
    private static void readFromJson(TachikomaSceneParams tachikomaSceneParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaSceneParams.scene = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 155));
    }

    private static JSONObject writeToJson(TachikomaSceneParams tachikomaSceneParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Scene 0 is skipped. For example, scene 3 is put into the object, while scene 0 leaves
        // the object as passed in, or new and empty.
        if (tachikomaSceneParams.scene != 0) {
            JsonUtils.putValue(jSONObject,
                    Base64Decoder.decode(new byte[]{}, 18), tachikomaSceneParams.scene);
        }
        return jSONObject;
    }
}
