/*
 * Converts the three int type codes of an UnDownloadRegionConf to and from a JSONObject. parseJson
 * reads each code and uses 0 when its key is missing or not numeric. toJson writes only the
 * nonzero codes into the given object, or a new one. The nested-conf adapter reaches this one
 * through the region conf's own parseJson call. The public methods cast the JsonModel before
 * delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class UnDownloadRegionConfJsonAdapter implements JsonConverter
{
    /**
     * A null object returns at once, so a region conf built by its parent and given a missing
     * sub-object keeps its own field values.
     */
    private static void parseUnDownloadRegionConf(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each code uses optInt, so a missing key or a value that is not a number gives 0.
        unDownloadRegionConf.materialJumpType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 120));
        unDownloadRegionConf.actionBarType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 218));
        unDownloadRegionConf.describeBarType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 111));
    }

    /**
     * Reusing a non-null object lets the three codes merge into the caller's existing entries.
     */
    private static JSONObject toUnDownloadRegionConfJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A code of 0 is skipped. For example, codes 2, 0 and 1 give an object with two entries.
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 153), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 89), unDownloadRegionConf.actionBarType);
        }
        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 33), unDownloadRegionConf.describeBarType);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not an UnDownloadRegionConf.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseUnDownloadRegionConf((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toUnDownloadRegionConfJson((AdInfo.UnDownloadRegionConf) jsonModel, jSONObject);
    }
}
