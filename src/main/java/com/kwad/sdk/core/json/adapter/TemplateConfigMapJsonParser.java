/*
 * Handles a pair of nested template configs. Parsing creates a fresh TemplateConfig for each slot
 * and lets it parse its own sub-object. Writing puts each config back as a nested model through
 * JsonUtils.putModel. Reading replaces both fields even when the matching sub-object is absent,
 * and TemplateConfig decides what its parseJson does with a null sub-object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TemplateConfigMapJsonParser implements JsonConverter {
    private static void parseFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            return;
        }
        TemplateConfig couponOpenConfig = new TemplateConfig();
        // The new config is assigned before it parses, so the field is set even if the nested
        // parse leaves it empty.
        templateConfigMap.couponOpenConfig = couponOpenConfig;
        couponOpenConfig.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 78)));
        TemplateConfig couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig = couponInfoConfig;
        couponInfoConfig.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 183)));
    }

    private static JSONObject writeFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // There is no null or emptiness check here, so how a null config is written is left to
        // putModel.
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 224), templateConfigMap.couponOpenConfig);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 248), templateConfigMap.couponInfoConfig);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((SdkConfigData.TemplateConfigMap) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((SdkConfigData.TemplateConfigMap) model, json);
    }
}
