/*
 * Holds the result of one request as public fields with matching getters and setters. A fresh
 * instance has status 500, a null body, zero elapsed time and empty message and reason.
 * HttpRequester.get returns such an untouched instance when the call throws. toString joins the
 * fields with decoded labels.
 */
package app.http.request;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class HttpResponse {
    public byte[] body;
    public long elapsedTime = 0L;
    public String message = "";
    public String reason = "";
    /**
     * Defaults to 500, so a response no one filled in reads as a failure.
     */
    public int statusCode = 500;

    public HttpResponse() {

    }

    public byte[] getBody() {
        return this.body;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    public String getMessage() {
        return this.message;
    }

    public String getReason() {
        return this.reason;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setElapsedTime(long time) {
        this.elapsedTime = time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(NativeDecoder.decodeToString(new byte[]{}, 59));
        builder.append(this.reason);
        builder.append('\'');
        builder.append(Base64Decoder.decode(new byte[]{}, 64));
        builder.append(this.statusCode);
        builder.append(NativeDecoder.decodeToString(new byte[]{}, 14));
        builder.append(this.elapsedTime);
        builder.append(Base64Decoder.decode(new byte[]{}, 250));
        return StringHelpers.appendStrCharChar(builder, this.message, '\'', '}');
    }
}
