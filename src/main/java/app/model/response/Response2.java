package app.model.response;

import app.json.mapping.annotation.FieldAlias;

public final class Response2<T> {

    @FieldAlias("code")
    private int code;

    @FieldAlias("msg")
    private String message;

    @FieldAlias("data")
    private T data;

    public final boolean isSuccess() {
        return this.code == 1 && this.data != null;
    }

    public final T getData() {
        return this.data;
    }
}
