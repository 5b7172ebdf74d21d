/*
 * Converts PageInfo's single int pageType to and from a JSONObject through the cast-and-delegate
 * pair of JsonConverter methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * model解析转换器
 */
public final class PageInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((PageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((PageInfo) jsonModel, jSONObject);
    }

    private static void readFromJson(PageInfo pageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is missing or not a number; a null object leaves pageType
        // unchanged.
        pageInfo.pageType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 228));
    }

    private static JSONObject writeToJson(PageInfo pageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A pageType of 0 is omitted, so writing a default PageInfo returns the given object
        // unchanged or a new empty one.
        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 166), pageInfo.pageType);
        }
        return jSONObject;
    }
}
