package app.remote

import app.cache.room.CacheRepository
import com.nativedecode.NativeDecoder.Base64Decoder

/** The remote config as the page cache last stored it (app.network.pagecache.ResultToastLambda). */
object ConfigStore {

    /** The stored config response as JSON; "" when nothing is stored. */
    fun loadCachedConfig(): String = CacheRepository.getString(Base64Decoder.decode(byteArrayOf(), 12))
}
