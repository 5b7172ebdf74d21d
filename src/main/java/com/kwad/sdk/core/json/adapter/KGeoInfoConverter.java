/*
 * Converts the latitude, longitude, range and rate of a KGeoInfo to and from a JSONObject.
 * readFields sets all four fields from the object in place. writeFields adds only non-zero values
 * to the given object, or to a new one, and returns it. parseJson and toJson cast the model and
 * delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class KGeoInfoConverter implements JsonConverter {
    private static void readFields(KGeoInfo kGeoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optDouble yields NaN for a missing or non-numeric coordinate, so latitude and longitude
        // become NaN while range and rate default to 0.
        kGeoInfo.latitude = jsonObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 79));
        kGeoInfo.longitude = jsonObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 178));
        kGeoInfo.range = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 171));
        kGeoInfo.rate = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 57));
    }

    private static JSONObject writeFields(KGeoInfo kGeoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A coordinate of exactly 0.0 is left out, so a point on the equator or the prime meridian
        // writes no key for that axis, while NaN passes the test.
        if (kGeoInfo.latitude != 0.0d) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 180), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 244), kGeoInfo.longitude);
        }
        // Range and rate are omitted only when exactly 0.
        if (kGeoInfo.range != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 126), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            JsonUtils.putValue(jsonObject, Base64Decoder.decode(new byte[]{}, 255), kGeoInfo.rate);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((KGeoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((KGeoInfo) jsonModel, jsonObject);
    }
}
