/*
 * Reads and writes a detail record holding a name, an enabled flag and a list of nested style
 * entries. Each list entry parses itself through its own parseJson, so this converter only walks
 * the array. The public methods cast the model and pass it on to the static helpers. Those helpers
 * return early on a null object when reading and create a JSONObject when none is given for
 * writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.monitor.model.AdExtraInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdInfoJsonParser implements JsonConverter {
    private static void parseFields(AdExtraInfo.Detail detail, JSONObject json) {
        if (json == null) {
            return;
        }
        detail.name = json.optString(NativeDecoder.decodeToString(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(detail.name)) {
            detail.name = "";
        }
        detail.enabled = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 19));
        // The list is replaced on every parse, dropping earlier entries. It ends up empty, not
        // null, when the array key is missing or does not hold a JSON array.
        detail.styleInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(Base64Decoder.decode(new byte[]{}, 82));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdExtraInfo.StyleInfoData styleInfoData = new AdExtraInfo.StyleInfoData();
                // optJSONObject gives null for an element that is not an object, yet every index
                // still adds one entry, so the list length equals the array length.
                styleInfoData.parseJson(array.optJSONObject(i));
                detail.styleInfoList.add(styleInfoData);
            }
        }
    }

    private static JSONObject writeFields(AdExtraInfo.Detail detail, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = detail.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 118), detail.name);
        }
        boolean enabled = detail.enabled;
        // false is what optBoolean returns for a missing key, so leaving it out keeps a round trip
        // unchanged.
        if (enabled) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 66), detail.enabled);
        }
        // Unlike the scalar fields, the list is written without any null or emptiness check.
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 44), detail.styleInfoList);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdExtraInfo.Detail) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdExtraInfo.Detail) model, json);
    }
}
