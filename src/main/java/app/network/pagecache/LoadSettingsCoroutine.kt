/*
 * Reads remote config values inside the fetchRemote callback, copies each non-empty value into
 * config, and posts a success response to source. An exception thrown by the fetchRemote call
 * posts an error response instead. After that, the function suspends on source until it gets a
 * value.
 */
package app.network.pagecache

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.nativedecode.NativeDecoder.Base64Decoder
import app.config.remote.RemoteConfig
import app.core.init.AnalyticsLogger
import app.net.response.ApiResponse
import app.remote.config.AppConfig
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.flow.first

/**
 * Fetches the remote config, copies its values into [config] and posts the
 * result (or the error) to [source]. Returns the first value [source] emits.
 */
internal suspend fun loadSettingsCoroutine(
    config: AppConfig,
    source: MutableLiveData<ApiResponse<AppConfig>>,
): ApiResponse<AppConfig> {
    try {
        RemoteConfig.getInstance().fetchRemote { flag ->
            val rawAd = RemoteConfig.getInstance().readConfig(NativeDecoder.decodeToString(ByteArray(0), 134))
            if (rawAd.isNotEmpty()) {
                // A specific value also logs one analytics event before it is stored as
                // sourceLabel.
                if (rawAd == Base64Decoder.decode(ByteArray(0), 100)) {
                    val eventName = Base64Decoder.decode(ByteArray(0), 18)
                    AnalyticsLogger.logEvent(eventName, mapOf(
                        Base64Decoder.decode(ByteArray(0), 9) to
                            NativeDecoder.decodeToString(ByteArray(0), 14)))
                }
                config.sourceLabel = rawAd
            }
            val indexVal = RemoteConfig.getInstance().readConfig(NativeDecoder.decodeToString(ByteArray(0), 31))
            // a value that is not a number counts as 1
            val index = indexVal.toIntOrNull() ?: 1
            // An index above zero picks the first decoded string. Zero or a negative index picks
            // the second, so "0" and "-3" both select the second, while "abc" becomes 1 and
            // selects the first.
            config.showPrivacy = if (index > 0) NativeDecoder.decodeToString(ByteArray(0), 173) else
                Base64Decoder.decode(ByteArray(0), 92)
            val permVal = RemoteConfig.getInstance().getExtra(NativeDecoder.decodeToString(ByteArray(0), 187))
            // An empty extra leaves the current field of config unchanged, and the next two reads
            // follow the same rule.
            if (permVal.isNotEmpty()) {
                config.showWallpaper = permVal
            }
            val notifVal = RemoteConfig.getInstance().getExtra(NativeDecoder.decodeToString(ByteArray(0), 44))
            if (notifVal.isNotEmpty()) {
                config.showPermission = notifVal
            }
            val widgetVal = RemoteConfig.getInstance().getExtra(Base64Decoder.decode(ByteArray(0), 121))
            if (widgetVal.isNotEmpty()) {
                config.showWidget = widgetVal
            }
            val fcmVal = RemoteConfig.getInstance().getExtra(Base64Decoder.decode(ByteArray(0), 134))
            if (fcmVal.isNotEmpty()) {
                config.extraOption = fcmVal
            }
            source.postValue(
                ApiResponse.factory.success(config)
            )
        }
    } catch (e: Exception) {
        // When the exception has no message, the error message is the text "null".
        source.postValue(
            ApiResponse.factory.create(message = e.message.toString())
        )
    }
    // Returns the first value source delivers, which is either one posted above or one it already
    // held.
    return source.asFlow().first()
}
