/*
 * Resolves the current user session and publishes it to a LiveData that UI code observes. loadUser
 * reads a Gson-serialized DeviceIdResult from MMKV first. Only on a cache miss does it query the
 * remote attribution service. Some account types from a remote result trigger an analytics event
 * and get written back to MMKV. Publishing to the LiveData happens on the main thread, either
 * inline in loadUser or through the Main-bound scope in publishCachedUser.
 */
package app.user.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui2.AppHolder
import app.log2.Log2
import app.http.cache.MetaDataReader
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.core.init.SdkManager
import privacy.device.DeviceIdentifier
import privacy.device.ErrorReporter
import app.network.service.ServiceProvider2
import app.network.tracking.DeviceIdResult
import com.nativedecode.NativeDecoder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remote.config.ApiException

/**
 * Owns the app's notion of "current user/session".
 * Holds a writeable LiveData for UI observers, and exposes a read-only view.
 */
object SessionManager {

    /**
     * Opened lazily on first access, so MMKV must already be initialized before any cache read or
     * write.
     */
    val mmkv: MMKV by lazy {
        MMKV.mmkvWithID(Base64Decoder.decode(byteArrayOf(), 13))
    }

    private val gson: Gson by lazy {
        AppHolder.provider.provideGson()
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. Main dispatch lets launched
     * blocks assign LiveData.value directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val userLiveData = MutableLiveData<DeviceIdResult?>()

    private val userKey: String = Base64Decoder.decode(byteArrayOf(), 135)

    /**
     * Public, read-only entry point to expose current session state to observers.
     */
    fun getUserLiveDataView(): LiveData<DeviceIdResult?> = userLiveData

    /**
     * Load the user session from cache; if missing, fetch from remote provider.
     */
    suspend fun loadUser(): DeviceIdResult? {
        // A cache hit skips the network entirely. A missing, empty or unparsable entry counts as a
        // miss.
        var result: DeviceIdResult? = readCachedUser()

        if (result == null) {
            result = fetchUser()
        }

        // LiveData.value may only be set on the main thread. A null result is published too, which
        // clears observers' state.
        withContext(Dispatchers.Main) {
            userLiveData.value = result
        }

        return result
    }

    fun getLogger(): Log2.Logger2 = Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 116))

    fun isGuestUser(user: DeviceIdResult?): Boolean =
        user?.userAccount?.type ==
            Base64Decoder.decode(byteArrayOf(), 205)

    /**
     * Runs off the main thread. Any exception yields null instead of propagating, and only an
     * ApiException has its code reported.
     */
    private suspend fun fetchUser(): DeviceIdResult? = withContext(Dispatchers.Default) {
        try {
            val marketId = with(MetaDataReader) { AppHolder.getApplication().getMetaDataOrDefault(
                NativeDecoder.decodeToString(byteArrayOf(), 105),
                ""
            ) }
            val deviceId = DeviceIdentifier.INSTANCE.deviceId
            val oaid = SdkManager.getConfig().oaid
            val sdkVer = SdkManager.getConfig().sdkVersion

            // Falls back to the OAID when no device id is available.
            val primaryId = if (deviceId.isEmpty()) oaid else deviceId
            // If deviceId is "" and oaid is "ab", primaryId is "ab", resultValue is sdkVer, and
            // resultValueOaid is "ab", sent as "AB".
            val resultValue = if (deviceId.isEmpty()) sdkVer else deviceId
            // If deviceId is "d1" and oaid is "", both resultValue and primaryId are "d1", but
            // resultValueOaid becomes sdkVer.
            val resultValueOaid = if (oaid.isEmpty()) sdkVer else primaryId

            val service = ServiceProvider2.getService()
            val resolved = service.queryAttribution(
                marketId,
                NativeDecoder.decodeToString(byteArrayOf(), 13),
                resultValueOaid.uppercase(Locale.ROOT),
                resultValue.uppercase(Locale.ROOT),
                if (oaid.isEmpty()) null else oaid.uppercase(Locale.ROOT)
            )
            // Only these account types are reported and cached.
            if (resolved.userAccount?.type ==
                        Base64Decoder.decode(byteArrayOf(), 157) ||
                resolved.userAccount?.type ==
                Base64Decoder.decode(byteArrayOf(), 9)
            ) {
                val event = NativeDecoder.decodeToString(byteArrayOf(), 118)
                val type =
                    Base64Decoder.decode(byteArrayOf(), 159)
                // Picks one of two event values by a further account-type comparison, so one event
                // carries a single key/value pair.
                val name = if (resolved.userAccount?.type == Base64Decoder.decode(byteArrayOf(), 233)) {
                    NativeDecoder.decodeToString(byteArrayOf(), 6)
                } else {
                    NativeDecoder.decodeToString(byteArrayOf(), 43)
                }
                AnalyticsLogger.logEvent(event, mapOf(type to name))

                // Only results that passed the type check above are cached. All other results are
                // returned without being stored.
                mmkv.putString(Base64Decoder.decode(byteArrayOf(), 141), gson.toJson(resolved))
            }
            resolved
        } catch (e: Exception) {
            // Exceptions other than ApiException fall through silently and still return null.
            when (e) {
                is ApiException -> ErrorReporter.report(e.code)
            }
            null
        }
    }

    /**
     * Short-circuit if we already have a user cached; posts to LiveData on Main.
     * Returns true if we published a cached value.
     */
    fun publishCachedUser(): Boolean {
        val cached = readCachedUser() ?: return false
        // The assignment runs later on the main looper, so the true result can be returned before
        // observers see the value.
        scope.launch {
            userLiveData.value = cached
        }
        return true
    }

    private fun readCachedUser(): DeviceIdResult? {
        val json = mmkv.getString(Base64Decoder.decode(byteArrayOf(), 172), "")
        // A parse failure is swallowed, so corrupt cache data behaves like an empty cache.
        return if (json.isNullOrEmpty()) null else try {
            gson.fromJson(json, DeviceIdResult::class.java)
        } catch (t: Exception) {
            null
        }
    }
}
