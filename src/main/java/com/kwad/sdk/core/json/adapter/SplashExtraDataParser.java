/*
 * Maps the three disable flags of a SplashExtraDataImpl to and from a JSONObject; parseJson and
 * toJson cast the model and hand it to readFields or writeFields, which take their keys from
 * NativeDecoder and Base64Decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class SplashExtraDataParser implements JsonConverter {

    /**
     * With a null object the flags keep their values; otherwise optBoolean sets each flag, and a
     * missing key sets it to false.
     */
    private static void readFields(SplashExtraDataImpl jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.disableShake = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 9));
        jsonBean.disableRotate = jsonObject.optBoolean(Base64Decoder.decode(new byte[]{}, 208));
        jsonBean.disableSlide = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 25));
    }

    /**
     * Only true flags are written, so an all-false bean yields the passed object unchanged or an
     * empty new one.
     */
    private static JSONObject writeFields(SplashExtraDataImpl jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsonBean.disableShake) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 255), jsonBean.disableShake);
        }
        if (jsonBean.disableRotate) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 178), jsonBean.disableRotate);
        }
        if (jsonBean.disableSlide) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 186), jsonBean.disableSlide);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException if another kind of JsonModel is passed.
     */
    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((SplashExtraDataImpl) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((SplashExtraDataImpl) jsonBean, jsonObject);
    }
}
