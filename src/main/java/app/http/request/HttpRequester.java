/*
 * Sends GET and POST requests and hands back HttpResponse objects, passing the network work to the
 * shared HttpClientManager singleton. Synchronous methods return a response directly. Async
 * methods either pass a null-checking callback wrapper to the manager, or run the synchronous call
 * on TaskExecutor and then hand the result to MainThreadPoster. The optional RequestConfig passed
 * at construction is stored and read back only by getConfig and buildHeaders.
 */
package app.http.request;

import android.text.TextUtils;
import android.util.Log;

import com.nativedecode.NativeDecoder;

import java.util.HashMap;
import java.util.Map;

import app.analytics.util.MainThreadPoster;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import thread.task.TaskExecutor;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HttpRequester {
    /**
     * Assigned nowhere in this class; every request goes through HttpClientManager.getInstance()
     * instead.
     */
    private OkHttpClient client;
    private RequestConfig config;

    public interface ResponseCallback {
        void onRequestFinish(HttpResponse response);
    }

    public HttpRequester() {
        this.config = new RequestConfig();
        initClient();
    }

    public HttpRequester(RequestConfig config) {
        this.config = config;
        initClient();
    }

    /**
     * Logs the URL and the body's toString() at info level under a decoded tag, then posts the
     * body. postBytes, postText and the JSON posts pass through here; postForm does not, so form
     * posts are not logged.
     */
    private HttpResponse executeRequest(String requestUrl, RequestBody body) {
        StringBuilder requestLog = new StringBuilder();
        StringHelpers.appendDecodedStrThree(new byte[]{}, 74, requestLog, requestUrl);
        requestLog.append(NativeDecoder.decodeToString(new byte[]{}, 152));
        requestLog.append(body.toString());
        Log.i(NativeDecoder.decodeToString(new byte[]{}, 161), requestLog.toString());
        return HttpClientManager.getInstance().executePostString(requestUrl, body);
    }

    public RequestConfig getConfig() {
        return this.config;
    }

    /**
     * Returns baseUrl unchanged when params is null. The first entry uses the separator decoded
     * from 143 and the joiner from 174, but only if baseUrl does not already contain that
     * separator. Every other entry uses the separator from 142 and the joiner from 48. For {a=1,
     * b=2} on a URL without the first separator, the result is baseUrl + S143 + "a" + J174 + "1" +
     * S142 + "b" + J48 + "2". If the URL already contains it, isFirst never becomes false and
     * every entry takes the second form.
     */
    public static String appendParams(String baseUrl, Map<String, String> params) {
        if (params == null) {
            return baseUrl;
        }
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (isFirst) {
                String separator = NativeDecoder.decodeToString(new byte[]{}, 143);
                if (!baseUrl.contains(separator)) {
                    urlBuilder.append(separator);
                    urlBuilder.append(entry.getKey());
                    urlBuilder.append(Base64Decoder.decode(new byte[]{}, 174));
                    urlBuilder.append(entry.getValue());
                    isFirst = false;
                    continue;
                }
            }
            urlBuilder.append(Base64Decoder.decode(new byte[]{}, 142));
            urlBuilder.append(entry.getKey());
            urlBuilder.append(NativeDecoder.decodeToString(new byte[]{}, 48));
            urlBuilder.append(entry.getValue());
        }
        return urlBuilder.toString();
    }

    /**
     * Only touches the singleton so that it exists before the first request.
     */
    private void initClient() {
        HttpClientManager.getInstance();
    }

    /**
     * Copies the config headers in map iteration order, then adds one fixed decoded header.
     * Headers.Builder.add appends rather than replaces, so a config header with the same name is
     * kept alongside it.
     */
    public Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (String key : this.config.getHeaders().keySet()) {
            builder.add(key, this.config.getHeaders().get(key));
        }
        builder.add(Base64Decoder.decode(new byte[]{}, 249), Base64Decoder.decode(new byte[]{}, 194));
        return builder.build();
    }

    public HttpResponse get(String requestUrl) {
        return get(requestUrl, null);
    }

    /**
     * Any exception is swallowed and turned into a default HttpResponse, so callers see statusCode
     * 500, a null body and empty strings instead of a throw.
     */
    public HttpResponse get(String requestUrl, Map<String, String> queryParams) {
        try {
            return HttpClientManager.getInstance().getWithParams(requestUrl, queryParams);
        } catch (Exception ex) {
            return new HttpResponse();
        }
    }

    /**
     * The wrapper lets a null callback be passed safely. Query parameters are always null here;
     * getWithParamsAsync puts them into the URL first.
     */
    public void getAsync(String requestUrl, final ResponseCallback callback) {
        HttpClientManager.getInstance().getAsync(requestUrl, null, new ResponseCallback() {
            @Override
            public void onRequestFinish(HttpResponse response) {
                if (callback != null) {
                    callback.onRequestFinish(response);
                }
            }
        }, "");
    }

    public void getWithParamsAsync(String requestUrl, Map<String, String> queryParams, final ResponseCallback callback) {
        getAsync(appendParams(requestUrl, queryParams), callback);
    }

    /**
     * A null map is treated as empty, which gives an empty form body. Entries whose key or value
     * is null or empty are dropped, so {a="", b="2"} sends only b=2.
     */
    public HttpResponse postForm(String requestUrl, Map<String, String> formParams) {
        if (formParams == null) {
            formParams = new HashMap<>();
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : formParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                formBuilder.add(key, value);
            }
        }
        return HttpClientManager.getInstance().executePostString(requestUrl, formBuilder.build());
    }

    /**
     * postForm runs on TaskExecutor, and only its finished response is posted through
     * MainThreadPoster. The callback therefore never runs on the worker.
     */
    public void postFormAsync(final String requestUrl, final Map<String, String> formParams, final ResponseCallback callback) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = HttpRequester.this.postForm(requestUrl, formParams);
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onRequestFinish(response);
                        }
                    }
                });
            }
        });
    }

    public HttpResponse postBytes(String requestUrl, String content) {
        // getBytes() uses the platform default charset. Unlike postText, this passes a byte array
        // to RequestBody.create.
        return executeRequest(requestUrl, RequestBody.create(MediaType.parse(NativeDecoder.decodeToString(new byte[]{}, 219)), content.getBytes()));
    }

    public HttpResponse postText(String requestUrl, String content) {
        return executeRequest(requestUrl, RequestBody.create(MediaType.parse(Base64Decoder.decode(new byte[]{}, 8)), content));
    }

    public HttpResponse postJson(String requestUrl, Map<String, String> formParams) {
        // new JSONObject(map) turns every value into a JSON string.
        return postJsonBody(requestUrl, new JSONObject(formParams).toString());
    }

    public HttpResponse postJsonBody(String requestUrl, String json) {
        return executeRequest(requestUrl, RequestBody.create(MediaType.parse(Base64Decoder.decode(new byte[]{}, 70)), json));
    }

    public void postJsonAsync(final String requestUrl, final Map<String, String> formParams, final ResponseCallback callback) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = HttpRequester.this.postJson(requestUrl, formParams);
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onRequestFinish(response);
                        }
                    }
                });
            }
        });
    }

    public void postJsonBodyAsync(final String requestUrl, final String json, final ResponseCallback callback) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = HttpRequester.this.postJsonBody(requestUrl, json);
                MainThreadPoster.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onRequestFinish(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * No media type is chosen here; the raw string and an empty final argument go straight to the
     * manager.
     */
    public void postJsonTextAsync(String requestUrl, String json, final ResponseCallback callback) {
        HttpClientManager.getInstance().postContentAsync(requestUrl, json, new ResponseCallback() {
            @Override
            public void onRequestFinish(HttpResponse response) {
                if (callback != null) {
                    callback.onRequestFinish(response);
                }
            }
        }, "");
    }
}
