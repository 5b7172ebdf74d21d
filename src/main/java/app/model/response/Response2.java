/*
 * Wraps a Gson-parsed reply carrying a numeric code, a message and a generic data payload.
 */
package app.model.response;

import com.google.gson.annotations.SerializedName;

public final class Response2<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String message;

    @SerializedName("data")
    private T data;

    public final boolean isSuccess() {
        // Code 1 with a null data counts as failure, as does code 0 with data present.
        return this.code == 1 && this.data != null;
    }

    public final T getData() {
        return this.data;
    }
}
