package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The reporting core's OkHttp client: posts a gzipped event batch and hands back the server's answer. */
public class HttpClient {
    private static final HttpClient instance = new HttpClient();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static HttpClient getInstance() {
        return instance;
    }

    public Response postGzip(String url, byte[] body) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("Content-Encoding", "gzip")
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), body))
                .build();
        return client.newCall(request).execute();
    }
}
