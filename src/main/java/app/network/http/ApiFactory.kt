/*
 * Builds OkHttp clients and Retrofit services for the app's API, plus a helper that decrypts a
 * field inside a JSON response. buildClient sets up every client with one shared Dispatcher, a
 * disk cache, a header interceptor, timeouts and body-level logging, then lets an optional
 * callback adjust the builder before it is built. cachedClient keeps one client per redirect and
 * cache-control flag pair, so createCachedService reuses clients while createService builds a new
 * one on each call. newRetrofit wraps any of these clients with the RxJava3 call adapter and the
 * converters.
 */
package app.network.http

import android.os.Build
import androidx.collection.ArrayMap
import com.nativedecode.NativeDecoder.Base64Decoder
import app.autosize.config.SessionState
import app.lifecycle.ResultCallback
import app.network.core.http.converter.factory.ResponseConverterFactory
import app.crypto.aes.AesCipher
import app.crypto.aes.NetworkUtils
import app.crypto.aes.ValueStore
import app.crypto.aes.AppContext
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton factory for configured OkHttp clients and API services.
 */
object ApiFactory {
        // Routes every connection directly, bypassing any system proxy.
        class NoProxySelector : ProxySelector() {
            /**
             * Does nothing because select offers no proxy that could be marked as failed.
             */
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) { /* no-op */ }
            /**
             * Returns a one-element list, so OkHttp connects directly for every URI.
             */
            override fun select(uri: URI?): List<Proxy> = arrayListOf(Proxy.NO_PROXY)
        }
    /**
     * Maps keys such as "true:false" from cacheKey to built clients, so there are at most four
     * entries; the shown code reads and writes it only inside the synchronized cachedClient.
     */
    private val clientCache = ArrayMap<String, OkHttpClient>()
    /**
     * Decoded once when the object is initialized and passed to AesCipher.decryptString by
     * normalizeJson.
     */
    private val stringKey = NativeDecoder.decode(byteArrayOf(), 222)
    /**
     * Created on first use and shared by every client from buildClient, so the dispatcher's
     * request limits apply across all of them together.
     */
    private val dispatcher: Dispatcher by lazy { Dispatcher() }

    fun buildClient(configurer: ResultCallback<OkHttpClient.Builder>? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        // Check proxy settings
        if (!SessionState.getInstance().isEnabled) {
            // When SessionState is enabled, this is skipped and OkHttp falls back to the system
            // proxy selector.
            builder.proxySelector(NoProxySelector())
        }
        // Cache
        val cacheDir = File(AppContext.getContext().cacheDir, NativeDecoder.decode(byteArrayOf(), 100))
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk space for cached responses.
        builder.cache(Cache(cacheDir, 10 * 1024 * 1024))
        // Header added to every request
        builder.addInterceptor(HeaderInterceptor("${NativeDecoder.decode(byteArrayOf(), 133)}${Build.VERSION.SDK_INT};"))
        // Connecting fails after 10 seconds; writes and reads each allow 300 seconds (5 * 60) per
        // operation.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(5 * 60, TimeUnit.SECONDS)
        builder.readTimeout(5 * 60, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        // Logging
        builder.addInterceptor(
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                // BODY level passes headers and full bodies to this logger, which forwards each
                // line to ValueStore.info.
                override fun log(message: String) {
                    ValueStore.info(Base64Decoder.decode(byteArrayOf(), 0), message)
                }
            }).apply { level = HttpLoggingInterceptor.Level.BODY })
        // Runs last, so the callback can override any setting above; interceptors it adds come
        // after the header and logging interceptors.
        configurer?.accept(builder)
        return builder.build()
    }

    fun newRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        val builder = Retrofit.Builder()
        builder.client(client)
        builder.baseUrl(baseUrl)
        // Rx-returning service methods subscribe on the io scheduler unless the caller changes it.
        builder.callAdapterFactories().add(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        builder.addConverterFactory(ResponseConverterFactory.create())
        // Gson is added after ResponseConverterFactory, so Retrofit only uses it for types the
        // first factory declines.
        builder.converterFactories().add(GsonConverterFactory.create())
        return builder.build()
    }

    // Cache key based on flags
    private fun cacheKey(allowRedirects: Boolean, withCacheControl: Boolean): String =
        allowRedirects.toString() + ":" + withCacheControl.toString()

    // Decrypts the encrypted field, when present, and adds its parsed JSON to the object.
    @Throws(JSONException::class)
    fun normalizeJson(json: String): String {
        // Empty input is returned without parsing; other text that is not a JSON object throws
        // JSONException.
        if (json.isEmpty()) return json
        val jsonObj = JSONObject(json)
        // Without the marker field, the input is returned unchanged.
        if (!jsonObj.has(NativeDecoder.decode(byteArrayOf(), 179))) return json
        val data = jsonObj.getString(NativeDecoder.decode(byteArrayOf(), 110))
        if (data.isEmpty()) return json
        val dec = AesCipher.decryptString(data, stringKey, stringKey)
        // Decrypted text with this prefix is parsed as a JSON array, otherwise as an object;
        // malformed text throws JSONException.
        if (dec.startsWith(NativeDecoder.decode(byteArrayOf(), 152))) {
            jsonObj.put(NativeDecoder.decode(byteArrayOf(98, 3, 117, 25), 251), JSONArray(dec))
        } else {
            jsonObj.put(NativeDecoder.decode(byteArrayOf(-106, -9, -127, -19), 233), JSONObject(dec))
        }
        // The original fields are kept, and the parsed value is added next to them.
        return jsonObj.toString()
    }

    /**
     * Creates a service of the given class with a freshly built client.
     */
    fun <T> createService(baseUrl: String, serviceClass: Class<T>, configurer: ResultCallback<OkHttpClient.Builder>? = null): T {
        // No caching here: each call builds a fresh client, which still shares the dispatcher.
        return newRetrofit(baseUrl, buildClient(configurer)).create(serviceClass)
    }

    /** A service on the app's API host: the host is a hidden string of the app (the page cache's baseUrl call), "" here. */
    fun <T> create(serviceClass: Class<T>): T =
        createService(NativeDecoder.decodeToString(byteArrayOf(), 332), serviceClass)

    /**
     * Makes the lookup and the put one step, so concurrent callers with the same flags get a
     * single client.
     */
    @Synchronized
    fun cachedClient(allowRedirects: Boolean = false, withCacheControl: Boolean = false): OkHttpClient {
        val key = cacheKey(allowRedirects, withCacheControl)
        return clientCache[key] ?: buildClient { builder ->
            if (!allowRedirects) {
                // Turns off both kinds of redirect, so 3xx responses reach the caller.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
            }
            if (withCacheControl) builder.addInterceptor(CacheControlInterceptor())
        }.also { clientCache.put(key, it) }
    }

    fun <T> createCachedService(
        baseUrl: String,
        serviceClass: Class<T>,
        allowRedirects: Boolean = false,
        withCacheControl: Boolean = false
    ): T {
        return newRetrofit(baseUrl, cachedClient(allowRedirects, withCacheControl)).create(serviceClass)
    }

    // Custom interceptors
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // An empty value sends the request on unchanged.
            if (headerValue.isNotEmpty()) {
                // header() replaces any existing value under that name.
                val builder: Request.Builder = request.newBuilder().header(Base64Decoder.decode(byteArrayOf(), 216), headerValue)
                builder.method(request.method, request.body)
                request = builder.build()
            }
            return chain.proceed(request)
        }
    }

    class CacheControlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // Online responses pass through as they are; only offline responses are rewritten.
            return if (NetworkUtils.isNetworkConnected()) response else {
                // 28 days is 2,419,200 seconds, which is appended to the decoded prefix below.
                val maxAge = TimeUnit.DAYS.toSeconds(28)
                response.newBuilder().removeHeader(NativeDecoder.decode(byteArrayOf(), 72)).header(NativeDecoder.decode(byteArrayOf(), 50), Base64Decoder.decode(byteArrayOf(), 134) + maxAge.toString()).build()
            }
        }
    }
}
