/*
 * Converts a SplashLocalInfo's timestamp and count to and from a JSONObject through readFields and
 * writeFields, with keys built by NativeDecoder and Base64Decoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.components.ad.splashscreen.local.SplashLocalInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashLocalInfoParser implements JsonConverter {

    private static void readFields(SplashLocalInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optLong and optInt yield 0 for missing keys, so a read fully replaces both fields rather
        // than merging into them.
        jsonBean.timestamp = jsonObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 36));
        jsonBean.count = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 111));
    }

    private static JSONObject writeFields(SplashLocalInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero values are omitted; a bean with timestamp 0 and count 3 produces an object holding
        // only the count entry.
        if (jsonBean.timestamp != 0L) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 209), jsonBean.timestamp);
        }
        if (jsonBean.count != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 106), jsonBean.count);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((SplashLocalInfo) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((SplashLocalInfo) jsonBean, jsonObject);
    }
}
