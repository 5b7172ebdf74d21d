/*
 * Maps the three disable flags of a StatusInfo.SplashStyleControl to and from a JSONObject;
 * parseJson and toJson cast the model and pass it to readFields or writeFields, which take their
 * keys from NativeDecoder and Base64Decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashStyleControlParser implements JsonConverter {

    /**
     * A null object keeps the current flags; otherwise each flag is set by optBoolean and becomes
     * false when its key is missing.
     */
    private static void readFields(StatusInfo.SplashStyleControl jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.disableShake = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 230));
        jsonBean.disableRotate = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 230));
        jsonBean.disableSlide = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 254));
    }

    private static JSONObject writeFields(StatusInfo.SplashStyleControl jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only flags that are true are written; a bean with just disableSlide set yields a single
        // entry.
        if (jsonBean.disableShake) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 143), jsonBean.disableShake);
        }
        if (jsonBean.disableRotate) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 239), jsonBean.disableRotate);
        }
        if (jsonBean.disableSlide) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 237), jsonBean.disableSlide);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException if the model is not a SplashStyleControl.
     */
    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((StatusInfo.SplashStyleControl) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((StatusInfo.SplashStyleControl) jsonBean, jsonObject);
    }
}
