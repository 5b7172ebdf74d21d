package app.http.log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Prints what LoggingInterceptor sees: one block for each request and each response, through the builder's printer
 * (the default printer when none is set), at the builder's priority and under its request or response label. The
 * builder's level says how much: BASIC the request line and status, HEADERS also the headers, BODY also the bodies.
 */
public final class ContentItem {

    private ContentItem() {
    }

    public static void logRequest(LoggingInterceptor.Builder builder, Request request) {
        print(builder, true, requestBlock(builder, request, null));
    }

    public static void logRequestBody(LoggingInterceptor.Builder builder, Request request) {
        print(builder, true, requestBlock(builder, request, bodyOf(request.body())));
    }

    public static void logResponse(LoggingInterceptor.Builder builder, long tookMs, boolean ok, int code,
                                   String headers, List<String> segments) {
        print(builder, false, responseBlock(builder, tookMs, ok, code, headers, segments, null));
    }

    public static void logResponseBody(LoggingInterceptor.Builder builder, long tookMs, boolean ok, int code,
                                       String headers, String body, List<String> segments) {
        print(builder, false, responseBlock(builder, tookMs, ok, code, headers, segments, body));
    }

    // JSON text indented for reading; any other text as it is.
    public static String formatBody(String text) {
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(2);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            return text;
        }
        return text;
    }

    private static String requestBlock(LoggingInterceptor.Builder builder, Request request, String body) {
        StringBuilder block = new StringBuilder();
        block.append(request.method()).append(' ').append(request.url());
        if (shows(builder, LogLevel.HEADERS) && request.headers().size() > 0) {
            block.append('\n').append(request.headers().toString().trim());
        }
        if (body != null && shows(builder, LogLevel.BODY)) {
            block.append('\n').append(body);
        }
        return block.toString();
    }

    private static String responseBlock(LoggingInterceptor.Builder builder, long tookMs, boolean ok, int code,
                                        String headers, List<String> segments, String body) {
        StringBuilder block = new StringBuilder();
        block.append(code).append(ok ? " ok " : " failed ").append(tookMs).append("ms");
        if (segments != null && !segments.isEmpty()) {
            block.append(" /").append(String.join("/", segments));
        }
        if (shows(builder, LogLevel.HEADERS) && headers != null && !headers.isEmpty()) {
            block.append('\n').append(headers.trim());
        }
        if (body != null && shows(builder, LogLevel.BODY)) {
            block.append('\n').append(body);
        }
        return block.toString();
    }

    private static boolean shows(LoggingInterceptor.Builder builder, LogLevel level) {
        return builder.getLogLevel().ordinal() >= level.ordinal();
    }

    private static String bodyOf(RequestBody body) {
        if (body == null) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return formatBody(buffer.readUtf8());
        } catch (IOException e) {
            return String.valueOf(e);
        }
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, String block) {
        LogPrinter printer = builder.getPrinter() != null ? builder.getPrinter() : LogPrinter.DEFAULT_PRINTER;
        printer.print(builder.getType(), builder.chooseLabel(isRequest), block);
    }
}
