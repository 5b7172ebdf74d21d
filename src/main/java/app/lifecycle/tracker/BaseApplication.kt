/*
 * Drives application startup by overriding the lifecycle hooks of ApplicationDelegate, and each
 * hook times its work with System.currentTimeMillis and logs the elapsed milliseconds through
 * Log2. initialize and runInitTasks only do their main work in processes that ProcessNameUtils
 * does not report as another package. initialize settles the channel field and starts ARouter.
 * afterAttach turns the router's isEnabled flag into the initialized state read by
 * ExternalCacheManager. onProcessCheck sets up WorkManager and the WebView directory in every
 * process, and sets up the SDK, MMKV, the network client and a one-time event only when
 * mainProcess is false.
 */
package app.lifecycle.tracker

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.ads.prefs.SharedPrefsFacade
import app.base.ui2.AppInitializer as ApplicationDelegate
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.config.ContentItem
import app.config.ResultLoader
import app.core.init.ExternalCacheManager
import app.core.init.LaunchCounter
import app.core.init.SdkManager
import app.core.state.StateProvider
import app.core.holder.IntentHandler
import app.core.holder.FeatureFlags
import app.autosize.config.SessionState
import app.network.http2.NetworkClient
import app.api.AppInfo as TaskConfig
import app.deeplink.RouteRegistry
import app.event.EventSender
import app.flow.extensions.launchCoroutine
import app.http.cache.ProcessNameUtils
import app.platform.feature.activity.ActivityTracker
import app.log.LogRouter
import app.log2.Log2
import com.alibaba.android.arouter.launcher.ARouter
import com.nativedecode.NativeDecoder
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import sdk.startup.callback.InitCallbackListener
import sdk.startup.callback.InitCallbackRegistry

abstract class BaseApplication(application: Application) : ApplicationDelegate(application),
    app.core.holder.ComponentHolder {

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 137)
    }

    /**
     * Written only through setInitialized, which afterAttach calls with createRouter().isEnabled;
     * hasCompletedInit reads it.
     */
    private var initialized: Boolean = false

    /**
     * Empty means unset. initialize fills it, and onProcessCheck passes it to SdkManager, so it is
     * still empty there if initialize returned early for another package.
     */
    private var channel: String = ""


    private val cacheKey: String = Base64Decoder.decode(byteArrayOf(), 180)


    /**
     * A StateProvider is looked up through RouteRegistry only in this app's own package processes.
     * A null lookup, or any other-package process, applies createFallbackState instead. After
     * that, super.runInitTasks is timed.
     */
    override fun runInitTasks() {
        val appState: StateProvider? = if (!(ProcessNameUtils.isOtherPackage(
                getEffectiveApplication(),
                ProcessNameUtils.getCurrentProcessName()
            ))
        ) {
            // A null result falls to the fallback branch; a non-null result of another type throws
            // ClassCastException at this cast.
            RouteRegistry.navigateTo(NativeDecoder.decodeToString(byteArrayOf(), 88)) as StateProvider?
        } else null
        if (appState != null) {
            appState.setSelection(this)
            setFallbackState(null)
        } else {
            applyFallbackState(createFallbackState())
        }
        val tasksKey: String = Base64Decoder.decode(byteArrayOf(), 157)
        val tasksStart: Long = System.currentTimeMillis()
        super.runInitTasks()
        val tasksElapsed: Long = System.currentTimeMillis() - tasksStart
        val tasksTag: String = Base64Decoder.decode(byteArrayOf(), 233)
        // The log line is '[', the key, the elapsed milliseconds (added by appendDecodedLong) and
        // a suffix.
        val sb = StringBuilder()
        sb.append('[')
        sb.append(tasksKey)
        StringHelpers.appendDecodedLong(byteArrayOf(), 14, sb, tasksElapsed)
        sb.append(Base64Decoder.decode(byteArrayOf(), 113))
        Log2.debugTagged(tasksTag, sb.toString())
    }

    abstract fun createRouter(): ContentItem

    abstract fun createTaskConfig(): TaskConfig

    /**
     * Each call builds a new router from the subclass and attaches it to the shared ResultLoader
     * instance.
     */
    override fun beforeAttach() {
        val router = createRouter()
        ResultLoader.instance.attachLoader(router)
    }

    open fun hasCompletedInit(): Boolean = this.initialized

    override fun initialize() {
        // In another package's process, the channel is left as it is and ARouter is not
        // initialized.
        if (ProcessNameUtils.isOtherPackage(
                getEffectiveApplication(),
                ProcessNameUtils.getCurrentProcessName()
            )
        ) {
            return
        }
        // The resource string is tried first; the second check falls back to a default only when
        // that resource is also empty.
        if (getChannel2().length == 0) {
            getEffectiveApplication().getString(R.string.pgj).also { setChannel(it) }
        }
        if (getChannel2().length == 0) {
            val defaultChannel: String = Base64Decoder.decode(byteArrayOf(), 176)
            setChannel(defaultChannel)
        }
        val channelKey = NativeDecoder.decodeToString(byteArrayOf(), 20)
        val channelStart = System.currentTimeMillis()
        val installedChannel = SdkManager.getStoredValue()
        // A changed channel is logged and the stored values are cleared.
        if (installedChannel != getChannel2()) {
            val sb = StringBuilder()
            StringHelpers.appendDecodedStr(byteArrayOf(), 253, sb, installedChannel)
            sb.append(Base64Decoder.decode(byteArrayOf(), 159))
            sb.append(getChannel2())
            Log2.info(sb.toString())
            // Mode 0 is Context.MODE_PRIVATE. SharedPreferences.Editor applies clear() before the
            // puts, whatever the call order, so the file ends up holding just these two entries:
            // an empty string and 0.
            getEffectiveApplication().getSharedPreferences(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    107
                ), 0
            ).edit().putString(
                Base64Decoder.decode(byteArrayOf(), 53),
                ""
            ).putInt(
                NativeDecoder.decodeToString(byteArrayOf(), 141), 0
            ).clear().apply()
        }
        val channelElapsed: Long = System.currentTimeMillis() - channelStart
        val channelTag = NativeDecoder.decodeToString(byteArrayOf(), 106)
        val sb2 = StringBuilder()
        sb2.append('[')
        sb2.append(channelKey)
        StringHelpers.appendDecodedLong(byteArrayOf(), 149, sb2, channelElapsed)
        sb2.append(NativeDecoder.decodeToString(byteArrayOf(), 33))
        Log2.debugTagged(channelTag, sb2.toString())

        val routerKey = NativeDecoder.decodeToString(byteArrayOf(), 84)
        val routerStart = System.currentTimeMillis()
        val app: Application = getEffectiveApplication()
        // ARouter initialization; ARouter itself then looks up the interceptor service.
        ARouter.init(app)
        val elapsed2 = System.currentTimeMillis() - routerStart
        val routerTag = Base64Decoder.decode(byteArrayOf(), 204)
        val sb3 = StringBuilder()
        sb3.append('[')
        sb3.append(routerKey)
        StringHelpers.appendDecodedLong(byteArrayOf(), 137, sb3, elapsed2)
        sb3.append(NativeDecoder.decodeToString(byteArrayOf(), 95))
        Log2.debugTagged(routerTag, sb3.toString())
    }

    /**
     * Only super.attachContext is timed; its elapsed milliseconds are put straight into the log
     * string.
     */
    override fun attachContext(context: Context?) {
        val startTag = Base64Decoder.decode(byteArrayOf(), 2)
        val attachStart = System.currentTimeMillis()
        super.attachContext(context)
        val attachElapsed = System.currentTimeMillis() - attachStart
        Log2.debugTagged(
            NativeDecoder.decodeToString(byteArrayOf(), 23),
            "[${startTag}${Base64Decoder.decode(byteArrayOf(), 49)}$attachElapsed${
                NativeDecoder.decodeToString(byteArrayOf(), 89)
            }"
        )
    }

    /**
     * super.afterAttach runs first, and setInitialized must come before
     * ExternalCacheManager.override, because override reads hasCompletedInit.
     */
    override fun afterAttach() {
        super.afterAttach()
        val router: ContentItem = createRouter()
        setInitialized(router.isEnabled)
        // The lambda calls getEffectiveApplication each time the provider is asked, not once at
        // registration.
        ExternalCacheManager.setContextProvider {
            return@setContextProvider getEffectiveApplication()
        }
        ExternalCacheManager.override = hasCompletedInit()
        // SessionState and NetworkClient.debugLoggingEnabled in onProcessCheck both follow the
        // same ExternalCacheManager.shouldEnable result.
        SessionState.instance
            .isEnabled = ExternalCacheManager.shouldEnable()
        LogRouter.getInstance().send(getCacheKey())
        Log2.initLogger(Base64Decoder.decode(byteArrayOf(), 133))
        // Replaces whatever listener the registry held with a new InitErrorCallback.
        InitCallbackRegistry.listener = InitErrorCallback()
    }

    class InitErrorCallback : InitCallbackListener {
        override fun onError(errorMessage: String?, exception: Exception?) {
            // A null message is replaced by a fixed label; the exception is passed to wtfFormatted
            // even when null.
            Log2.debug(errorMessage ?: Base64Decoder.decode(byteArrayOf(), 32))
            Log2.wtfFormatted(exception, Base64Decoder.decode(byteArrayOf(), 137))
        }
    }

    /**
     * These accessors are open, and this class reads the channel and flag through them, so
     * subclass overrides change initialize and onProcessCheck too.
     */
    open fun setChannel(channel: String) {
        this.channel = channel
    }

    open fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    open fun getCacheKey(): String {
        return this.cacheKey
    }

    open fun getChannel2(): String {
        return this.channel
    }


    /**
     * Returns a new no-op handler on each call.
     */
    override fun getFirstComponent(): app.core.holder.IntentHandler {
        return IntentHandler.NoOpIntentHandler()
    }

    override fun getSecondComponent(): app.core.holder.FeatureFlags {
        return FeatureFlags.enabledFlags
    }

    /**
     * Returns SdkManager's channel, not the channel field that getChannel2 returns.
     */
    override fun getChannel(): String {
        return SdkManager.getChannel()
    }


    override fun onProcessCheck(currentProcess: String, mainProcess: Boolean) {

        // WorkManager.initialize throws if WorkManager is already initialized; the catch keeps
        // that from stopping startup. Tasks run on a single-thread executor.
        try {
            androidx.work.WorkManager.initialize(
                getEffectiveApplication(),
                androidx.work.Configuration.Builder()
                    .setTaskExecutor(java.util.concurrent.Executors.newSingleThreadExecutor())
                    .build()
            )
        } catch (e: Exception) {
        }

        // From API 28, processes that share the WebView data directory fail, so a suffix is set
        // for each process whose name differs from SdkManager's package name.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            if (SdkManager.getPackageName() != currentProcess) {
                WebView.setDataDirectorySuffix(currentProcess)
            }
        }

        // Everything below runs only when mainProcess is false.
        if (mainProcess) return

        val key = Base64Decoder.decode(byteArrayOf(), 52)
        val startTime = System.currentTimeMillis()

        // A new launch state from LaunchCounter selects SdkManager.initialize; any other state
        // selects startSdk. Both receive the task config and channel.
        if (LaunchCounter.INSTANCE.loadState().isNew()) {
            SdkManager.initialize(
                getEffectiveApplication(),
                createTaskConfig(),
                getChannel2()
            )
        } else {
            SdkManager.startSdk(
                getEffectiveApplication(),
                createTaskConfig(),
                getChannel2()
            )
        }

        val elapsed = System.currentTimeMillis() - startTime
        Log2.debugTagged(
            Base64Decoder.decode(byteArrayOf(), 54),
            "[${key}${Base64Decoder.decode(byteArrayOf(), 255)}$elapsed${
                NativeDecoder.decodeToString(byteArrayOf(), 180)
            }"
        )

        val mmkvRoot: CharSequence? = MMKV.getRootDir()
        // MMKV is initialized only when its root directory is null or empty. Either way, a message
        // is logged.
        val mmkvMessage: String = if (mmkvRoot.isNullOrEmpty()) {
            MMKV.initialize(getEffectiveApplication())
            NativeDecoder.decodeToString(byteArrayOf(), 251)
        } else {
            Base64Decoder.decode(byteArrayOf(), 178)
        }
        Log2.info(mmkvMessage)

        NetworkClient.init(
            getEffectiveApplication()
        )
        NetworkClient.debugLoggingEnabled =
            ExternalCacheManager.shouldEnable()

        if (!mainProcess) {
            // A stored timestamp under 1000, such as 0, counts as unrecorded and is replaced with
            // the current time; a later value is kept.
            if (SdkManager.getStoredTimestamp() < 1000L) {
                SdkManager.recordTimestamp(System.currentTimeMillis())
            }

            RouteRegistry.navigateTo(Base64Decoder.decode(byteArrayOf(), 229))

            val configKey = NativeDecoder.decodeToString(byteArrayOf(), 138)
            val configStart = System.currentTimeMillis()
            // Only the launch call itself is timed, so the logged figure covers scheduling and not
            // any later background work.
            SdkManager.launchBackgroundTask()
            val configElapsed = System.currentTimeMillis() - configStart
            val configTag = NativeDecoder.decodeToString(byteArrayOf(), 40)
            val sb = StringBuilder()
            sb.append('[')
            sb.append(configKey)
            StringHelpers.appendDecodedLong(byteArrayOf(), 214, sb, configElapsed)
            sb.append(Base64Decoder.decode(byteArrayOf(), 122))
            Log2.debugTagged(configTag, sb.toString())

        }

        // Each call to onProcessCheck adds another registration of the tracker instance returned
        // by resolveInstance.
        getEffectiveApplication().registerActivityLifecycleCallbacks(ActivityTracker.resolveInstance())

        launchCoroutine {
            // The event is sent only while the stored flag is not yet set.
            val launchStat =
                SharedPrefsFacade.getBoolean4(Base64Decoder.decode(byteArrayOf(), 246), false)
            if (!launchStat) {
                EventSender.getInstance().send(NativeDecoder.decodeToString(byteArrayOf(), 221))
                // The flag is written only after send returns, so the event is tried again on a
                // later launch if this block does not get this far.
                SharedPrefsFacade.putBoolean(NativeDecoder.decodeToString(byteArrayOf(), 119), true)
            }
        }
    }

}
