/*
 * Reads and writes the width and height of an AdInfo.MaterialSize. Both are ints read with optInt,
 * which yields 0 when the key is missing or not numeric. On output a zero dimension is left out,
 * so after writing and reading back, 0 and absent look the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class MaterialSizeConverter implements JsonConverter {
    //解析
    private static void fillMaterialSize(AdInfo.MaterialSize materialSize, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // optInt also accepts a numeric string, so a width given as text is converted; any other
        // value gives 0.
        materialSize.width = jsonobject.optInt(NativeDecoder.decodeToString(new byte[]{}, 171));
        materialSize.height = jsonobject.optInt(Base64Decoder.decode(new byte[]{}, 13));
    }

    //生成
    private static JSONObject buildMaterialSizeJson(AdInfo.MaterialSize materialSize, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A width of 0 is not written, so a 0x720 size serializes with only the height entry.
        if (materialSize.width != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 34), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 30), materialSize.height);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillMaterialSize((AdInfo.MaterialSize) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildMaterialSizeJson((AdInfo.MaterialSize) jsonModel, jsonObject);
    }
}
