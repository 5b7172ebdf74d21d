/*
 * Gson maps the JSON fields data, code, message and timestamp onto this holder, and only data has
 * a getter.
 */
package app.location.model;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
    @SerializedName("data")
    private T data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message = "";
    @SerializedName("timestamp")
    private String timestamp = "";

    public final T getData() {
        return data;
    }


    /**
     * Joins decoded text with code, message and data and ends with ')'. The timestamp is left out.
     */
    public String toString() {
        return Base64Decoder.decode(new byte[]{}, 89) + code + NativeDecoder.decodeToString(new byte[]{}, 0) + message + Base64Decoder.decode(new byte[]{}, 119) + data + ')';
    }
}
