/*
 * Converts StyleInfoData to and from org.json objects, including its two lists. fillFromJson reads
 * strings with a null-to-empty rule, a list of parameter type strings, and a list of child
 * StyleInfoData. Each child is built new and filled by its own parseJson call. buildJson writes
 * strings only when non-empty but writes both lists every time.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.monitor.model.AdExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReflectInfoJsonConverter
        implements JsonConverter {

    /**
     * Fill data fields into StyleInfoData.
     * @param item The StyleInfoData to fill.
     * @param json The JSON source.
     */
    private static void fillFromJson(final AdExtraInfo.StyleInfoData item, final JSONObject json) {
        // Returning here happens before the lists are reset, so a null json leaves the old strings
        // and lists in place.
        if (json == null) {
            return;
        }
        // Parse text
        item.text = json.optString(
                Base64Decoder.decode(new byte[] {}, 226)
        );
        // A JSON null comes back from optString as the text "null" and is stored as an empty
        // string.
        if (JSONObject.NULL.toString().equals(item.text)) {
            item.text = "";
        }
        // Parse label
        item.label = json.optString(
                NativeDecoder.decodeToString(new byte[] {}, 104)
        );
        if (JSONObject.NULL.toString().equals(item.label)) {
            item.label = "";
        }
        // Parse hint
        item.hint = json.optString(
                NativeDecoder.decodeToString(new byte[] {}, 29)
        );
        if (JSONObject.NULL.toString().equals(item.hint)) {
            item.hint = "";
        }
        // Parse paramTypes
        item.paramTypes = new ArrayList<String>();
        // paramTypes was just replaced by a new empty list, so a missing or non-array key leaves
        // it empty, not null.
        JSONArray paramTypesJSONArray =
                json.optJSONArray(NativeDecoder.decodeToString(new byte[] {}, 21));
        if (paramTypesJSONArray != null) {
            for (int i = 0; i < paramTypesJSONArray.length(); i++) {
                // Each entry is cast to String, so a non-string entry throws ClassCastException;
                // an array of three strings gives a three-entry list in the same order.
                String val =
                        (String) paramTypesJSONArray.opt(i);
                item.paramTypes.add(val);
            }
        }
        // Parse fieldName
        item.fieldName = json.optString(
                NativeDecoder.decodeToString(new byte[] {}, 48)
        );
        if (JSONObject.NULL.toString().equals(item.fieldName)) {
            item.fieldName = "";
        }
        // Parse className
        item.className = json.optString(
                NativeDecoder.decodeToString(new byte[] {}, 37)
        );
        if (JSONObject.NULL.toString().equals(item.className)) {
            item.className = "";
        }
        // Parse styles
        item.styles = new ArrayList<AdExtraInfo.StyleInfoData>();
        // styles was likewise reset to a new empty list just before this read.
        JSONArray stylesJSONArray =
                json.optJSONArray(NativeDecoder.decodeToString(new byte[] {},110));
        if (stylesJSONArray != null) {
            for (int i = 0; i < stylesJSONArray.length(); i++) {
                AdExtraInfo.StyleInfoData val =
                        new AdExtraInfo.StyleInfoData();
                // optJSONObject gives null for an entry that is not an object, yet a child is
                // still created and added, one for each array index.
                val.parseJson(stylesJSONArray.optJSONObject(i));
                item.styles.add(val);
            }
        }
    }

    /**
     * Build JSONObject from StyleInfoData.
     * @param item The StyleInfoData to serialize.
     * @param dest The destination JSONObject, can be null.
     * @return The JSONObject with serialized data.
     */
    private static JSONObject buildJson(final AdExtraInfo.StyleInfoData item, final JSONObject dest) {
        // Uses dest when supplied, else a new object, and returns whichever was filled.
        JSONObject json = dest == null ? new JSONObject() : dest;
        if (item.text != null && !item.text.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 17), item.text);
        }
        if (item.label != null && !item.label.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 25), item.label);
        }
        if (item.hint != null && !item.hint.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 197), item.hint);
        }
        // Unlike the strings, paramTypes and styles get no null or empty check; JsonUtils.putValue
        // decides how a list or a null is stored.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 36), item.paramTypes);
        if (item.fieldName != null && !item.fieldName.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 187), item.fieldName);
        }
        if (item.className != null && !item.className.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 7), item.className);
        }
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 42), item.styles);
        return json;
    }

    @Override
    public void parseJson(JsonModel object, JSONObject json) {
        // The object must be a StyleInfoData; any other JsonModel makes this cast throw
        // ClassCastException.
        fillFromJson((AdExtraInfo.StyleInfoData)object, json);
    }

    @Override
    public JSONObject toJson(JsonModel object, JSONObject dest) {
        // Same cast rule as parseJson; a null dest gets a new JSONObject.
        return buildJson((AdExtraInfo.StyleInfoData)object, dest);
    }
}
