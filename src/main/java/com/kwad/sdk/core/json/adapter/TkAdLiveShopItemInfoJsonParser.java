/*
 * Converts a live-shop item record with four string fields (item id, image URL, title and price)
 * to and from a JSONObject. Parsing reads each field with optString and maps the text "null" to an
 * empty string. Writing emits each field only when it is non-null and non-empty, in the same field
 * order. The two JsonConverter methods cast the model and call the static helpers, which keep no
 * state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;

import org.json.JSONObject;

public final class TkAdLiveShopItemInfoJsonParser
    implements JsonConverter {

    private static void parseFields(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject jSONObject) {
        // A null object leaves all four fields untouched.
        if (jSONObject == null) {
            return;
        }
        tKAdLiveShopItemInfo.itemId = jSONObject.optString(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 192));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.itemId)) {
            tKAdLiveShopItemInfo.itemId = "";
        }
        tKAdLiveShopItemInfo.imageUrl = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 240));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.imageUrl)) {
            tKAdLiveShopItemInfo.imageUrl = "";
        }
        tKAdLiveShopItemInfo.title = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 74));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.title)) {
            tKAdLiveShopItemInfo.title = "";
        }
        // price is read as a string like the others. A numeric JSON value is turned into its text
        // form by optString, with no number parsing here.
        tKAdLiveShopItemInfo.price = jSONObject.optString(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 133));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.price)) {
            tKAdLiveShopItemInfo.price = "";
        }
    }

    private static JSONObject toJsonObject(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject jSONObject) {
        // A caller-given object is filled and returned as it is. Otherwise a new one is made.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, with itemId "" and title "A", only the title key is written, and reading
        // that object back gives itemId "".
        if (tKAdLiveShopItemInfo.itemId != null && !tKAdLiveShopItemInfo.itemId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 61), tKAdLiveShopItemInfo.itemId);
        }
        if (tKAdLiveShopItemInfo.imageUrl != null && !tKAdLiveShopItemInfo.imageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 153), tKAdLiveShopItemInfo.imageUrl);
        }
        if (tKAdLiveShopItemInfo.title != null && !tKAdLiveShopItemInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 62), tKAdLiveShopItemInfo.title);
        }
        if (tKAdLiveShopItemInfo.price != null && !tKAdLiveShopItemInfo.price.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 107), tKAdLiveShopItemInfo.price);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not a TKAdLiveShopItemInfo.
        parseFields((TKAdLiveShopItemInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((TKAdLiveShopItemInfo) model, jSONObject);
    }
}
