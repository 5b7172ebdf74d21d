/*
 * Converts a TachikomaInfo's type and enabled flag to and from a JSONObject through readFields and
 * writeFields, with keys from Base64Decoder and NativeDecoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.components.core.webview.tachikoma.models.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class TachikomaInfoParser implements JsonConverter {

    /**
     * A null object leaves both fields as they were; missing keys give type 0 and enabled false.
     */
    private static void readFields(TachikomaInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsonBean.type = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 106));
        jsonBean.enabled = jsonObject.optBoolean(Base64Decoder.decode(new byte[]{}, 51));
    }

    private static JSONObject writeFields(TachikomaInfo jsonBean, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A type of 0 and a false flag are omitted, so a bean at its defaults adds nothing to the
        // object.
        if (jsonBean.type != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 104), jsonBean.type);
        }
        if (jsonBean.enabled) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 93), jsonBean.enabled);
        }
        return jsonObject;
    }

    /**
     * Casting to TachikomaInfo throws ClassCastException for any other model.
     */
    @Override
    public final void parseJson(JsonModel jsonBean, JSONObject jsonObject) {
        readFields((TachikomaInfo) jsonBean, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jsonObject) {
        return writeFields((TachikomaInfo) jsonBean, jsonObject);
    }
}
