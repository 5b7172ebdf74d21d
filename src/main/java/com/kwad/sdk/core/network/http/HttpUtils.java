/*
 * Sends HTTP requests over HttpURLConnection and packs each outcome into an HttpResult, and also
 * offers a streaming download helper. doGet goes through sendRequest, while both doPost overloads
 * turn their payload into a string body (key/value pairs with URL-encoded values, or JSON text)
 * and go through sendRequestWithBody, whose flag picks one of two fixed header values. Every
 * request path wraps the connection with ConnectionWrapper and applies ConnectionConfigurator. On
 * any exception, handleException replaces the code and content with an SDK error but keeps the
 * HTTP status in resultCode. downloadUrlToStream instead lets IOExceptions reach the caller and
 * reports start, progress and end to an AdHttpResponseListener.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;
import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionConfigurator;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.HttpResult;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamReader;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ExceptionUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import org.json.JSONObject;

public final class HttpUtils {
    /**
     * Writes str2 as the request body when it is non-empty and reads the body only for status 200;
     * z picks which of two fixed header values is sent. Caller headers are applied after that
     * header and after ConnectionConfigurator, so a caller header with the same name replaces
     * them. Connect and read timeouts are both 5000 ms.
     */
    private static HttpResult sendRequestWithBody(String str, Map<String, String> map, String str2, boolean z) {
        HttpResult httpResult = new HttpResult();
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(Base64Decoder.decode(new byte[]{}, 182));
            if (z) {
                httpURLConnection.setRequestProperty(Base64Decoder.decode(new byte[]{}, 105), Base64Decoder.decode(new byte[]{}, 157));
            } else {
                httpURLConnection.setRequestProperty(Base64Decoder.decode(new byte[]{}, 160), Base64Decoder.decode(new byte[]{}, 210));
            }
            ConnectionConfigurator.configure(httpURLConnection);
            addHeaders(httpURLConnection, map);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            // All setup must come before connect(). When str2 is null or empty, no output stream
            // is opened and outputStream stays null for the finally block.
            httpURLConnection.connect();
            if (!TextUtils.isEmpty(str2)) {
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(str2.getBytes());
                outputStream.flush();
            }
            // The status is stored in both code and resultCode; handleException later overwrites
            // code but keeps the status in resultCode. For any status other than 200, content is
            // not assigned here.
            int responseCode = httpURLConnection.getResponseCode();
            httpResult.code = responseCode;
            httpResult.resultCode = responseCode;
            if (responseCode == 200) {
                httpResult.content = readStream(httpURLConnection.getInputStream());
            }
        } catch (Exception e) {
            handleException(httpResult, e);
        } finally {
            IoUtils.disconnect(httpURLConnection);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResult;
    }

    /**
     * Here caller headers are added first, so the fixed header and ConnectionConfigurator override
     * any caller header with the same name. getResponseCode opens the connection implicitly. With
     * z false the body is never read and content ends up as an empty string.
     */
    public static HttpResult sendRequest(String str, Map<String, String> map, boolean z) {
        HttpResult httpResult = new HttpResult();
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            addHeaders(httpURLConnection, map);
            httpURLConnection.setRequestMethod(NativeDecoder.decodeToString(new byte[]{}, 145));
            httpURLConnection.setRequestProperty(NativeDecoder.decodeToString(new byte[]{}, 129), NativeDecoder.decodeToString(new byte[]{}, 111));
            ConnectionConfigurator.configure(httpURLConnection);
            int responseCode = httpURLConnection.getResponseCode();
            httpResult.code = responseCode;
            httpResult.resultCode = responseCode;
            StringBuilder sb = new StringBuilder();
            if (z) {
                inputStream = httpURLConnection.getInputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    // Each chunk of up to 1024 bytes is turned into a String and appended until
                    // read returns -1 at the end of the stream.
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    sb.append(new String(bArr, 0, read));
                }
            }
            httpResult.content = sb.toString();
        } catch (Exception e) {
            handleException(httpResult, e);
        } finally {
            IoUtils.disconnect(httpURLConnection);
            IoUtils.closeQuietly(inputStream);
        }
        return httpResult;
    }

    /**
     * Returns the whole stream as a string, or null after logging if reading fails; the stream is
     * closed in every case, so callers must not reuse it.
     */
    private static String readStream(InputStream inputStream) {
        try {
            return StreamReader.readFully(inputStream);
        } catch (IOException e) {
            Logger2.printStackTraceOnly(e);
            return null;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Example: a timeout before any response leaves code at 0, so resultCode becomes -1 and code
     * and content take the timeout error values. If a status such as 200 had already been stored,
     * resultCode keeps 200. Other exceptions get the unknown error code, with content built from
     * its message, a decoded separator and the exception description.
     */
    private static void handleException(@NonNull HttpResult httpResult, Exception exc) {
        int i = httpResult.code;
        if (i == 0) {
            i = -1;
        }
        httpResult.resultCode = i;
        httpResult.exception = exc;
        if (exc instanceof SocketTimeoutException) {
            httpResult.code = ErrorCodes.timeoutError.errorCode;
            httpResult.content = ErrorCodes.timeoutError.msg;
        } else {
            httpResult.code = ErrorCodes.unknownError.errorCode;
            httpResult.content = ErrorCodes.unknownError.msg + Base64Decoder.decode(new byte[]{}, 52) + ExceptionUtils.describe(exc);
        }
        // Stack traces are printed only when FrameworkConfig.DEBUG is set; otherwise the exception
        // is kept only in httpResult.exception.
        if (FrameworkConfig.DEBUG) {
            Logger2.printStackTraceOnly(exc);
        }
    }

    /**
     * Does nothing when either argument is null; each entry goes through setRequestProperty, which
     * replaces any value already set under that name.
     */
    private static void addHeaders(HttpURLConnection httpURLConnection, Map<String, String> map) {
        if (map == null || httpURLConnection == null) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Scans all response headers, lowercases each name and compares it with a decoded constant,
     * then parses the first value of a match as a long. Returns -1 when no matching header has a
     * parsable value. Reading the header fields makes the connection send the request.
     */
    private static long getContentLength(HttpURLConnection httpURLConnection) {
        String decodeToString = NativeDecoder.decodeToString(new byte[]{}, 238);
        for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null && decodeToString.equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable unused) {
                    // unparsable value: keep looking at the remaining headers
                }
            }
        }
        return -1L;
    }

    /**
     * Passes true so the response body is read into content.
     */
    public static HttpResult doGet(String str, Map<String, String> map) {
        return sendRequest(str, map, true);
    }

    /**
     * Builds a body from map2, where each value is URL-encoded by encode (null or empty values
     * become empty strings) and joined to its key; a null map2 means no body is sent.
     */
    public static HttpResult doPost(String str, Map<String, String> map, Map<String, String> map2) {
        String str2 = null;
        if (map2 != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map2.entrySet()) {
                String encode = encode(entry.getValue());
                sb.append(entry.getKey());
                StringHelpers.appendDecodedStr(new byte[]{61}, 16, sb, encode);
                sb.append(Base64Decoder.decode(new byte[]{}, 147));
            }
            // Cuts the final character off the built string, which is the tail of what was
            // appended after the last pair.
            str2 = sb.substring(0, sb.length() - 1);
        }
        return sendRequestWithBody(str, map, str2, false);
    }

    public static HttpResult doPost(String str, Map<String, String> map, JSONObject jSONObject) {
        // A null JSONObject gives a null body, which sendRequestWithBody skips writing; true
        // selects the other fixed header value.
        return sendRequestWithBody(str, map, jSONObject != null ? jSONObject.toString() : null, true);
    }

    /**
     * Returns true whenever no exception occurs, including when j is 0, in which case nothing is
     * read at all. IOExceptions go to the caller after the finally block closes both streams and
     * disconnects. The connect timeout is 10 s and the read timeout is 120 s. The caller's
     * outputStream is wrapped and closed here as well.
     */
    public static boolean downloadUrlToStream(String str, OutputStream outputStream, long j, AdHttpResponseListener adHttpResponseListener) throws IOException {
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            AdHttpResponseHelper.notifyResponseStart(adHttpResponseListener);
            httpURLConnection.setRequestProperty(Base64Decoder.decode(new byte[]{}, 118), Base64Decoder.decode(new byte[]{}, 224));
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(120000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestProperty(NativeDecoder.decodeToString(new byte[]{}, 186), Base64Decoder.decode(new byte[]{}, 61));
            httpURLConnection.setRequestProperty(Base64Decoder.decode(new byte[]{}, 103), Base64Decoder.decode(new byte[]{}, 31));
            ConnectionConfigurator.configure(httpURLConnection);
            // contentLength may be -1 and is passed unchanged to every progress callback as the
            // expected total.
            long contentLength = getContentLength(httpURLConnection);
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            byte[] bArr = new byte[1024];
            long j2 = 0;
            if (j > 0) {
                // positive limit: only read until more than j bytes arrived, nothing is written
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    j2 += read;
                    AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, j2, contentLength);
                    // Example: with j = 1500 and full 1024-byte reads, the total is 1024 after the
                    // first read and 2048 after the second, which exceeds 1500 and ends the loop.
                    // The progress callback's return value is ignored in this branch.
                    if (j2 > j) {
                        break;
                    }
                }
            } else if (j < 0) {
                // negative limit: copy everything until the listener asks to stop
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(bArr, 0, read);
                    }
                    j2 += read;
                    // A true return from the progress callback stops the copy early; the bytes of
                    // the current chunk have already been written.
                    if (AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, j2, contentLength)) {
                        break;
                    }
                }
                // Flushing here pushes buffered bytes to outputStream before notifyResponseEnd
                // runs.
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            // The end notification is sent on normal completion only; if an exception is thrown,
            // the listener gets no end call from here.
            AdHttpResponseHelper.notifyResponseEnd(adHttpResponseListener);
            return true;
        } finally {
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Returns an empty string for null or empty input, and also, after logging, when the decoded
     * charset name is not supported.
     */
    private static String encode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return URLEncoder.encode(str, NativeDecoder.decodeToString(new byte[]{}, 225));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }
}
