/*
 * Converts a SwitchList, an int switch type plus a list of SwitchItem entries, to and from JSON.
 * Reading rebuilds the item list, creating one SwitchItem per array element and letting it parse
 * its own object. Writing puts the type only when it is nonzero, and always puts the list.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.monitor.switches.model.SwitchItem;
import com.kwad.sdk.monitor.switches.model.SwitchList;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchListJsonParser implements JsonConverter{
   
    /**
     * Null input returns early and leaves both fields as they were, including switchItems.
     */
    private static void readFromJson(SwitchList switchList, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        switchList.switchType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 187));
        // The list is replaced before reading, so a missing array yields an empty list and old
        // items are dropped. Elements that are not objects reach SwitchItem.parseJson as null.
        switchList.switchItems = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 92));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                SwitchItem switchItem = new SwitchItem();
                switchItem.parseJson(optJSONArray.optJSONObject(i));
                switchList.switchItems.add(switchItem);
            }
        }
    }

    /**
     * Fills and returns the given object, or a new one when it is null.
     */
    private static JSONObject writeToJson(SwitchList switchList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (switchList.switchType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 254), switchList.switchType);
        }
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 176), switchList.switchItems);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((SwitchList) jsonModel, jSONObject);
    }

    /**
     * Casts to SwitchList, so a different JsonModel subtype throws ClassCastException.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((SwitchList) jsonModel, jSONObject);
    }
}
