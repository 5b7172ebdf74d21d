/*
 * Converts NativeAdExtraDataImpl: a boolean enableShake and two ints, showLiveStatus and
 * showLiveStyle. Parsing reads them with optBoolean and optInt, which default to false and 0.
 * Building writes each one only when it is true or nonzero, so default values produce no keys. The
 * public overrides cast the JsonModel and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class NativeAdExtraDataConverter implements JsonConverter {
    private static void fillNativeAdExtraData(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonobject) {
        // A null source leaves all three fields as they were.
        if (jsonobject == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = jsonobject.optBoolean(Base64Decoder.decode(new byte[]{}, 78));
        // Missing or non-numeric status and style values become 0.
        nativeAdExtraDataImpl.showLiveStatus = jsonobject.optInt(Base64Decoder.decode(new byte[]{}, 205));
        nativeAdExtraDataImpl.showLiveStyle = jsonobject.optInt(NativeDecoder.decodeToString(new byte[]{}, 100));
    }

    private static JSONObject buildNativeAdExtraDataJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 60), nativeAdExtraDataImpl.enableShake);
        }
        // A status of 0 is omitted, so status 0 and a missing key read back identically; the style
        // field follows the same rule.
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 28), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 4), nativeAdExtraDataImpl.showLiveStyle);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillNativeAdExtraData((NativeAdExtraDataImpl) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildNativeAdExtraDataJson((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }
}
