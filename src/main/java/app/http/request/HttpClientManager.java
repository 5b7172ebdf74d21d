/*
 * Wraps one shared OkHttpClient and offers blocking and queued GET and POST calls over it. The
 * client is built once with timeouts from RequestConfig and with system proxies bypassed. Blocking
 * methods run the call on the caller's thread and copy status code, message and body into a fresh
 * HttpResponse. Queued methods hand the same kind of HttpResponse to a ResponseCallback on
 * OkHttp's dispatcher thread, and tag the call so cancelByTag can find it later. GET variants add
 * a parameter map to the URL through buildUrl; POST variants wrap text, bytes or form fields in a
 * RequestBody and go through executePost, executePostString or enqueuePost, which store the body
 * as bytes via setBody or as a string via setReason.
 */
package app.http.request;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.io.IOException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClientManager {

    /**
     * Log tag used by every log call in this class, read through getTag.
     */
    private static String TAG = "HttpClientManager";
    /**
     * Built once in the constructor and reused by every request, so all calls share one connection
     * pool and one dispatcher, whose running and queued call lists cancelByTag scans.
     */
    private OkHttpClient client;
    /**
     * Created lazily by getInstance under instanceLock.
     */
    private static HttpClientManager instance = null;
    private RequestConfig config;
    private static ReentrantLock instanceLock = new ReentrantLock();

    /**
     * 请求非法返回值
     */
    public static int invalidCode = -1;

    /**
     * Private so that instances come only from getInstance; RequestConfig supplies the three
     * timeouts, which are applied in seconds.
     */
    private HttpClientManager() {
        try {
            config = new RequestConfig();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder
                    .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
                    // 不使用系统代理
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {
        }
    }

    /**
     * The outer null check skips the lock once the instance exists; the inner check under the lock
     * stops two threads racing on the first call from each building a client.
     */
    public static HttpClientManager getInstance() {
        if (HttpClientManager.instance == null) {
            instanceLock.lock();
            if (HttpClientManager.instance == null) {
                HttpClientManager.instance = new HttpClientManager();
            }
            instanceLock.unlock();
        }
        return HttpClientManager.instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 新开线程执行post操作, 通过回调来获取结果
     */
    private void enqueuePost(String url, RequestBody body,
                             final HttpRequester.ResponseCallback callback,
                             String requestTag) {
        // Logs the target URL and the body description before the call is queued.
        StringBuilder logBuilder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 36, logBuilder, url);
        AppLogger.logDebug(getTag(), logBuilder.append(NativeDecoder.decodeToString(new byte[]{}, 233)).append(body.toString()).toString());
        try {
            // The request carries requestTag so cancelByTag can match it in the dispatcher's
            // lists.
            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .tag(requestTag)
                    .build();

            // One HttpResponse per call, declared final so the anonymous Callback can fill it in.
            final HttpResponse httpResponse = new HttpResponse();

            // enqueue returns at once; onFailure and onResponse run later on OkHttp's dispatcher
            // thread, so callback.onRequestFinish never runs on the caller's thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 16) + e.toString());
                    // With a null callback the outcome is only logged and the filled HttpResponse
                    // is dropped.
                    if (callback != null) {
                        // A failed call gets invalidCode (-1) and the exception message, and no
                        // body.
                        httpResponse.setStatusCode(invalidCode);
                        httpResponse.setMessage(e.getMessage());
                        callback.onRequestFinish(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    AppLogger.logDebug(getTag(), NativeDecoder.decodeToString(new byte[]{}, 57) + response.toString());
                    if (callback != null) {
                        httpResponse.setStatusCode(response.code());
                        httpResponse.setMessage(response.message());
                        // string() reads the whole body into memory and closes it, so it can be
                        // read only once.
                        httpResponse.setReason(response.body().string());
                        callback.onRequestFinish(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 将参数拼接到url后面
     */
    private String buildUrl(String url, Map<String, String> params) {
        // A null map returns the URL unchanged, and so does an empty map, because the loop never
        // runs.
        if (params == null) {
            return url;
        }
        StringBuilder buffer = new StringBuilder(url);
        boolean isFirst = true;
        // Entries are appended in the map's iteration order, with keys and values copied as given
        // and not URL-encoded. The first entry takes one separator pair unless the URL already
        // contains the string checked here; every later entry takes the second pair. If the URL
        // already contains that string, isFirst never flips, so every entry, the first included,
        // takes the second form. For example, {a=1, b=2} on a URL without it gives url + first
        // prefix + "a" + joiner + "1" + second prefix + "b" + joiner + "2".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (isFirst
                    && !url.contains(Base64Decoder.decode(new byte[]{}, 109))) {
                buffer.append(Base64Decoder.decode(new byte[]{}, 220));
                buffer.append(entry.getKey());
                buffer.append(NativeDecoder.decodeToString(new byte[]{}, 171));
                buffer.append(entry.getValue());
                isFirst = false;
                continue;
            }
            buffer.append(NativeDecoder.decodeToString(new byte[]{}, 186));
            buffer.append(entry.getKey());
            buffer.append(NativeDecoder.decodeToString(new byte[]{}, 244));
            buffer.append(entry.getValue());
        }
        return buffer.toString();
    }

    /**
     * 同步执行post请求, 响应体以字节形式保存
     */
    public HttpResponse executePost(String url, RequestBody body) {
        // Logs the URL and the body description, then builds a request with no requestTag, so
        // cancelByTag cannot reach it.
        StringBuilder logBuilder = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 53, logBuilder, url);
        AppLogger.logDebug(getTag(), logBuilder.append(NativeDecoder.decodeToString(new byte[]{}, 73)).append(body.toString()).toString());

        HttpResponse httpResponse = new HttpResponse();

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        try {
            // execute blocks the calling thread until a response arrives or a timeout expires.
            Response response = client.newCall(request).execute();
            httpResponse.setStatusCode(response.code());
            httpResponse.setMessage(response.message());
            // Stores the body as raw bytes; the string field is left unset.
            httpResponse.setBody(response.body().bytes());
        } catch (Exception e) {
            AppLogger.debugTrace(getTag(), e.getMessage());
        }
        return httpResponse;
    }

    /**
     * get请求, 直接返回请求结果
     */
    public HttpResponse getString(String url) {
        // Passes null params, so the URL is used as given and the body comes back as a string.
        return this.getWithParams(url, null);
    }

    /**
     * A null or empty tag returns at once. Otherwise each call whose tag equals the given one is
     * cancelled; untagged calls never match. OkHttp reports a cancelled queued call through
     * onFailure, so its callback receives invalidCode.
     */
    public void cancelByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        List<Call> calls = client.dispatcher().runningCalls();
        for (Call call : calls) {
            Object requestTag = call.request().tag();
            if (tag.equals(requestTag)) {
                call.cancel();
                AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 164) + tag);
            }
        }
        // Queued calls are checked separately because runningCalls leaves out calls still waiting
        // for a dispatcher slot.
        calls = client.dispatcher().queuedCalls();
        for (Call call : calls) {
            Object requestTag = call.request().tag();
            if (tag.equals(requestTag)) {
                call.cancel();
                AppLogger.logDebug(getTag(), NativeDecoder.decodeToString(new byte[]{}, 49) + tag);
            }
        }
    }

    /**
     * 新开线程执行post操作, 通过回调来接收结果
     */
    public void postTextAsync(String url, String text,
                              HttpRequester.ResponseCallback callback,
                              String requestTag) {
        // Wraps the text in a body with the decoded media type and sends it through enqueuePost,
        // so the callback gets the response body as a string.
        RequestBody body = RequestBody.create(MediaType.parse(Base64Decoder.decode(new byte[]{}, 3)), text);
        this.enqueuePost(url, body, callback, requestTag);
    }

    /**
     * 异步执行get请求
     */
    public void getBytesAsync(String url, Map<String, String> params, final HttpRequester.ResponseCallback callback, String requestTag) {
        // Works like getAsync, except the body is stored as bytes via setBody rather than as a
        // string.
        try {
            Request request = new Request.Builder()
                    .url(buildUrl(url, params))
                    .tag(requestTag)
                    .get()
                    .build();

            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 139) + e.toString());
                            if (callback != null) {
                                httpResponse.setStatusCode(invalidCode);
                                httpResponse.setMessage(e.getMessage());
                                callback.onRequestFinish(httpResponse);
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 249) + response.toString());
                            if (callback != null) {
                                httpResponse.setStatusCode(response.code());
                                httpResponse.setMessage(response.message());
                                // bytes() reads the whole body into memory and closes it.
                                httpResponse.setBody(response.body().bytes());
                                callback.onRequestFinish(httpResponse);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null map becomes an empty one, so an empty form is still posted. Entries whose key or
     * value is null or empty are dropped; for example {a="1", b=""} sends only a=1. The call
     * blocks, and the response body is kept as a string.
     */
    public HttpResponse postForm(String url, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        Set<Map.Entry<String, String>> entrySet = params.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();

            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                formBodyBuilder.add(key, value);
            }
        }
        return this.executePostString(url, formBodyBuilder.build());
    }

    /**
     * post方式发送二进制数据
     */
    public HttpResponse postBytes(String url, byte[] bytes) {
        // Blocking binary post whose response body is kept as bytes, because it goes through
        // executePost.
        RequestBody body = RequestBody.create(MediaType.parse(NativeDecoder.decodeToString(new byte[]{}, 24)), bytes);
        return this.executePost(url, body);
    }

    public HttpResponse postText(String url, String text) {
        // Blocking text post whose response body is kept as a string, through executePostString.
        RequestBody body = RequestBody.create(MediaType.parse(Base64Decoder.decode(new byte[]{}, 197)), text);
        return this.executePostString(url, body);
    }

    /**
     * 带参数的get请求
     * @param url    请求的Url
     * @param params 请求的参数
     */
    public HttpResponse getWithParams(String url, Map<String, String> params) {
        // Blocking GET with the params added by buildUrl; the request is untagged, so cancelByTag
        // cannot reach it.
        Request request = new Request.Builder()
                .url(buildUrl(url, params))
                .get()
                .build();

        HttpResponse httpResponse = new HttpResponse();
        try {
            Response response = client.newCall(request).execute();
            httpResponse.setStatusCode(response.code());
            httpResponse.setMessage(response.message());
            httpResponse.setReason(response.body().string());
        } catch (Exception e) {
            // On an exception the stack trace is printed and the partly filled HttpResponse is
            // still returned.
            e.printStackTrace();
        }
        return httpResponse;
    }

    /**
     * 异步执行get请求, 通过回调来获取结果
     */
    public void getAsync(String url, Map<String, String> params, final HttpRequester.ResponseCallback callback, String requestTag) {
        // Queued GET whose callback receives the body as a string; failures are reported with
        // invalidCode.
        try {
            Request request = new Request.Builder()
                    .url(buildUrl(url, params))
                    .tag(requestTag)
                    .get()
                    .build();

            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 242) + e.toString());
                            if (callback != null) {
                                httpResponse.setStatusCode(invalidCode);
                                httpResponse.setMessage(e.getMessage());
                                callback.onRequestFinish(httpResponse);
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 1) + response.toString());
                            if (callback != null) {
                                httpResponse.setStatusCode(response.code());
                                httpResponse.setMessage(response.message());
                                httpResponse.setReason(response.body().string());
                                callback.onRequestFinish(httpResponse);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行同步get方法, 返回请求结果
     */
    public HttpResponse getBytes(String url) {
        // Passes null params, so the URL is used as given and the body comes back as bytes.
        return this.getBytesWithParams(url, null);
    }

    public HttpResponse postContent(String url, String content) {
        // Blocking post of string content with its own decoded media type; the response body is
        // kept as a string.
        RequestBody body = RequestBody.create(MediaType.parse(NativeDecoder.decodeToString(new byte[]{}, 232)), content);
        return this.executePostString(url, body);
    }

    /**
     * 同步执行post请求, 响应体以字符串形式保存
     */
    public HttpResponse executePostString(String url, RequestBody body) {
        // Same steps as executePost, except the response body is read as a string and stored via
        // setReason, and setBody is left unset.
        StringBuilder logBuilder = new StringBuilder();
        StringHelpers.appendDecodedPrefix(new byte[]{}, 57, logBuilder, url);
        AppLogger.logDebug(getTag(), logBuilder.append(Base64Decoder.decode(new byte[]{}, 244)).append(body.toString()).toString());

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        HttpResponse httpResponse = new HttpResponse();
        try {
            Response response = client.newCall(request).execute();
            httpResponse.setStatusCode(response.code());
            httpResponse.setMessage(response.message());
            httpResponse.setReason(response.body().string());
        } catch (Exception e) {
            AppLogger.debugTrace(getTag(), e.getMessage());
        }
        return httpResponse;
    }

    /**
     * 异步方式发送字符串内容的Post
     */
    public void postContentAsync(String url, String content,
                                 HttpRequester.ResponseCallback callback,
                                 String requestTag) {
        // Queued counterpart of postContent, built with its own decoded media type and sent
        // through enqueuePost.
        RequestBody body = RequestBody.create(MediaType.parse(NativeDecoder.decodeToString(new byte[]{}, 130)), content);
        this.enqueuePost(url, body, callback, requestTag);
    }

    /**
     * A queued GET like getAsync that also sets request headers.
     */
    public void getAsyncWithHeaders(String url, Map<String, String> params, Map<String, String> headers,
                                    final HttpRequester.ResponseCallback callback, String requestTag) {
        try {
            Request.Builder rb = new Request.Builder()
                    .url(buildUrl(url, params))
                    .tag(requestTag)
                    .get();

            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Each header value is URL-encoded with the charset named by the decoded
                    // string, and keys are used as given; header() replaces any earlier value for
                    // the same name. A null value makes URLEncoder throw; the catch below absorbs
                    // it, so nothing is queued and the callback is never called.
                    rb.header(entry.getKey(), URLEncoder.encode(entry.getValue(), NativeDecoder.decodeToString(new byte[]{}, 231)));
                }
            }

            Request request = rb.build();

            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            AppLogger.logDebug(getTag(), NativeDecoder.decodeToString(new byte[]{}, 43) + e.toString());
                            if (callback != null) {
                                httpResponse.setStatusCode(invalidCode);
                                httpResponse.setMessage(e.getMessage());
                                callback.onRequestFinish(httpResponse);
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            AppLogger.logDebug(getTag(), Base64Decoder.decode(new byte[]{}, 4) + response.toString());
                            if (callback != null) {
                                httpResponse.setStatusCode(response.code());
                                httpResponse.setMessage(response.message());
                                httpResponse.setReason(response.body().string());
                                callback.onRequestFinish(httpResponse);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 带参数的get请求
     * @param url    请求的Url
     * @param params 请求的参数
     */
    public HttpResponse getBytesWithParams(String url, Map<String, String> params) {
        // Blocking GET with the params added by buildUrl; the body is stored as bytes, and on an
        // exception the partly filled HttpResponse is returned.
        Request request = new Request.Builder()
                .url(buildUrl(url, params))
                .get()
                .build();

        HttpResponse httpResponse = new HttpResponse();
        try {
            Response response = client.newCall(request).execute();
            httpResponse.setStatusCode(response.code());
            httpResponse.setMessage(response.message());
            httpResponse.setBody(response.body().bytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpResponse;
    }

    /**
     * post方式发送二进制数据
     */
    public HttpResponse postBinary(String url, byte[] bytes) {
        // Sends bytes like postBytes, but through executePostString, so the response body comes
        // back as a string rather than as bytes.
        RequestBody body = RequestBody.create(MediaType.parse(NativeDecoder.decodeToString(new byte[]{}, 27)), bytes);
        return this.executePostString(url, body);
    }
}
