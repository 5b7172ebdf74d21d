package app.crypto.aes2

import android.content.Context
import app.cache.room.CacheRepository

/**
 * The stored copy of a config: the text cached under a key, else the app's asset of that name.
 * [Loaded.label] tells where the value came from, or what was missing.
 */
object CacheLookup {

    data class Loaded(val value: String?, val label: String)

    fun loadValue(context: Context, key: String, assetName: String): Loaded {
        val cached = try {
            CacheRepository.getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        if (cached.isNotEmpty()) return Loaded(cached, key)
        val asset = AssetReader.readAsset(context, assetName)
        return if (asset.isNullOrEmpty()) Loaded(null, assetName) else Loaded(asset, assetName)
    }
}
