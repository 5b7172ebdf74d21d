/*
 * Serializes a ReportEvent response to JSON and stores it in CacheRepository under a decoded key
 * only when the JSON is not empty, returning whether anything was stored.
 */
package app.network.pagecache

import app.cache.room.CacheRepository
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.JsonUtils
import app.net.response.ApiResponse
import app.remote.config.ReportEvent

suspend fun checkNonEmptyTokenAction(tokenResponse: ApiResponse<ReportEvent>): Boolean {
    // A null result from toJson2 becomes an empty string, so it falls to the false branch.
    val json = JsonUtils.toJson2(tokenResponse).orEmpty()
    return if (json.isNotEmpty()) {
        CacheRepository
            .putString(
                Base64Decoder.decode(ByteArray(0), 199),
                json,
            )
        true
    } else {
        false
    }
}
