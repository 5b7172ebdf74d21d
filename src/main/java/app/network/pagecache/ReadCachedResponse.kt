/*
 * Loads the cached JSON string under a decoded key and parses it back into an ApiResponse of
 * ReportEvent, returning null when nothing is stored.
 */
package app.network.pagecache

import app.cache.room.CacheRepository
import app.crypto.aes.JsonUtils
import app.net.response.ApiResponse
import app.remote.config.ReportEvent
import com.nativedecode.NativeDecoder

suspend fun readCachedResponse(): ApiResponse<ReportEvent>? {
    val raw = CacheRepository
        .getString(NativeDecoder.decodeToString(ByteArray(0), 133))
    return if (raw.isEmpty()) {
        null
    } else {
        // The token supplies the full generic type.
        JsonUtils.fromJson3(
            raw,
            ResponseTypeToken().type,
        ) as ApiResponse<ReportEvent>?
    }
}
