/*
 * Persists a ReportConfig reply as JSON in CacheRepository under its own natively decoded key when
 * invoked.
 */
package app.network.pagecache

import app.cache.room.CacheRepository
import app.crypto.aes.JsonUtils
import app.net.response.ApiResponse
import app.remote.config.ReportConfig
import com.nativedecode.NativeDecoder

// Serializes the response into the cache; returns whether anything was stored.
internal class ToastLambda(private val response: ApiResponse<ReportConfig>) {

    operator fun invoke(): Boolean {
        val json = JsonUtils.toJson2(response)
        // A null or empty serialization returns false before touching the cache, leaving any
        // earlier entry in place.
        if (json.isNullOrEmpty()) {
            return false
        }

        val cacheRepo = CacheRepository
        val encodedKey = NativeDecoder.decodeToString(byteArrayOf(), 144)
        cacheRepo.putString(encodedKey, json)

        return true
    }
}
