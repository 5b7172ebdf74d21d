/*
 * Fetches and reads remote configuration, ad-loader settings, app config, report events and typed
 * messages for callers of SuspendApiService. Network methods build device or app parameters
 * through ParamSigner, sign them, and await the matching ApiService call on the IO dispatcher.
 * Most of them turn a thrown exception into an ApiResponse built from the exception message, so
 * callers usually get a response object instead of an exception. Cached readers load a JSON string
 * through CacheLookup under a key derived from the SDK key, normalize it with ApiFactory and parse
 * it with the shared Gson instance. The remaining predicates take responses from these methods and
 * decide whether their contents are usable.
 */
package app.feature.api.suspend

import androidx.lifecycle.MutableLiveData
import app.ads.AdManager
import app.binding.logging.logDebug
import app.cache.room.CacheRepository
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.init.AnalyticsLogger
import app.core.init.ExternalCacheManager
import app.core.init.SdkManager
import app.crypto.aes2.CacheLookup
import app.config.xml.RomChecks
import app.feature.api.ApiService
import app.feature.api.ParamSigner
import app.feature.api.suspend.SuspendApiService
import app.log2.Log2
import app.net.response.ApiResponse
import app.net.response.TypedMessage
import app.crypto.aes.AppContext as ContextHolder
import app.network.http.ApiFactory
import app.binding.logging.TagLogger as StringHolder
import app.remote.config.ReportConfig as AdLoaderService
import app.remote.config.AppConfig
import app.remote.config.ErrorMapper
import app.remote.config.RankConfig
import app.remote.config.RemoteConfig2
import app.remote.config.ReportEvent
import app.logging.config.Setting
import app.network.pagecache.loadSettingsCoroutine
import com.yzs.phonefont.BuildConfig
import com.google.gson.GsonBuilder
import com.nativedecode.NativeDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class RemoteDataSource : SuspendApiService {

    /**
     * These values are computed once, when the companion is first initialized. sdkTag reads
     * SdkManager.instance at that moment, so SdkManager must already be usable by then.
     */
    companion object {
        val sdkTag = SdkManager.instance.sdkTag

        @JvmField
        val CACHE_KEY = NativeDecoder.decodeToString(byteArrayOf(), 82)

        private val TOKEN_KEY = NativeDecoder.decodeToString(byteArrayOf(), 130)

        private val REFRESH_KEY = Base64Decoder.decode(byteArrayOf(), 218)

        private val FALLBACK_VALUE =
            NativeDecoder.decodeToString(byteArrayOf(), 203)

        private val EMPTY_VALUE =
            NativeDecoder.decodeToString(byteArrayOf(), 190)
    }

    /**
     * Gson and the Retrofit-style service are both created on first use and then reused by every
     * call on this instance, so constructing RemoteDataSource does no factory work.
     */
    private val gson by lazy { GsonBuilder().create() }
    private val apiService: ApiService by lazy { ApiFactory.create(ApiService::class.java) }

    private fun isAdReady(): Boolean = AdManager.isReady

    /**
     * There are three outcomes. A network exception is logged and returned as an error response. A
     * response with null data is logged and may also trigger sendMessage. A response with data has
     * its params and code logged. In every case except the exception paths, the service response
     * itself is returned.
     */
    override suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig2> = withContext(Dispatchers.IO) {
        val deviceParams = ParamSigner.getDeviceParams()

        val keyType = NativeDecoder.decodeToString(byteArrayOf(), 68)
        val value = if (isAdReady()) {
            NativeDecoder.decodeToString(byteArrayOf(), 164)
        } else {
            NativeDecoder.decodeToString(byteArrayOf(), 203)
        }

        // The pair is built but not added to the request parameters
        keyType to value

        // The signing variant depends on ExternalCacheManager.shouldEnable(), so the encoded
        // request can differ between runs with that flag on and off.
        val encrypted = ParamSigner.signWithFlag(ExternalCacheManager.shouldEnable(), deviceParams)

        Log2.info(Base64Decoder.decode(byteArrayOf(), 25) + deviceParams)

        val response = try {
            apiService.getResource(encrypted).await()
        } catch (e: Exception) {
            AnalyticsLogger.logEvent(
                tag = NativeDecoder.decodeToString(byteArrayOf(), 147),
                msg = ErrorMapper.toErrorMap(e)
            )
            // return@withContext leaves the IO block early. When e.message is null, toString()
            // produces the text "null", and that text becomes the message.
            return@withContext ApiResponse.factory.create(message = e.message.toString())
        }

        try {
            if (response.data == null) {

                // The analytics tag and message map are picked by response.isSuccess(), so a
                // success status with no data is logged differently from a failure status.
                val (tag, msg1) = if (response.isSuccess()) {

                    Base64Decoder.decode(byteArrayOf(), 62) to ErrorMapper.toMessageMap(Base64Decoder.decode(byteArrayOf(), 211))
                } else {

                    Base64Decoder.decode(byteArrayOf(80, 86, 77, 57, 87, 84, 57, 107, 75, 101, 71,
                        117, 114, 80, 103, 73, 74, 122, 73, 49, 48, 67, 76, 86, 66, 81, 61, 61, 10),249) to ErrorMapper.toMessageMap(Base64Decoder.decode(byteArrayOf(), 158))
                }

                AnalyticsLogger.logEvent(tag, msg1)

                // Only codes 408 and 412 yield a message for sendMessage. For example, code 500
                // with null data is logged once and then returned immediately without sendMessage.
                val msg = when(response.code) {
                    408 -> Base64Decoder.decode(byteArrayOf(99, 104, 116, 113, 68, 70, 115, 75, 100, 74, 122, 84, 48, 89, 86, 49, 87, 108, 108, 76, 110, 110, 75, 70, 82, 69, 111, 61, 10),152)
                    412 -> Base64Decoder.decode(byteArrayOf(56, 112, 118, 113, 106, 78, 117, 75, 57, 66, 120, 84, 85, 81, 88, 49, 50, 116, 84, 84, 77, 116, 115, 103, 53, 56, 66, 107, 72, 89, 119, 107, 10),220)
                    else -> {
                        return@withContext response
                    }
                }
                AnalyticsLogger.sendMessage(msg)

            }else{
                val msg2 = Base64Decoder.decode(byteArrayOf(115, 78, 87, 109, 57, 74, 80, 66, 106, 69, 81, 76, 67, 86, 50, 116, 103, 103, 61, 61, 10),33)

                // When data.params is null, a decoded fallback string is logged in its place, so
                // the map never holds a null value.
                AnalyticsLogger.logEvent(msg2, hashMapOf(
                    Base64Decoder.decode(byteArrayOf(), 16) to (response.data?.params ?: Base64Decoder.decode(byteArrayOf(), 94)).toString(),
                    NativeDecoder.decodeToString(byteArrayOf(), 155) to response.code.toString()
                ))
            }
        } catch (e: Exception) {
            // Exceptions thrown while logging are also caught here, so logging failures reach the
            // caller as an error response rather than an exception.
            AnalyticsLogger.logEvent(
                tag = NativeDecoder.decodeToString(byteArrayOf(), 147),
                msg = ErrorMapper.toErrorMap(e)
            )
            return@withContext ApiResponse.factory.create(message = e.message.toString())
        }
        response
    }

    /**
     * Reads the config previously stored in the cache without touching the network. The lookup key
     * comes from StringHelpers.appendDecoded applied to a builder that already holds the SDK key.
     */
    override suspend fun fetchCachedResource(): ApiResponse<RemoteConfig2> = withContext(Dispatchers.IO) {
        val cacheKey = StringHelpers.appendDecoded(
            byteArrayOf(), 209, StringBuilder().append(SdkManager.instance.getSdkKey())
        )

        val loaded = CacheLookup.loadValue(
            ContextHolder.context, cacheKey, NativeDecoder.decodeToString(byteArrayOf(), 126)
        )
        StringHolder.instance.logDebug(
            NativeDecoder.decodeToString(byteArrayOf(), 170),
            NativeDecoder.decodeToString(byteArrayOf(), 68) + loaded
        )

        val json = loaded.value
        // A null or empty cached value returns an error response carrying loaded.label, and no
        // parsing is attempted.
        if (json.isNullOrEmpty()){
           return@withContext ApiResponse.factory.create(message = loaded.label)
        }
        try {
            val clean = ApiFactory.normalizeJson(json)
            val msg = Base64Decoder.decode(byteArrayOf(119, 98, 72, 68, 106, 101, 113, 54, 122, 103, 120, 76, 98,
                106, 72, 89, 47, 65, 61, 61, 10),4)

            StringHolder.instance.logDebug(msg, buildString {
                    append(Base64Decoder.decode(byteArrayOf(81, 105, 100, 69, 76, 87, 69, 54, 84, 111, 84, 82, 48, 90, 100, 78,
                    97, 107, 53, 75, 116, 70, 80, 110, 73, 83, 71, 75, 56, 50, 88, 68, 107, 83, 56, 61, 10),118))
                append(clean)
            }
            )

            // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds
            // ApiResponse<RemoteConfig2> with a typed data field instead of generic maps.
            val type = object : com.google.gson.reflect.TypeToken<ApiResponse<RemoteConfig2>>() {}.type
            gson.fromJson(clean, type)
        } catch (e: Exception) {
            // Any failure in normalizing or parsing is printed and replaced by an error response,
            // so malformed cache content never escapes as an exception.
            e.printStackTrace()
            ApiResponse.factory.create(message = NativeDecoder.decodeToString(byteArrayOf(), 36))
        }
    }

    /**
     * Follows the same logging flow as fetchRemoteConfig. The differences are that a network
     * exception returns at once with code 0 and no analytics event, and that the device params are
     * copied into a mutable list first.
     */
    override suspend fun fetchResource(): ApiResponse<RemoteConfig2> = withContext(Dispatchers.IO) {

        val deviceParams = ParamSigner.getDeviceParams().toMutableList()

        val encrypted = ParamSigner.signWithFlag(ExternalCacheManager.shouldEnable(), deviceParams)
        Log2.info(Base64Decoder.decode(byteArrayOf(74, -80, -18, -11, 68, 37),25)+deviceParams)

        val response = try {
            apiService.getResource(encrypted).await()
        } catch (e: Exception) {
            return@withContext ApiResponse.factory.create(0, e.message.toString())
        }

        try {
            if (response.data == null) {

                val (tag, msg1) = if (response.isSuccess()) {
                    Base64Decoder.decode(byteArrayOf(85, -25, -55, -71, -77),62) to ErrorMapper.toMessageMap(Base64Decoder.decode(byteArrayOf(-4, 66, -94, -78),211))
                } else {
                    Base64Decoder.decode(byteArrayOf(80, 86, 77, 57, 87, 84, 57, 107, 75, 101, 71,
                        117, 114, 80, 103, 73, 74, 122, 73, 49, 48, 67, 76, 86, 66, 81, 61, 61, 10),249) to ErrorMapper.toMessageMap(Base64Decoder.decode(byteArrayOf(-107, 98, -112, -123),158))
                }

                AnalyticsLogger.logEvent(tag, msg1)

                val msg = when(response.code) {
                    408 -> Base64Decoder.decode(byteArrayOf(99, 104, 116, 113, 68, 70, 115, 75, 100, 74, 122, 84, 48, 89, 86, 49, 87, 108, 108, 76, 110, 110, 75, 70, 82, 69, 111, 61, 10),152)
                    412 -> Base64Decoder.decode(byteArrayOf(56, 112, 118, 113, 106, 78, 117, 75, 57, 66, 120, 84, 85, 81, 88, 49, 50, 116, 84, 84, 77, 116, 115, 103, 53, 56, 66, 107, 72, 89, 119, 107, 10),220)
                    else -> {
                        return@withContext response
                    }
                }
                AnalyticsLogger.sendMessage(msg)

            }else{
                val msg2 = Base64Decoder.decode(byteArrayOf(115, 78, 87, 109, 57, 74, 80, 66, 106, 69, 81, 76, 67, 86, 50, 116, 103, 103, 61, 61, 10),33)

                AnalyticsLogger.logEvent(msg2, mapOf(
                    NativeDecoder.decodeToString(byteArrayOf(45, -24), 16) to response.data?.params.toString(),
                    NativeDecoder.decodeToString(byteArrayOf(30, -92, 66, 46, -29), 155) to response.code.toString()
                ))
            }
        } catch (e: Exception) {
            AnalyticsLogger.logEvent(
                tag = NativeDecoder.decodeToString(byteArrayOf(47, -61), 147),
                msg = ErrorMapper.toErrorMap(e)
            )
            // Logging failures in this path also produce code 0, which matches the network-failure
            // path above.
            return@withContext ApiResponse.factory.create(0, e.message.toString())
        }
        response
    }

    /**
     * Uses signAndEncode without the external-cache flag. The try expression is the value of the
     * withContext block, so either the service response or the error response is returned.
     */
    override suspend fun fetchAdLoaderSettings(): ApiResponse<AdLoaderService> = withContext(Dispatchers.IO) {
        val deviceParams = ParamSigner.getDeviceParams()

        val actionValue = NativeDecoder.decodeToString(byteArrayOf(), 97)
        val key = SdkManager.instance.getHostInfo()

        // The pair is built but not added to the request parameters
        actionValue to key

        val signed = ParamSigner.signAndEncode(deviceParams)
        try {
            apiService.getAdLoaderService(signed).await()
        }catch (e:Exception){
            ApiResponse.factory.create(message = e.message.toString())
        }

    }

    /**
     * Returns a success wrapping a freshly constructed AdLoaderService, with no network or cache
     * access.
     */
    override suspend fun loadDefaultAdLoaderService(): ApiResponse<AdLoaderService> = withContext(Dispatchers.IO) {
        ApiResponse.factory.success(AdLoaderService())
    }

    override suspend fun fetchAppConfig(): ApiResponse<AppConfig> = withContext(Dispatchers.IO) {

        // Uses the app parameter set instead of the device parameter set that the other fetch
        // methods sign.
        val encrypted = ParamSigner.signAndEncode(ParamSigner.getAppParams())

        try {
            apiService.getAppConfig(encrypted).await()
        }catch (e:Exception){
            ApiResponse.factory.create(0,e.message.toString())
        }

    }

    /**
     * Requests the report event with signed device parameters. A failure becomes an error response
     * carrying the exception message.
     */
    override suspend fun fetchSettings(): ApiResponse<ReportEvent> = withContext(Dispatchers.IO) {
        val deviceParams = ParamSigner.getDeviceParams()
        val keyType = Base64Decoder.decode(byteArrayOf(), 20)
        // The pair is built but not added to the request parameters
        keyType to RomChecks.getRomInfo().romType
        val encrypted = ParamSigner.signAndEncode(deviceParams)
        try {
            apiService.getReportEvent(encrypted).await()
        }catch (e:Exception){
            ApiResponse.factory.create(message = e.message.toString())
        }

    }

    /**
     * Uses the same cache-then-parse pattern as fetchCachedResource, but without debug logging.
     * The if/else is the block's result.
     */
    override suspend fun readStoredReportEvent(): ApiResponse<ReportEvent> = withContext(Dispatchers.IO) {

        val cacheKey = StringHelpers.appendDecoded(
            byteArrayOf(), 184, StringBuilder().append(SdkManager.instance.getSdkKey())
        )
        val loaded = CacheLookup.loadValue(ContextHolder.context, cacheKey, Base64Decoder.decode(byteArrayOf(), 191))

        val json = loaded.value
        if (json.isNullOrEmpty()){
            ApiResponse.factory.create(message = loaded.label)
        }else{

            try {
                val clean = ApiFactory.normalizeJson(json)
                val type = object : com.google.gson.reflect.TypeToken<ApiResponse<ReportEvent>>() {}.type
                gson.fromJson(clean, type)
            } catch (e: Exception) {
                e.printStackTrace()
                ApiResponse.factory.create(message = Base64Decoder.decode(byteArrayOf(), 212))
            }

        }

    }

    /**
     * Setting.apply runs on the Main dispatcher, and only for a successful response. The response
     * is then returned unchanged from the IO context, whether or not it was applied.
     */
    override suspend fun readCachedReportEvent(): ApiResponse<ReportEvent> = withContext(Dispatchers.IO) {
        val resp = readStoredReportEvent()
        val success = run {
                           resp.isSuccess()
        }

        if (success) {
            withContext(Dispatchers.Main) {
                Setting.apply(resp)
            }
        }
        resp
    }

    override suspend fun loadSettingsWithTimeout(): ApiResponse<AppConfig> = withContext(Dispatchers.IO) {
            // The parameters are signed before the timed attempt, so they are ready if the network
            // fallback below is needed.
            val encrypted = ParamSigner.signAndEncode(ParamSigner.getAppParams())

            try {

                val settingReady = AppConfig()

                val onSettingsLoadedCallback = MutableLiveData<ApiResponse<AppConfig>>()

                // withTimeoutOrNull cancels loadSettingsCoroutine after 3000 ms and yields null.
                // In that case the signed app-config request is made instead.
                val success = withTimeoutOrNull(3000) {
                    loadSettingsCoroutine(settingReady, onSettingsLoadedCallback)
                }

                if (success != null){
                    // When the timed load finishes, a value posted to the LiveData takes priority.
                    // Without one, settingReady is wrapped as a success.
                    onSettingsLoadedCallback.value?:ApiResponse.factory.success(settingReady)
                }else {
                    apiService.getAppConfig(encrypted).await()
                }
            }catch (e:Exception){
                ApiResponse.factory.create(message = e.message.toString())
            }

    }

    /**
     * Builds an ad-loader response locally, with no dispatcher switch and no I/O, and marks it
     * code 200. delayRank gets five entries. The last four carry durations in seconds: 1, 12, 24
     * and 48 hours become "3600", "43200", "86400" and "172800".
     */
    override suspend fun buildAdLoaderService(): ApiResponse<AdLoaderService> {
        val payload = AdLoaderService().apply {
            val timeType = NativeDecoder.decodeToString(byteArrayOf(), 150)
            val type30 = NativeDecoder.decodeToString(byteArrayOf(), 184)


            this.delayRank = mutableListOf<RankConfig>().apply {
                add(RankConfig(timeType, type30))
                add(
                    RankConfig(
                        NativeDecoder.decodeToString(byteArrayOf(), 86),
                        TimeUnit.HOURS.toSeconds(1).toString()
                    )
                )
                add(
                    RankConfig(
                        Base64Decoder.decode(byteArrayOf(), 241),
                        TimeUnit.HOURS.toSeconds(12).toString()
                    )
                )
                add(
                    RankConfig(
                        NativeDecoder.decodeToString(byteArrayOf(), 218),
                        TimeUnit.HOURS.toSeconds(24).toString()
                    )
                )
                add(
                    RankConfig(
                        NativeDecoder.decodeToString(byteArrayOf(), 108),
                        TimeUnit.HOURS.toSeconds(48).toString()
                    )
                )
            }
        }
        return ApiResponse<AdLoaderService>().apply {
            code = 200
            message = NativeDecoder.decodeToString(byteArrayOf(), 36)
            data = payload
        }
    }

    /**
     * Returns true when the top-level reportMsg is non-empty. Otherwise it returns true when data
     * has a non-empty eventUrl or reportMsg. For example, reportMsg "" with data.eventUrl "x"
     * gives true, while null data gives false.
     */
    override suspend fun checkNonEmptyToken(eventData: ApiResponse<ReportEvent>) = withContext(Dispatchers.IO) {
        val oldToken = eventData.reportMsg

        val shouldExecute = if (oldToken != null && oldToken != "" ) true
        else {
            val data = eventData.data

            if (data == null) false
            else data.eventUrl?.isNotEmpty() == true || data.reportMsg?.isNotEmpty() == true
            }
        shouldExecute
    }

    /**
     * The top-level token is checked first, and data.token only when the top-level one is null or
     * empty. A null data gives false.
     */
    override suspend fun hasAppConfigToken(eventData: ApiResponse<AppConfig>) = withContext(Dispatchers.IO) {
        val oldToken = eventData.token

        if (!oldToken.isNullOrEmpty()) true
        else eventData.data?.token?.isNotEmpty() == true

    }

    /**
     * Yields true when data is null, or when ruleOutList is null or empty.
     */
    override suspend fun showToast(response: ApiResponse<AdLoaderService>) = withContext(Dispatchers.IO) {
        (response.data?.ruleOutList.isNullOrEmpty())
    }

    /**
     * Yields true only for a success code with data and pkg both present and pkg empty. A null
     * data or null pkg makes the comparison with true false.
     */
    override suspend fun isResourceValid(response: ApiResponse<RemoteConfig2>) = withContext(Dispatchers.IO) {
        response.isSuccessCode() && response.data?.pkg?.isNullOrEmpty() == true

    }

    /**
     * There is no try/catch here, so exceptions from getRemoteConfig or await reach the caller,
     * unlike the other fetch methods. The host info and build version name are sent alongside the
     * caller's list.
     */
    override suspend fun fetchByList(params: List<Any?>): ApiResponse<Any?> = withContext(Dispatchers.IO){

        val  response1 =  apiService.getRemoteConfig(SdkManager.instance.getHostInfo(),BuildConfig.VERSION_NAME,params).await()
        response1 as ApiResponse<Any?>

    }

    /**
     * Signs the device parameters and awaits the typed-message list. Exceptions become an error
     * response carrying their message.
     */
    override suspend fun fetchTypedMessages(): ApiResponse<List<TypedMessage>> = withContext(Dispatchers.IO){

        val signed =  ParamSigner.signAndEncode(ParamSigner.getDeviceParams())
        try {
            val response1 =  apiService.getTypedMessages(signed).await()
            response1
        }catch (e:Exception){
            ApiResponse.factory.create(message = e.message.toString())
        }

    }

    /**
     * This method is not suspend, so the CacheRepository lookup runs on the calling thread. It
     * yields 0L when there is no entry or when updatedAt is null.
     */
    override fun getCachedUpdateTime() =
        CacheRepository.getEntry(Base64Decoder.decode(byteArrayOf(), 53))?.updatedAt?:0L
}
