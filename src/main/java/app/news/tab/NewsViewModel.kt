/*
 * Prepares the content SDK for the news tab and builds its feed widgets. loadChannel runs once per
 * view model, unless initialisation has already succeeded. It reads a secret from the settings,
 * fetches a channel id with it and then calls SdkInitializer.init, which the fragment observes
 * through initResult. createTabFragment builds params that share one listener, and each feed event
 * reported to that listener is logged through JsonLogger. channelId is set only when a secret
 * exists, and the fragment reads it again if it retries initialisation.
 */
package app.news.tab

import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.login.ui.impl.SessionStore
import app.ads.fragment.ConfigManager
import app.binding.logging.JsonLogger
import app.crypto.aes.AppContext
import app.main.feature.home.repository.TokenRepository
import app.lifecycle.dispatch.SdkInitializer
import com.nativedecode.NativeDecoder.Base64Decoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.nativedecode.NativeDecoder

class NewsViewModel : BaseViewModel() {

    companion object {
        @JvmField
        val tag = Base64Decoder.decode(byteArrayOf(), 129)
    }

    /**
     * Lazy, so the repository is created only on the first channel fetch, which happens only when
     * a secret is present.
     */
    private val repository by lazy { TokenRepository() }

    var channelId: String? = null
        private set

    /**
     * Every params object built here shares this one listener. Each callback calls super first,
     * then logs a fixed pair of strings and never logs the map contents.
     */
    private val listener = object : IDPNewsListener() {
        override fun onDPNewsDetailExit(map: Map<String?, Any?>?) {
            super.onDPNewsDetailExit(map)
            JsonLogger.log(
                SessionStore,
                NativeDecoder.decodeToString(byteArrayOf(), 205),
                NativeDecoder.decodeToString(byteArrayOf(), 106)
            )
        }

        override fun onDPNewsItemClick(map: Map<String?, Any?>?) {
            super.onDPNewsItemClick(map)
            JsonLogger.log(
                SessionStore,
                Base64Decoder.decode(byteArrayOf(), 100),
                Base64Decoder.decode(byteArrayOf(), 105)
            )
        }

        override fun onDPNewsDetailEnter(map: Map<String?, Any?>?) {
            super.onDPNewsDetailEnter(map)
            JsonLogger.log(
                SessionStore,
                Base64Decoder.decode(byteArrayOf(), 188),
                NativeDecoder.decodeToString(byteArrayOf(), 153)
            )
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            JsonLogger.log(
                SessionStore,
                Base64Decoder.decode(byteArrayOf(), 212),
                Base64Decoder.decode(byteArrayOf(), 84)
            )
        }

        override fun onDPVideoPlay(vid: Map<String?, Any?>?) {
            super.onDPVideoPlay(vid)
            JsonLogger.log(
                SessionStore,
                NativeDecoder.decodeToString(byteArrayOf(), 27),
                NativeDecoder.decodeToString(byteArrayOf(), 12)
            )
        }
    }

    /**
     * Builds a new params object on every call, allowing the detail lock, with the shared listener
     * attached.
     */
    private fun buildParams(): DPWidgetNewsParams = DPWidgetNewsParams.obtain().apply {
        allowDetailShowLock(true)
        listener(listener)
    }

    /**
     * A tabType of 1 gives a single-tab news widget. Any other value, for example 0 or 2, gives
     * the multi-tab widget.
     */
    fun createTabFragment(tabType: Int): Fragment {
        val widget: IDPWidget = if (tabType == 1) {
            DPSdk.factory().createNewsOneTab(buildParams())
        } else {
            DPSdk.factory().createNewsTabs(buildParams())
        }
        return widget.fragment
    }

    fun loadChannel() {
        // A null value, meaning nothing has been posted yet, counts as not initialised.
        val initDone = SdkInitializer.initResult.value ?: false
        if (initDone) return

        launch {
            // Stays null when no secret is configured; the SDK is then initialised without a channel
            var fetchedChannel: String? = null
            // Either the config or its secret may be missing. Both cases take the logging branch
            // below and skip the fetch.
            val cfg = ConfigManager.settingsHolder().loginRequest()
            val secret = cfg?.secret
            if (secret.isNullOrEmpty()) {
                JsonLogger.log(
                    SessionStore,
                    NativeDecoder.decodeToString(byteArrayOf(), 87),
                    Base64Decoder.decode(byteArrayOf(), 122)
                )
            } else {
                fetchedChannel = repository.fetchChannelId(secret)
                channelId = fetchedChannel
            }

            // Runs on both branches, so the SDK is always initialised, with a null channel when no
            // secret was found.
            SdkInitializer.init(
                AppContext.context,
                fetchedChannel
            )
        }
    }
}
