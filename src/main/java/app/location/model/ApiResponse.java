package app.location.model;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import app.serialization.json.annotations.FieldAlias;

public final class ApiResponse<T> {
    @FieldAlias("data")
    private T data;
    @FieldAlias("code")
    private int code;
    @FieldAlias("message")
    private String message = "";
    @FieldAlias("timestamp")
    private String timestamp = "";

    public final T getData() {
        return data;
    }


    public String toString() {
        return Base64Decoder.decode(new byte[]{}, 89) + code + NativeDecoder.decodeToString(new byte[]{}, 0) + message + Base64Decoder.decode(new byte[]{}, 119) + data + ')';
    }
}
