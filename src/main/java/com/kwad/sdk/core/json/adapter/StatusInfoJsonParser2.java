/*
 * Converts a status record to and from a JSONObject. The record holds two integer codes, two
 * nested sub-objects and a list of ad items. Given a non-null source, parsing creates fresh nested
 * objects and a fresh list, then lets each child parse its own part of the JSON. Writing puts the
 * non-zero codes and then hands the nested models and the list to JsonUtils.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.request.model.StatusAdItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoJsonParser2
    implements JsonConverter {

    private static void parseFields(StatusInfo statusInfo, JSONObject jSONObject) {
        // A null source returns before anything is replaced, so the old nested objects and list
        // survive.
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric codes become 0 through optInt.
        statusInfo.code = jSONObject.optInt(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 158));
        statusInfo.subCode = jSONObject.optInt(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 175));
        // The nested objects are created even when their key is missing. optJSONObject then gives
        // null, and that null is what each child's parseJson receives.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(jSONObject.optJSONObject(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 56)));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(jSONObject.optJSONObject(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 65)));
        // The ad list is rebuilt from scratch, so a missing array leaves it empty rather than
        // null, and earlier items are dropped.
        statusInfo.adList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 58));
        if (optJSONArray != null) {
            // One item is appended per array slot, in order, each parsing the element at its
            // index.
            for (int i = 0; i < optJSONArray.length(); i++) {
                StatusAdItem statusAdItem = new StatusAdItem();
                statusAdItem.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.adList.add(statusAdItem);
            }
        }
    }

    private static JSONObject toJsonObject(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero code or sub-code is skipped, and it still reads back as 0 because that is
        // optInt's default.
        if (statusInfo.code != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 18), statusInfo.code);
        }
        if (statusInfo.subCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 114), statusInfo.subCode);
        }
        // The nested models and the list go to JsonUtils without any null or emptiness check here.
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 141), statusInfo.splashAdInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 76), statusInfo.nativeAdRequestInfo);
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 93), statusInfo.adList);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // A model of any other type makes this cast throw ClassCastException.
        parseFields((StatusInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((StatusInfo) model, jSONObject);
    }
}
