/*
 * Converts the skipSecond count of a SplashSkipViewModel to and from a JSONObject via readFields
 * and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashSkipModelParser implements JsonConverter {

    /**
     * A null object leaves skipSecond unchanged; a missing key sets it to 0 through optInt.
     */
    private static void readFields(SplashSkipViewModel jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.skipSecond = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 97));
    }

    private static JSONObject writeFields(SplashSkipViewModel jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A skipSecond of 0 is left out, so the output for such a bean has no entry for it.
        if (jsonBean.skipSecond != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 195), jsonBean.skipSecond);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((SplashSkipViewModel) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((SplashSkipViewModel) jsonBean, jsonObject);
    }
}
