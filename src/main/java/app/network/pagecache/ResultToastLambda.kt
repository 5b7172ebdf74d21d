/*
 * Persists a RemoteConfig2 reply as JSON in CacheRepository under a natively decoded key when
 * invoked.
 */
package app.network.pagecache

import app.cache.room.CacheRepository
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.JsonUtils
import app.net.response.ApiResponse
import app.remote.config.RemoteConfig2

// Serializes the response into the cache; returns whether anything was stored.
internal class ResultToastLambda(private val response: ApiResponse<RemoteConfig2>) {

    operator fun invoke(): Boolean {
        val json = JsonUtils.toJson2(response)
        // Null or empty JSON returns false first, so an empty serialization does not overwrite the
        // stored entry.
        if (json.isNullOrEmpty()) {
            return false
        }

        val cacheRepo = CacheRepository
        // The key is decoded on each call rather than kept in a field.
        val encodedKey = Base64Decoder.decode(byteArrayOf(), 12)
        cacheRepo.putString(encodedKey, json)

        return true
    }
}
