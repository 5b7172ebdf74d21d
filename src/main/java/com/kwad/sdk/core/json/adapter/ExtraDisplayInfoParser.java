/*
 * Maps an ExtraDisplayInfo, whose only field is a list of ExposeTagInfo, to and from JSON. Reading
 * builds one ExposeTagInfo per array element and fills it through that element's own parseJson.
 * Writing hands the whole list to JsonUtils.putValue under a key produced by Base64Decoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.ExtraDisplayInfo} from and to JSON.
 */
public final class ExtraDisplayInfoParser implements JsonConverter {
    private static void readFromJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up. A missing or non-array value
        // therefore leaves an empty list, not null, and any earlier entries are dropped.
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 131));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                // optJSONObject returns null for an element that is not an object. The new tag is
                // still added, so the list length always equals the array length.
                exposeTagInfo.parseJson(optJSONArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    private static JSONObject writeToJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other writers, this call is not guarded. The list is passed to putValue even
        // when it is empty or null.
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 161), extraDisplayInfo.exposeTagInfoList);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }
}
