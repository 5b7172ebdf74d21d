/*
 * Copies the title, subtitle, acceleration, clickDisabled flag and componentIndex of an
 * AdMatrixInfo.ShakeInfo between the object and a JSONObject. Method a casts its b_2 argument and
 * reads, and b casts and writes, so other types throw ClassCastException. A null input object
 * leaves the instance unchanged, and writing fills the given object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements d_2 {
    private static void readShakeInfo(final AdMatrixInfo.ShakeInfo instance, final JSONObject object) {
        if (object == null) {
            return;
        }
        instance.title = object.optString(NativeDecoder.decodeToString(new byte[]{}, 207));
        // optString reports JSON null as the text "null", which is replaced by the empty string
        // here and for the subtitle below.
        if (JSONObject.NULL.toString().equals(instance.title)) {
            instance.title = "";
        }
        instance.subtitle = object.optString(Base64Decoder.decode(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(instance.subtitle)) {
            instance.subtitle = "";
        }
        // Missing or non-numeric values become 0 and a missing flag becomes false, so an empty
        // JSON object yields acceleration 0, clickDisabled false and componentIndex 0.
        instance.acceleration = object.optInt(NativeDecoder.decodeToString(new byte[]{}, 253));
        instance.clickDisabled = object.optBoolean(Base64Decoder.decode(new byte[]{}, 3));
        instance.componentIndex = object.optInt(Base64Decoder.decode(new byte[]{}, 195));
    }

    private static JSONObject writeShakeInfo(final AdMatrixInfo.ShakeInfo instance, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Each field is written only when it differs from what a missing key would read back as:
        // non-empty text, a non-zero number or true.
        if (instance.title != null && !instance.title.equals("")) {
            t.putValue(object,
                    Base64Decoder.decode(new byte[]{}, 166),
                    instance.title);
        }
        if (instance.subtitle != null && !instance.subtitle.equals("")) {
            t.putValue(object,
                    NativeDecoder.decodeToString(new byte[]{}, 112),
                    instance.subtitle);
        }
        if (instance.acceleration != 0) {
            t.putValue(object,
                    NativeDecoder.decodeToString(new byte[]{}, 55),
                    instance.acceleration);
        }
        if (instance.clickDisabled) {
            t.putValue(object,
                    NativeDecoder.decodeToString(new byte[]{}, 116),
                    instance.clickDisabled);
        }
        // A componentIndex of 0 is skipped like any other zero, so index 0 cannot be told apart
        // from an absent index in the output.
        if (instance.componentIndex != 0) {
            t.putValue(object,
                    NativeDecoder.decodeToString(new byte[]{}, 133),
                    instance.componentIndex);
        }
        return object;
    }

    @Override
    public final void a(final b_2 instance, final JSONObject object) {
        readShakeInfo((AdMatrixInfo.ShakeInfo) instance, object);
    }

    @Override
    public final JSONObject b(final b_2 instance, final JSONObject object) {
        return writeShakeInfo((AdMatrixInfo.ShakeInfo) instance, object);
    }
}
