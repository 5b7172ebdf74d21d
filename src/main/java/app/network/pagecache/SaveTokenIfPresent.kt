package app.network.pagecache

import app.cache.room.CacheRepository
import app.crypto.aes.JsonUtils
import app.net.response.ApiResponse
import app.remote.config.AppConfig
import com.nativedecode.NativeDecoder

/**
 * Serializes [tokenResponse] to JSON, stores it in [CacheRepository] when
 * the JSON is not empty and reports whether it was stored.
 */
suspend fun saveTokenIfPresent(tokenResponse: ApiResponse<AppConfig>): Boolean {
    val json = JsonUtils.toJson2(tokenResponse).orEmpty()
    return if (json.isNotEmpty()) {
        CacheRepository
            .putString(
                NativeDecoder.decodeToString(ByteArray(0), 238),
                json,
            )
        true
    } else {
        false
    }
}
