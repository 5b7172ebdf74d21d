/*
 * Reads cached config responses and sends signed device data with extra values to a remote
 * service. A single lazily created instance owns an HTTP service whose client adds a
 * DecryptInterceptor and whose Gson uses an annotation-based field naming strategy. The three
 * cached readers switch to the IO dispatcher, look up a string by a decoded key, and parse it only
 * when it is non-empty. onEnd builds the device parameter list, appends the extras as JSON, signs
 * and encodes the list, then calls the service.
 */
package app.feature.remote.config.api.source.pagecache

import app.cache.room.CacheRepository
import com.nativedecode.NativeDecoder.Base64Decoder
import app.feature.api.ApiService
import app.feature.api.ParamSigner
import app.net.response.ApiResponse
import app.remote.config.AppConfig
import app.remote.config.RemoteConfig2
import app.remote.config.ReportConfig
import ads.config.model.AnnotationFieldNamingStrategy
import app.network.http.ApiFactory
import app.network.decrypt.DecryptInterceptor
import app.network.http.HttpLogger
import app.crypto.aes.JsonUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o00Oo0Oo.oOO0ooOo.oOO0ooOo.oOO0ooOo.oooOO0O0_2
import oo0oo0oo.O0O0Oo

class AdError2 private constructor() {

    /**
     * Built only on first access, so the client, Gson and base URL are set up on the first onEnd
     * call and reused afterwards.
     */
    private val cgRatings: ApiService by lazy {
        val gson = Gson().newBuilder().apply {
            setFieldNamingStrategy(AnnotationFieldNamingStrategy())
        }.create()

        val client = ApiFactory.buildClient { it.addInterceptor(DecryptInterceptor()) }

        O0O0Oo.o00o().apply {
            oooo0oOo(client)
            o0o00000(baseUrl())
            // adapter factory backed by the IO scheduler
            oooo0oOo.add(oooOO0O0_2.oOooo00o(Schedulers.io()))
            // Gson-based converter factory
            oOooo00o.add(oo0oo0oo.o0oo0OoO.oOO0ooOo.oOO0ooOo.oOooo00o(gson))
            oOO0ooOo(HttpLogger.create())
        }.oOooo00o().o00o(ApiService::class.java)
    }

    companion object {
        /**
         * The constructor is private, so this lazy property is the only way to get an instance.
         */
        val instance: AdError2 by lazy { AdError2() }

        fun baseUrl(): String = NativeDecoder.decodeToString(byteArrayOf(), 332)
    }

    suspend fun pausedFlag(): ApiResponse<RemoteConfig2>? = withContext(Dispatchers.IO) {
        // An empty cached string short-circuits to null, so callers get null when nothing is
        // stored.
        CacheRepository.getString(NativeDecoder.decodeToString(byteArrayOf(), 208))
            .takeIf { it.isNotEmpty() }
            ?.let {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
                // the nested RemoteConfig2 inside ApiResponse.
                JsonUtils.fromJson3<ApiResponse<RemoteConfig2>>(
                    it, object : TypeToken<ApiResponse<RemoteConfig2>>() {}.type
                )
            }
    }

    suspend fun recreatedFlag(): ApiResponse<AppConfig>? = withContext(Dispatchers.IO) {
        CacheRepository.getString(NativeDecoder.decodeToString(byteArrayOf(), 249))
            .takeIf { it.isNotEmpty() }?.let {
                JsonUtils.fromJson3<ApiResponse<AppConfig>>(
                    it, object : TypeToken<ApiResponse<AppConfig>>() {}.type
                )
            }
    }

    suspend fun finishedFlag(): ApiResponse<ReportConfig>? = withContext(Dispatchers.IO) {
        CacheRepository.getString(NativeDecoder.decodeToString(byteArrayOf(), 225))
            .takeIf { it.isNotEmpty() }?.let {
                JsonUtils.fromJson3<ApiResponse<ReportConfig>>(
                    it, object : TypeToken<ApiResponse<ReportConfig>>() {}.type
                )
            }
    }

    suspend fun onEnd(
        extras: List<Any>,
        adError: AdError2,
    ) = withContext(Dispatchers.IO) {
        val list = ParamSigner.getDeviceParams()

        val jsonString = JsonUtils.toJson2(extras)
        // A null JSON result becomes an empty string, so the entry is still added to the list.
        list.add(Base64Decoder.decode(byteArrayOf(), 192) to (jsonString ?: ""))

        // The appended extras entry is part of the list passed to signAndEncode.
        ParamSigner.signAndEncode(list).let { encrypted ->
            try {
                // The call goes through the cgRatings of the instance passed in, and await
                // suspends until the request finishes.
                adError.cgRatings.fetchAsync(encrypted).await()
            } catch (error: Exception) {
                ApiResponse.create(message = error.message.toString())
            }
        }
    }
}
