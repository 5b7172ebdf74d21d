/*
 * Converts the single tkTimeout value of an AdMatrixInfo.SplashPlayCardTKInfo to and from a
 * JSONObject.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashPlayCardTKInfoParser implements JsonConverter {

    private static void readFields(AdMatrixInfo.SplashPlayCardTKInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt with a fallback returns that fallback when the key is missing or not numeric; the
        // fallback is parsed from a decoded string by the Integer constructor on every read.
        jsonBean.tkTimeout = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 50),
                new Integer(NativeDecoder.decodeToString(new byte[]{}, 58)));
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashPlayCardTKInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // tkTimeout is written even when it is zero, with no default check.
        JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 19),
                jsonBean.tkTimeout);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonBean, jsonObject);
    }
}
