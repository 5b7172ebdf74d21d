/*
 * Supplies device and user identifiers to the app through the BaseAppInfo contract, drawing most
 * values from DeviceInfo. init must run first: it sets a one-shot flag, starts AppInitializer and
 * registers two listeners. Until then, getDeviceId, getUserId, getSecretKey and getOaid log a
 * message and return a fixed decoded value. Each ad SDK callback runs refreshIds, which caches
 * primaryId and secondaryId, reports them to analytics and may set the login state. The session
 * observer runs onIdentifierResult, which may set the same state. Neither path changes that state
 * once it is true.
 */
package app.device.identifier

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.core.manager.AppHolder
import app.analytics.EventModuleManager
import app.log2.Log2
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.device.BaseAppInfo
import app.deeplink.RouteRegistry
import app.core.state.StateProvider
import app.device.sdk.info.DeviceProfile
import app.startup.init.AppInitializer
import app.user.session.SessionManager
import app.network.tracking.DeviceIdResult
import com.nativedecode.NativeDecoder
import com.device.info.DeviceInfo
import java.util.concurrent.atomic.AtomicBoolean

class DeviceIdProvider : BaseAppInfo() {
    companion object {
        @JvmField
        val LOG_TAG = NativeDecoder.decode(
            byteArrayOf(),
            8
        )

        @JvmField
        val FALLBACK_VALUE = NativeDecoder.decode(
            byteArrayOf(),
            198
        )

        /**
         * Rereads both ids from DeviceInfo on every callback and stores empty strings for null
         * results, so getBuildType and getSessionToken return the values from the latest callback.
         */
        private fun refreshIds(
            provider: DeviceIdProvider,
            deviceId: String?,
            whenChainIsReady: String?
        ) {
            provider.primaryId = DeviceInfo.getPrimaryId() ?: ""
            provider.secondaryId = DeviceInfo.getCachedSerial() ?: ""

            // An id counts as valid only if it is non-empty and equals neither of two fixed
            // decoded values.
            val isValidId = provider.primaryId.isNotEmpty() &&
                    provider.primaryId != Base64Decoder.decode(byteArrayOf(), 239) &&
                    provider.primaryId != Base64Decoder.decode(byteArrayOf(), 237)

            Log2.info(
                buildString {
                    append(Base64Decoder.decode(byteArrayOf(), 37))
                    append(provider.primaryId)
                    append(Base64Decoder.decode(byteArrayOf(), 123))
                    append(provider.secondaryId)
                    append(NativeDecoder.decode(byteArrayOf(), 57))
                    append(isValidId)
                }
            )

            // Posts only while the state is null or false, so a true value set earlier is kept.
            // postValue lets this run off the main thread.
            if (provider.getLoginState().value == null || provider.getLoginState().value == false) {
                provider.getLoginState().postValue(isValidId)
            }

            // Because the cast is nullable, a null lookup result is tolerated and setName is
            // skipped.
            val logger = RouteRegistry
                .navigateTo(Base64Decoder.decode(byteArrayOf(), 135)) as StateProvider?
            logger?.setName(provider.primaryId)

            // The event carries the primary id and the validity flag as text, for example "true"
            // or "false".
            val params = hashMapOf(
                NativeDecoder.decode(byteArrayOf(), 111) to provider.primaryId,
                NativeDecoder.decode(byteArrayOf(), 149) to isValidId.toString()
            )
            AnalyticsLogger.logEvent(
                Base64Decoder.decode(byteArrayOf(), 150),
                params
            )
        }

        private fun onIdentifierResult(
            provider: DeviceIdProvider,
            result: DeviceIdResult?
        ) {
            // The guest flag comes from the session result, which may be null, and feeds the login
            // state under the same rule as refreshIds.
            val isGuest = SessionManager.isGuestUser(result)
            Log2.info(
                Base64Decoder.decode(byteArrayOf(), 63) + isGuest
            )

            if (provider.getLoginState().value == null || provider.getLoginState().value == false) {
                provider.getLoginState().postValue(isGuest)
            }
        }
    }

    /**
     * Guards init so that only the first call does any work; the id getters also read it to decide
     * whether to return a real value.
     */
    private val initialized = AtomicBoolean(false)
    private var context: Context? = null
    private var primaryId = ""
    private var secondaryId = ""
    /**
     * Starts as false and is exposed through getLoginState.
     */
    private val readyLiveData = MutableLiveData(false)

    override fun init(context: Context) {
        // compareAndSet makes repeated or concurrent calls return at once, so the listeners are
        // registered only once.
        if (!initialized.compareAndSet(false, true)) return
        this.context = context

        AnalyticsLogger.sendMessage(
            Base64Decoder.decode(byteArrayOf(), 191)
        )

        AppInitializer.getLazyInstance().initWithContext(context)

        // Listeners are registered last, after AppInitializer has received the context.
        registerListeners()
    }

    private fun registerListeners() {
        AppHolder.AdSdkManager.getInstance().addCallback { deviceId, whenChainIsReady ->
            refreshIds(this, deviceId, whenChainIsReady)
        }

        // observeForever has no lifecycle owner, and nothing here removes the observer, so it
        // stays attached for the provider's lifetime.
        SessionManager.getUserLiveDataView().observeForever { result ->
            onIdentifierResult(this, result)
        }
    }

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            Log2.debugTagged(
                NativeDecoder.decode(byteArrayOf(), 45), NativeDecoder.decode(byteArrayOf(), 183)
            )
            return Base64Decoder.decode(byteArrayOf(), 253)
        }
        return DeviceInfo.getBestId() ?: ""
    }

    override fun getUserId(): String {
        if (!initialized.get()) {
            Log2.debugTagged(
                NativeDecoder.decode(byteArrayOf(), 161), Base64Decoder.decode(byteArrayOf(), 230)
            )
            return NativeDecoder.decode(byteArrayOf(), 148)
        }

        // Any exception from getHashedId becomes an empty string, so the fallback below applies.
        val hashedId: String? = try {
            DeviceInfo.getHashedId()
        } catch (_: Exception) {
            ""
        }
        // Falls back to the hashed code when no hashed id is available
        return if (!hashedId.isNullOrEmpty()) hashedId else DeviceInfo.getHashedCode()
    }

    override fun getSecretKey(): String {
        if (!initialized.get()) {
            Log2.debugTagged(
                NativeDecoder.decode(byteArrayOf(), 197), NativeDecoder.decode(byteArrayOf(), 117)
            )
            return NativeDecoder.decode(byteArrayOf(), 232)
        }
        return DeviceInfo.getHashedCode()
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            Log2.debugTagged(
                NativeDecoder.decode(byteArrayOf(), 208),
                Base64Decoder.decode(byteArrayOf(), 144)
            )
            return NativeDecoder.decode(
                byteArrayOf(), 58
            )
        }

        return DeviceInfo.getOaid()
    }

    /**
     * Returns DeviceInfo's device id.
     */
    override fun getChannel(): String = DeviceInfo.getDeviceId()

    /**
     * Returns DeviceInfo's network type as the integer.
     */
    override fun getVersionCode(): Int = DeviceInfo.getNetworkType()

    /**
     * Returns the primaryId cached by the latest refreshIds call, or an empty string before any
     * callback.
     */
    override fun getBuildType(): String = primaryId

    override fun getLoginState(): MutableLiveData<Boolean> {
        return readyLiveData
    }

    /**
     * Readiness comes from AppInitializer, not from readyLiveData.
     */
    override fun getReadyState(): LiveData<Boolean> {
        return AppInitializer.getLazyInstance().getReadyState()
    }

    override fun getUserPhone(): String {
        return DeviceProfile.getAndroidId()
    }

    /**
     * The token is passed to the ad SDK manager and is not stored here.
     */
    override fun setSessionToken(tokenValue: String) {
        AppHolder.AdSdkManager.getInstance().saveAdKey(tokenValue)
    }

    /**
     * Returns the secondaryId cached by refreshIds, or an empty string before any callback.
     */
    override fun getSessionToken(): String = secondaryId

    override fun setStatus(statusCode: Int) {
        EventModuleManager.getInstance().setActiveFlag(statusCode)
    }

    /**
     * The activity hooks do nothing in this implementation.
     */
    override fun bindActivity(activity: Activity) {}

    override fun unbindActivity(activity: Activity) {}

    override fun attachActivity(activity: Activity) {}

    /**
     * Delegates to EventModuleManager's init.
     */
    override fun release() {
        EventModuleManager.getInstance().init()
    }

    override fun clearCache() {}
}
