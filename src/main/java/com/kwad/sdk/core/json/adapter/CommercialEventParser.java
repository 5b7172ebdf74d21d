/*
 * Converts a CommercialEvent to and from JSON: parseJson and toJson cast the model and pass it to
 * readFields and writeFields. Reading sets each of the listed fields, using 0 or the empty string
 * when a key is missing. Writing adds keys only for non-zero ints and non-empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CommercialEventParser implements JsonConverter {
    /**
     * A null object leaves the event unchanged, because the method returns before any field is
     * assigned.
     */
    private static void readFields(CommercialEvent commercialEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric status, which is the same value writeFields
        // treats as unset.
        commercialEvent.status = json.optInt(Base64Decoder.decode(new byte[]{}, 22));
        commercialEvent.code = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 172));
        commercialEvent.message = json.optString(NativeDecoder.decodeToString(new byte[]{}, 56));
        // optString returns "null" for a JSON null value, and this check maps it to "". A message
        // that really is the word null is cleared the same way.
        if (JSONObject.NULL.toString().equals(commercialEvent.message)) {
            commercialEvent.message = "";
        }
        commercialEvent.detail = json.optString(Base64Decoder.decode(new byte[]{}, 254));
        if (JSONObject.NULL.toString().equals(commercialEvent.detail)) {
            commercialEvent.detail = "";
        }
        commercialEvent.type = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 120));
    }

    /**
     * Adds to the caller's object when one is given, otherwise to a fresh one, and returns
     * whichever was used.
     */
    private static JSONObject writeFields(CommercialEvent commercialEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 produces no key, so a reader of this output sees the same default it would
        // get for a missing key.
        if (commercialEvent.status != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 174), commercialEvent.status);
        }
        if (commercialEvent.code != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 98), commercialEvent.code);
        }
        String message = commercialEvent.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 182), commercialEvent.message);
        }
        String detail = commercialEvent.detail;
        if (detail != null && !detail.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 15), commercialEvent.detail);
        }
        if (commercialEvent.type != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 122), commercialEvent.type);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException if the model passed in is not a CommercialEvent.
        readFields((CommercialEvent) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((CommercialEvent) jsonModel, json);
    }
}
