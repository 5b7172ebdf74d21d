/*
 * Moves the string list of a ReportTags model between the model and an array entry of a
 * JSONObject. parseJson rebuilds the list from the array one element at a time. toJson puts the
 * list under its key with no default check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.ReportInfo.ReportTags;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringListJsonAdapter implements JsonConverter
{
    private static void parseStringList(ReportTags stringList, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced even when the array key is missing, so a non-null object always
        // leaves tags non-null and possibly empty. A null object leaves the old list as it was.
        stringList.tags = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 7));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // The cast throws ClassCastException for an element that is not a string, such as
                // a number or JSONObject.NULL.
                stringList.tags.add((String) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject toStringListJson(ReportTags stringList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written every time, whatever the list holds, unlike the other adapters, which skip
        // default values.
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 37), stringList.tags);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseStringList((ReportTags) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toStringListJson((ReportTags) jsonModel, jSONObject);
    }
}
