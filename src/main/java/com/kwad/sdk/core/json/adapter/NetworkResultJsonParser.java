/*
 * Moves the timing and status details of one network request between a NetworkResponseInfo and a
 * JSONObject. readFields copies the start and end timestamps for each phase, from DNS lookup and
 * connection through TLS and the request header and body to the response header and body. It also
 * copies the retry count, codes, host and type fields. writeFields does the reverse, and parseJson
 * and toJson cast the model and call these two methods. Numbers are written only when non-zero and
 * strings only when non-empty, and a missing key reads back as 0 or "", so default values survive
 * a round trip without being stored.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkResponseInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class NetworkResultJsonParser implements JsonConverter {
    
    private static void readFields(NetworkResponseInfo networkResponseInfo, JSONObject json) {
        // A null object returns at once and keeps whatever values the model already holds. No
        // field is reset.
        if (json == null) {
            return;
        }
        
        // optLong returns 0 when the key is missing or its value cannot be read as a number. An
        // absent timestamp therefore reads as 0, the same value writeFields treats as unset.
        networkResponseInfo.requestStartTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 37));
        networkResponseInfo.requestEndTime = json.optLong(Base64Decoder.decode(new byte[]{}, 91));
        networkResponseInfo.requestCostTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 191));
        // Counts and codes use optInt. A value such as 3.7 is truncated to 3, and a missing one
        // gives 0.
        networkResponseInfo.retryCount = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 95));
        networkResponseInfo.dnsStartTime = json.optLong(Base64Decoder.decode(new byte[]{}, 166));
        networkResponseInfo.dnsEndTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 253));
        networkResponseInfo.connectStartTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 16));
        networkResponseInfo.connectEndTime = json.optLong(Base64Decoder.decode(new byte[]{}, 7));
        networkResponseInfo.tlsStartTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 136));
        networkResponseInfo.tlsEndTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 84));
        networkResponseInfo.requestHeaderStartTime = json.optLong(Base64Decoder.decode(new byte[]{}, 12));
        networkResponseInfo.requestHeaderEndTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 223));
        networkResponseInfo.requestBodyStartTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 107));
        networkResponseInfo.requestBodyEndTime = json.optLong(Base64Decoder.decode(new byte[]{}, 69));
        networkResponseInfo.responseHeaderStartTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 74));
        networkResponseInfo.responseHeaderEndTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 122));
        networkResponseInfo.responseBodyStartTime = json.optLong(Base64Decoder.decode(new byte[]{}, 8));
        networkResponseInfo.httpCode = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 221));
        networkResponseInfo.errorMessage = json.optString(Base64Decoder.decode(new byte[]{}, 106));
        // optString returns the word "null" for a JSON null, and this maps it to the empty string.
        // A literal "null" message is also mapped to the empty string.
        if (JSONObject.NULL.toString().equals(networkResponseInfo.errorMessage)) {
            networkResponseInfo.errorMessage = "";
        }
        networkResponseInfo.errorCode = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 10));
        networkResponseInfo.result = json.optInt(Base64Decoder.decode(new byte[]{}, 168));
        // Reading order has no effect, since each line looks up its own key and sets only its own
        // field.
        networkResponseInfo.responseBodyEndTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 209));
        networkResponseInfo.host = json.optString(Base64Decoder.decode(new byte[]{}, 207));
        // The host follows the same rule, so a missing or null host ends as "".
        if (JSONObject.NULL.toString().equals(networkResponseInfo.host)) {
            networkResponseInfo.host = "";
        }
        // The protocol, proxy and network types and the reuse flag are plain ints. A missing key
        // gives 0, which writeFields also leaves out.
        networkResponseInfo.protocolType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 72));
        networkResponseInfo.connectionReused = json.optInt(Base64Decoder.decode(new byte[]{}, 216));
        networkResponseInfo.proxyType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 212));
        networkResponseInfo.networkType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 192));
    }
    
    private static JSONObject writeFields(NetworkResponseInfo networkResponseInfo, JSONObject json) {
        // With no target a new JSONObject is created. Otherwise the values go into the caller's
        // object, and that same object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero means unset here. A requestStartTime of 0 gets no key, and reading that JSON back
        // yields 0 again.
        if (networkResponseInfo.requestStartTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 242), networkResponseInfo.requestStartTime);
        }
        if (networkResponseInfo.requestEndTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 12), networkResponseInfo.requestEndTime);
        }
        if (networkResponseInfo.requestCostTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 6), networkResponseInfo.requestCostTime);
        }
        // A retryCount of 0 is omitted like any other zero. A count of 2 is written and read back
        // as 2 by optInt.
        if (networkResponseInfo.retryCount != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 3), networkResponseInfo.retryCount);
        }
        if (networkResponseInfo.dnsStartTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 8), networkResponseInfo.dnsStartTime);
        }
        if (networkResponseInfo.dnsEndTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 101), networkResponseInfo.dnsEndTime);
        }
        if (networkResponseInfo.connectStartTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 134), networkResponseInfo.connectStartTime);
        }
        if (networkResponseInfo.connectEndTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 148), networkResponseInfo.connectEndTime);
        }
        // The phase timestamps each carry their own check, so a phase that never ran, such as TLS
        // on a plain connection left at 0, adds no key while its neighbours are still written.
        if (networkResponseInfo.tlsStartTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 200), networkResponseInfo.tlsStartTime);
        }
        if (networkResponseInfo.tlsEndTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 7), networkResponseInfo.tlsEndTime);
        }
        if (networkResponseInfo.requestHeaderStartTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 151), networkResponseInfo.requestHeaderStartTime);
        }
        if (networkResponseInfo.requestHeaderEndTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 78), networkResponseInfo.requestHeaderEndTime);
        }
        if (networkResponseInfo.requestBodyStartTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 125), networkResponseInfo.requestBodyStartTime);
        }
        if (networkResponseInfo.requestBodyEndTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 122), networkResponseInfo.requestBodyEndTime);
        }
        if (networkResponseInfo.responseHeaderStartTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 49), networkResponseInfo.responseHeaderStartTime);
        }
        if (networkResponseInfo.responseHeaderEndTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 18), networkResponseInfo.responseHeaderEndTime);
        }
        if (networkResponseInfo.responseBodyStartTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 183), networkResponseInfo.responseBodyStartTime);
        }
        // For example, an httpCode of 200 is written, while 0 is skipped and reads back as 0 from
        // the missing key.
        if (networkResponseInfo.httpCode != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 184), networkResponseInfo.httpCode);
        }
        // Both null and "" are skipped, so a null message reads back as "" rather than null.
        if (null != networkResponseInfo.errorMessage && !networkResponseInfo.errorMessage.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 136), networkResponseInfo.errorMessage);
        }
        if (networkResponseInfo.errorCode != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 157), networkResponseInfo.errorCode);
        }
        // result follows the same zero rule as the codes above. A negative value is non-zero and
        // is therefore written.
        if (networkResponseInfo.result != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 131), networkResponseInfo.result);
        }
        if (networkResponseInfo.responseBodyEndTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 61), networkResponseInfo.responseBodyEndTime);
        }
        // The host is skipped when null or empty, mirroring the null-to-empty mapping in
        // readFields.
        if (null != networkResponseInfo.host && !networkResponseInfo.host.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 244), networkResponseInfo.host);
        }
        if (networkResponseInfo.protocolType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 179), networkResponseInfo.protocolType);
        }
        // The reuse flag is stored as an int, so only a non-zero value produces a key.
        if (networkResponseInfo.connectionReused != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 140), networkResponseInfo.connectionReused);
        }
        if (networkResponseInfo.proxyType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 111), networkResponseInfo.proxyType);
        }
        if (networkResponseInfo.networkType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 223), networkResponseInfo.networkType);
        }
        // When a target was passed, it is returned with the values written here added to whatever
        // it already held.
        return json;
    }
    
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonobject) {
        // The cast throws ClassCastException for any model that is not a NetworkResponseInfo.
        readFields((NetworkResponseInfo) object, jsonobject);
    }
    
    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonobject) {
        // The class holds no fields, so each call depends only on its arguments.
        return writeFields((NetworkResponseInfo) object, jsonobject);
    }
}
