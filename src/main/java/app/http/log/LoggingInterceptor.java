/*
 * OkHttp interceptor that first merges the builder's fixed headers into each request, then, when
 * body logging was enabled and the level is not NONE, logs the request, times the call and logs
 * the response. Request and response logging each take a body-aware or header-only ContentItem
 * path by testing the content subtype against decoded substrings. For matching responses the body
 * is read as text, formatted, logged and replaced by a new body holding that text, since an OkHttp
 * body can be read only once. The Builder is kept by reference, so its headers, printer and labels
 * are read on every call.
 */
package app.http.log;

import android.text.TextUtils;
import android.util.Log;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor{
    private LoggingInterceptor.Builder builder;
    private boolean logEnabled;


    /**
     * logBodies is copied once here, so setLogBodies on the builder after build() has no effect on
     * this interceptor, while the other builder settings are still read live.
     */
    private LoggingInterceptor(LoggingInterceptor.Builder builder) {
        this.builder = builder;
        this.logEnabled = builder.isLogBodies(builder);
    }



    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // buildHeaders makes a new Headers snapshot on each call. The builder's headers replace
        // the request's set first and each original name is then appended with addHeader, so a
        // name present in both ends up carrying both values.
        if (builder.buildHeaders().size() > 0) {


            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            String headerName;
            Request.Builder b = request.newBuilder();
            b.headers(builder.buildHeaders());
            while (iterator.hasNext()) {
                headerName = iterator.next();
                b.addHeader(headerName, headers.get(headerName));
            }
            request = b.build();
        }
        // When logging is off the merged request is still sent, so the header merge applies with
        // or without logging.
        if (!this.logEnabled || builder.getLogLevel() == LogLevel.NONE) {
            return chain.proceed(request);
        }

        MediaType contentType = null;
        if(request.body()!=null){
            contentType =request.body().contentType();
        }

        String subtype = null;

        if (contentType != null) {
            subtype = contentType.subtype();
        }

        // Only the request's own content type is tested; a request without a body or without a
        // content type takes the header-only path.
        if(subtype!=null
                && (subtype.contains( Base64Decoder.decode(new byte[]{},52))
                ||subtype.contains(Base64Decoder.decode(new byte[]{},126))
                ||subtype.contains(Base64Decoder.decode(new byte[]{},119))
                ||subtype.contains(Base64Decoder.decode(new byte[]{},221))

        ))
        {

            ContentItem.logRequestBody(builder, request);
        }else {
            ContentItem.logRequest(builder, request);
        }


        // The timer spans only chain.proceed, which returns once headers arrive; reading the body
        // further down is not counted in tookMs.
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);

        List<String> segmentList = new ArrayList<>();

        // Path segments come from the request tag read as a Request; with no tag an empty list is
        // passed on.
        if(((Request)(request.tag()))!=null
                )
            segmentList =((Request)(request.tag())).url().encodedPathSegments();

        long endTime = System.nanoTime();
        long tookMs = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);

        String responseHeaders = response.headers().toString();
        int code = response.code();
        boolean ok = response.isSuccessful();

        ResponseBody body = response.body();

        MediaType mediaType = body.contentType();
        String subtype1 = null;
        if (mediaType != null)
            subtype1 = mediaType.subtype();

        if(subtype1!=null
                && (subtype1.contains(NativeDecoder.decodeToString(new byte[]{},190))
                ||subtype1.contains(Base64Decoder.decode(new byte[]{},21))
                ||subtype1.contains(NativeDecoder.decodeToString(new byte[]{},221))
                ||subtype1.contains(NativeDecoder.decodeToString(new byte[]{},215))

        ))
        {
            try {
                // string() consumes and closes the original body, which is why a fresh body is
                // built from the formatted text; callers receive that formatted text, not the raw
                // bytes. If reading or logging throws, the response is rebuilt with a null body.
                String text = body.string();
                text = ContentItem.formatBody(text);
                ContentItem.logResponseBody(
                        builder
                        ,tookMs, ok
                        ,code
                        ,responseHeaders
                        ,text,segmentList);
                body = ResponseBody.create(mediaType, text);


            }catch (Exception e){
                e.printStackTrace();
                body = null;
            }

            return response.newBuilder().body(body).build();
        }else {
            ContentItem.logResponse(
                    builder
                    ,tookMs, ok
                    ,code
                    ,responseHeaders,segmentList);
        }

        return response;

    }

    public static class Builder {

        private boolean logBodies;
        /**
         * Static, so every Builder shares it, and setDefaultValue on any one of them changes the
         * fallback label for all.
         */
        private static String defaultValue = Base64Decoder.decode(new byte[]{},119);

        private String responseLabel;
        private String requestLabel;
        /**
         * Returned by getType; defaults to Log.INFO.
         */
        private int level = Log.INFO;

        private LogPrinter printer;
        private Headers.Builder headers = new Headers.Builder();

        private LogLevel logLevel = LogLevel.BASIC;


        public Builder setResponseLabel(String responseLabel) {
            this.responseLabel = responseLabel;
            return this;
        }
        public int getType() {
            return level;
        }
        public Builder setLevel(int level){
            this.level = level;
            return this;
        }

        /**
         * Uses set, so a second call with the same key replaces the earlier value.
         */
        public Builder addHeader(String key, String value) {
            headers.set(key, value);
            return this;
        }

        public Builder setPrinter(LogPrinter printer) {
            this.printer = printer;
            return this;
        }



        public LoggingInterceptor build(){
            return new LoggingInterceptor(this);
        }
        public Builder setLogLevel(LogLevel loglevel){
            logLevel = loglevel;
            return this;
        }
        public LogLevel getLogLevel(){
            return logLevel;
        }

        public static boolean isLogBodies(LoggingInterceptor.Builder builder){
            return builder.logBodies;
        }
        public Builder setLogBodies(boolean logBodies){
            this.logBodies = logBodies;
            return this;
        }

        public LogPrinter getPrinter() {
            return printer;
        }

        public Headers buildHeaders() {
            return headers.build();
        }

        public Builder setRequestLabel(String requestLabel) {
            this.requestLabel = requestLabel;
            return this;
        }

        public Builder setDefaultValue(String value) {
            defaultValue = value;
            return this;
        }

        /**
         * Returns the request or response label when it is non-empty, else the shared default;
         * with requestLabel empty and responseLabel "Rsp", chooseLabel(true) gives the default and
         * chooseLabel(false) gives "Rsp".
         */
        public String chooseLabel(boolean isRequest) {

            String label = defaultValue;
            if (isRequest) {
                if (!TextUtils.isEmpty(requestLabel)) {
                    label = requestLabel;
                }
            } else if (!TextUtils.isEmpty(responseLabel)) {
                label = responseLabel;
            }
            return label;
        }
    }
}
