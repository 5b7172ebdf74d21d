/*
 * Mutable request settings: three timeouts, each defaulting to 60, and a header map. Setters
 * return this so they can be chained. HttpRequester.buildHeaders reads the header map in its
 * iteration order.
 */
package app.http.request;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestConfig {
    public int connectTimeout = 60;
    /**
     * LinkedHashMap keeps insertion order, which buildHeaders follows when it copies headers.
     */
    public Map<String, String> headers = new LinkedHashMap<>();
    public int readTimeout = 60;
    public int writeTimeout = 60;

    public RequestConfig() {
    }

    public RequestConfig setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public RequestConfig setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public RequestConfig setWriteTimeout(int timeout) {
        this.writeTimeout = timeout;
        return this;
    }

    /**
     * A second put with the same name replaces the earlier value.
     */
    public void putHeader(String name, String value) {
        this.headers.put(name, value);
    }

    /**
     * Null is ignored and the current map is kept. Otherwise the caller's map object becomes the
     * field itself, so later changes to it show up here.
     */
    public void setHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers = headers;
        }
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    /**
     * Returns the live map, so changes through it alter this config.
     */
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Base64Decoder.decode(new byte[]{}, 132));
        builder.append(this.connectTimeout);
        builder.append(Base64Decoder.decode(new byte[]{}, 3));
        builder.append(this.headers);
        builder.append(NativeDecoder.decodeToString(new byte[]{}, 76));
        builder.append(this.readTimeout);
        builder.append(NativeDecoder.decodeToString(new byte[]{}, 187));
        return StringHelpers.appendIntChar(builder, this.writeTimeout, '}');
    }
}
