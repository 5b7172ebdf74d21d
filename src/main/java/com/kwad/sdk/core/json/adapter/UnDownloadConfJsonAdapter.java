/*
 * Links an UnDownloadConf to the JSONObject that holds its one nested region conf. parseJson makes
 * a new region conf and lets that model parse its own sub-object. toJson hands the nested model to
 * JsonUtils.putJsonModel under its key. Both entry points cast the JsonModel first.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class UnDownloadConfJsonAdapter implements JsonConverter
{
    private static void parseUnDownloadConf(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Whenever the object is not null, a new region conf replaces the old one, even if the
        // nested key is missing.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        // optJSONObject returns null when the key is missing or its value is not an object, and
        // that null is what the new region conf's parseJson receives.
        unDownloadConf.unDownloadRegionConf.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 212)));
    }

    private static JSONObject toUnDownloadConfJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other adapters, this entry has no default check, and serialising the nested
        // model is left to putJsonModel.
        JsonUtils.putJsonModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 82), unDownloadConf.unDownloadRegionConf);
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model other than an UnDownloadConf.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseUnDownloadConf((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toUnDownloadConfJson((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }
}
