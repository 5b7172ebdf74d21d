/*
 * AdLoader builds zero-argument factories that each return an AdRequest holding a key, a timeout
 * in milliseconds, an enabled flag and a Boolean flow that tells the caller when that step is
 * ready. Most factories feed that flow from a MutableLiveData, written only after their activity
 * or fragment reaches RESUMED. Slot tags come from tagPrefix and tagSuffix, and appendActivityTag
 * extends them when the intent carries a non-empty extra. Requests go to EventRouter with a
 * lifecycle owner, a tag and a listener. Delayed loads pass through startLoad, and
 * DelayedPermissionJob chains two of them.
 */
package app.ads.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.splash.DelayedRunner
import app.ads.splash.LaunchGate
import app.ads.splash.PermissionHelper
import app.binding.mapper3.WallpaperStateManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.core.init.SdkManager
import app.feature.api.suspend.SessionViewModel
import app.feature.config.PowerState
import app.filter.tags.ReaderState
import app.remote.config.AppConfig
import app.security.root.RootChecker
import app.ui.binding2.DefaultListener
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import android.content.Context
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import app.binding.markers.PermissionChecker
import app.startup.init.AppInitializer
import kotlinx.coroutines.delay
import androidx.lifecycle.whenResumed
import app.codec.helpers.StringHelpers
import app.log2.Log2
import app.tracker.bridge.EventRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdLoader {
    /**
     * Wall-clock milliseconds of the latest call to a createTimerAction lambda; it stays 0 until
     * one runs and is read through the companion's getLastRunMillis.
     */
    private var lastRunMillis = 0L
    /**
     * Primary slot tag, used by showAd, by createTimerAction's first request and by
     * runLoadCoroutine when primary is true.
     */
    private val tagPrefix: String = Base64Decoder.decode(byteArrayOf(), 67)
    /**
     * Secondary slot tag, used by createTimerAction's second request, by runLoadCoroutine when
     * primary is false and by DelayedPermissionJob's second load.
     */
    private val tagSuffix: String = NativeDecoder.decodeToString(byteArrayOf(), 229)

    /**
     * Looks the logger up again on every call instead of keeping it in a field.
     */
    private fun getManager(): Log2.Logger2 = Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 79))

    /**
     * Public route to the same logger; FragmentStateProvider logs through it.
     */
    fun getManagerFrom(): Log2.Logger2 = getManager()

    fun getTagPrefix(): String = tagPrefix

    fun getTagSuffix(): String = tagSuffix

    // Shows the launch ad of this activity's slot; the listener hears how it goes.
    fun showAd(activity: FragmentActivity, listener: DefaultListener) {
        // Dispatches with the prefix tag, which is extended only if the activity's intent has the
        // extra.
        EventRouter.getInstance().dispatchChanged(activity, appendActivityTag(tagPrefix, activity), listener)
    }

    // Asks for the ad of the slot so that it is ready when the launch shows it.
    fun getAdInfo(slot: String) {
        // Uses the process-wide lifecycle owner, so the request is not tied to any activity, and
        // the caller keeps no reference to the listener.
        EventRouter.getInstance().dispatchRemoved(ProcessLifecycleOwner.get(), slot, DefaultListener())
    }

    companion object {
        /**
         * Returns its argument unchanged; the nested factories call this and then reach showAd and
         * getAdInfo through it.
         */
        fun getManagerFrom(adLoader: AdLoader): AdLoader = adLoader

        /**
         * A result of 0 means no timer action has run yet.
         */
        fun getLastRunMillis(adLoader: AdLoader): Long = adLoader.lastRunMillis

        /**
         * Public entry to the private runLoadCoroutine; it suspends the caller for at least the
         * given delay.
         */
        suspend fun runLoadCoroutineOf(adLoader: AdLoader, primary: Boolean, delay: Long, owner: LifecycleOwner, callback: Consumer<Boolean>) =
            adLoader.runLoadCoroutine(primary, delay, owner, callback)
    }

    /**
     * The object-based actions (this, getEmptyAction, getDefaultAction) ignore the loader's state,
     * while the class-based ones capture their owner.
     */
    fun getNoopAction(): () -> AdRequest = DefaultStateProvider

    fun createFragmentTimerAction(owner: Fragment): () -> AdRequest =
        ResumedFlowFactory(owner, this)

    fun getEmptyAction(): () -> AdRequest = FlowStateProvider

    fun createActivityTimerAction(owner: FragmentActivity): () -> AdRequest =
        LaunchStateProvider(owner, this)

    fun createFragmentStartAction(owner: Fragment): () -> AdRequest =
        FragmentStateProvider(owner, this)

    /**
     * Returns false when the extra is absent or empty; for example, null or "" both give false,
     * and the tag is then used as it is.
     */
    fun hasIntentExtra(owner: FragmentActivity): Boolean {
        val tag = Base64Decoder.decode(byteArrayOf(), 208)
        val value = owner.intent.getStringExtra(tag)
        return !value.isNullOrEmpty()
    }

    fun getDefaultAction(): () -> AdRequest = FlowStateFactory

    fun createActivityCloseAction(owner: FragmentActivity): () -> AdRequest =
        ActivityStateProvider(owner)

    /**
     * Each call of the lambda records lastRunMillis, logs, then sends four dispatchRemoved
     * requests: the prefix slot with a LoadingStateCallback, the suffix slot and two fixed keys.
     * It returns a disabled AdRequest whose flow follows the prefix slot's callback. For the
     * timeout, a configured "20" gives 20 * 1000 = 20000 ms, and an unparsable value gives 15000
     * ms.
     */
    fun createTimerAction(owner: FragmentActivity): () -> AdRequest = {
        lastRunMillis = System.currentTimeMillis()

        // Timeout in seconds from the configuration, 15 when missing or not a number
        val timeoutSeconds = AppInitializer.getInstance().encodeValue(Base64Decoder.decode(byteArrayOf(), 146))
            .toLongOrNull() ?: 15

        val loadingFlow = MutableLiveData<Boolean>()
        val logTag = Base64Decoder.decode(byteArrayOf(), 238)

        val message = Base64Decoder.decode(byteArrayOf(), 240) + this.appendActivityTag(tagPrefix, owner)

        StringHelpers.putMapEntry(byteArrayOf(), 147, message, logTag)

        EventRouter.getInstance().dispatchRemoved(
            owner,
            appendActivityTag(tagPrefix, owner),
            LoadingStateCallback(loadingFlow)
        )

        EventRouter.getInstance().dispatchRemoved(
            owner,
            appendActivityTag(tagSuffix, owner),
            DefaultListener()
        )
        EventRouter.getInstance().dispatchRemoved(
            owner,
            NativeDecoder.decodeToString(byteArrayOf(), 197),
            DefaultListener()
        )
        EventRouter.getInstance().dispatchRemoved(
            owner,
            NativeDecoder.decodeToString(byteArrayOf(), 45),
            DefaultListener()
        )

        val requestTag = Base64Decoder.decode(byteArrayOf(), 142)
        AdRequest(requestTag, timeoutSeconds * 1000L, false, loadingFlow.asFlow())
    }

    fun createContextAction(ctx: Context): () -> AdRequest =
        ContextFlowProvider(ctx)

    fun createActivityInitAction(owner: FragmentActivity): () -> AdRequest =
        ResumedStateFactory(owner, this)

    // Extends the tag only when the activity was started with the intent extra
    private fun appendActivityTag(tag: String, owner: FragmentActivity): String {
        // takeIf yields null when there is no extra, and the elvis operator then returns the tag
        // unchanged; otherwise appendDecodedText builds the extended tag.
        return tag.takeIf { hasIntentExtra(owner) }?.let {
            StringHelpers.appendDecodedText(byteArrayOf(), 141, StringBuilder(), it)
        } ?: tag
    }

    /**
     * The log line and map entry are written only when loader2's AdManager reports no ad for the
     * tag; the load below is launched in both cases.
     */
    private fun startLoad(tag: String, owner: LifecycleOwner, callback: Consumer<Boolean>) {
        val tagEnd = tag

        // This is app.ads.loader2.AdManager, a different class from the imported app.ads.AdManager
        // used in FlowStateProvider.
        if (!app.ads.loader2.AdManager.getInstance().hasAd(tagEnd)) {
            val logger = getManager()
            val builder = StringBuilder()
            StringHelpers.appendDecodedStr(byteArrayOf(), 168, builder, tag)
            logger.info(builder.append(NativeDecoder.decodeToString(byteArrayOf(), 180)).toString())
            StringHelpers.putMapEntry(byteArrayOf(), 119, StringHelpers.appendDecodedText(byteArrayOf(), 132, StringBuilder(), tag), NativeDecoder.decodeToString(byteArrayOf(), 8))
        }

        // Registers the load callback once the owner is resumed
        MainScope().launch {
            // A fresh MainScope moves this onto the main thread, which matters because
            // runLoadCoroutine calls startLoad from Dispatchers.Default.
            lifecycleResumeTask(owner, tag, callback)
        }
    }

    /**
     * Logs the delay, then waits on Dispatchers.Default; a delay of zero or less returns at once.
     * After the wait it loads tagPrefix when primary is true and tagSuffix otherwise.
     */
    private suspend fun runLoadCoroutine(primary: Boolean, delay: Long, owner: LifecycleOwner, callback: Consumer<Boolean>) {
        val sep = Base64Decoder.decode(byteArrayOf(), 75)
        getManager().info("$sep$delay")
        withContext(Dispatchers.Default) {
            kotlinx.coroutines.delay(delay)
            startLoad(if (primary) tagPrefix else tagSuffix, owner, callback)
        }
    }

    /**
     * onAdvance and onStop both pass true, so the callback cannot tell them apart; onResume only
     * logs an analytics event whose key includes the tag.
     */
    internal class LoadAdCallback(private val tag: String, private val callback: Consumer<Boolean>) : DefaultListener() {
        override fun onAdvance(result: ReaderState) {
            callback.accept(true)
        }

        override fun onResume(data: ReaderState) {
            AnalyticsLogger.logEvent(
                NativeDecoder.decodeToString(byteArrayOf(), 55),
                mapOf("${NativeDecoder.decodeToString(byteArrayOf(), 249)}$tag" to NativeDecoder.decodeToString(byteArrayOf(), 80))
            )
        }

        override fun onStop(state: ReaderState) {
            callback.accept(true)
        }
    }

    /**
     * Disabled request whose timeout comes from DelayedRunner and whose readiness follows
     * PowerState's power flow.
     */
    object FlowStateFactory : () -> AdRequest {
        override fun invoke(): AdRequest {
            return AdRequest(
                keyName = Base64Decoder.decode(byteArrayOf(), 246),
                timeout = DelayedRunner.instance.delayMillis,
                enabled = false,
                flow = PowerState.instance.powerFlow().asFlow()
            )
        }
    }

    /**
     * Each invoke logs an analytics event, then shows the ad once the fragment is resumed. It
     * returns an enabled request with timeout -1 whose flow gets false on onBegin and true on
     * onEnter, and it emits nothing before then.
     */
    class ResumedFlowFactory(
        private val fragment: Fragment,
        private val adLoader: AdLoader
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            AnalyticsLogger.logEvent(
                Base64Decoder.decode(byteArrayOf(), 0x85),
                mapOf(
                    NativeDecoder.decodeToString(byteArrayOf(), 5) to Base64Decoder.decode(byteArrayOf(), 0x89)
                )
            )

            val flagLiveData = MutableLiveData<Boolean>()

            // The block waits until the lifecycle is RESUMED and is cancelled if the lifecycle is
            // destroyed first.
            fragment.lifecycleScope.launchWhenResumed {
                // Shows the ad once the fragment is resumed; the callback reports progress through the flag
                getManagerFrom(adLoader).showAd(fragment.requireActivity(), LoadingStateCallback(flagLiveData))
            }

            return AdRequest(
                keyName = Base64Decoder.decode(byteArrayOf(), 0x6B),
                timeout = -1L,
                enabled = true,
                flow = flagLiveData.asFlow()
            )
        }
    }

    /**
     * The flag is set through one of three paths once the activity is resumed. It is true at once
     * when checkSystemFlag is false. When the session's showWallpaper matches the fixed value, the
     * flag follows the wallpaper's active state. Otherwise it becomes true right after getAdInfo
     * is asked.
     */
    class ResumedStateFactory(
        private val activity: FragmentActivity,
        private val adLoader: AdLoader
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val flagLiveData = MutableLiveData<Boolean>()

            activity.lifecycleScope.launchWhenResumed {
                if (RootChecker.checkSystemFlag()) {
                    // With no session the comparison below is false, so the getAdInfo branch runs.
                    val config: AppConfig? = SessionViewModel.instance.sessionOrNull
                    if (config?.showWallpaper == NativeDecoder.decodeToString(byteArrayOf(), 108)) {
                        MainScope().launch {
                            WallpaperStateManager.instance.applyWallpaper(activity)
                            // The observer is bound to the activity, so it stops when the activity
                            // is destroyed.
                            WallpaperStateManager.instance.observeActiveState()
                                .observe(activity) { flag ->
                                    setObservedValue(
                                        logicFlagLiveData = flagLiveData,
                                        activity = activity,
                                        flag = flag
                                    )
                                }
                        }
                    } else {
                        getManagerFrom(adLoader).getAdInfo(NativeDecoder.decodeToString(byteArrayOf(), 68))
                        // Set right after the request is sent, without waiting for the ad to
                        // arrive.
                        flagLiveData.value = true
                    }
                } else {
                    flagLiveData.value = true
                }
            }

            return AdRequest(
                keyName = Base64Decoder.decode(byteArrayOf(), 0x80),
                timeout = -1L,
                enabled = true,
                flow = flagLiveData.asFlow()
            )
        }

        /**
         * Null states are dropped so the flow never carries null; each non-null state also
         * triggers requestWallpaper.
         */
        private fun setObservedValue(
            logicFlagLiveData: MutableLiveData<Boolean>,
            activity: FragmentActivity,
            flag: Boolean?
        ) {
            if (flag != null) {
                logicFlagLiveData.value = flag
                WallpaperStateManager.instance.requestWallpaper(activity)
            }
        }
    }



    /**
     * Maps onBegin to false and onEnter to true; LiveData.setValue requires that both callbacks
     * arrive on the main thread.
     */
    class LoadingStateCallback(
        private val data: MutableLiveData<Boolean>
    ) : DefaultListener() {
        override fun onBegin(state: ReaderState) {
            super.onBegin(state)
            data.value = false
        }

        override fun onEnter(state: ReaderState) {
            super.onEnter(state)
            data.value = true
        }
    }


    /**
     * The flow is cold, so each collection runs these three calls in order and then emits true
     * once; the timeout comes from LaunchGate.
     */
    object FlowStateProvider : () -> AdRequest {
        override fun invoke(): AdRequest {
            return AdRequest(
                keyName = NativeDecoder.decodeToString(byteArrayOf(), 242),
                timeout = LaunchGate.instance.getDelayMillis(),
                enabled = false,
                flow = flow {
                    PermissionHelper.updateTimeout()
                    AdManager.handleIntercept()
                    SdkManager.runPendingInit()
                    emit(true)
                }
            )
        }
    }


    /**
     * This is the only request here marked skippable; the result is posted through MainScope so
     * setValue runs on the main thread whichever thread the permission callback uses.
     */
    class ActivityStateProvider(
        private val activity: FragmentActivity
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val data = MutableLiveData<Boolean>()
            activity.lifecycleScope.launchWhenResumed {
                // 启动权限请求过程
                PermissionHelper.requestWithPolicy(activity) { isGranted ->
                    MainScope().launch {
                        data.value = isGranted
                    }
                }
            }
            return AdRequest(
                keyName = Base64Decoder.decode(byteArrayOf(), 149),
                timeout = -1,
                enabled = true,
                flow = data.asFlow(),
                isSkippable = true
            )
        }
    }

    /**
     * Ready at once when the permission check says to request; otherwise it waits on
     * AppInitializer's readyState, with a fixed 5000 ms timeout.
     */
    class ContextFlowProvider(
        private val context: Context
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val ready = if (PermissionChecker.shouldRequestPermission(context, SdkManager.getChannel())) {
                flow { emit(true) }
            } else {
                AppInitializer.lazyInstance.readyState.asFlow()
            }
            return AdRequest(
                keyName = NativeDecoder.decode(byteArrayOf(), 192),
                timeout = 5000,
                enabled = false,
                flow = ready
            )
        }
    }

    /**
     * Grant and denial both set true, so the flow only tells the caller that the permission step
     * has finished, not its outcome.
     */
    class FragmentStateProvider(
        private val fragment: Fragment,
        private val loader: AdLoader
    ) : () -> AdRequest {
        override fun invoke(): AdRequest {
            val data = MutableLiveData<Boolean>()
            fragment.lifecycleScope.launchWhenResumed {

                // String concatenation turns a missing session into the text "null" in this log
                // line.
                loader.getManagerFrom().info(Base64Decoder.decode(byteArrayOf(), 85) + SessionViewModel.instance.sessionOrNull?.isShowPermission())

                PermissionHelper.requestPermissions(
                    fragment = fragment,
                    onGranted = {
                        MainScope().launch {
                            data.value = true
                        }
                    },
                    onDenied = {
                        MainScope().launch {
                            data.value = true
                        }
                    }
                )
            }
            return AdRequest(
                keyName = NativeDecoder.decode(byteArrayOf(), 66),
                timeout = -1,
                enabled = true,
                flow = data.asFlow()
            )
        }
    }

    /**
     * Waits timeoutMillis, then runs two loads in a chain: the second starts from the first one's
     * callback, and only the second one's callback reaches the caller.
     */
    class DelayedPermissionJob(
        private val timeoutMillis: Long,
        private val loader: AdLoader,
        private val checkOnly: Boolean,
        private val owner: LifecycleOwner,
        private val callback: Consumer<Boolean>
    ) {
        suspend fun run() {
            delay(timeoutMillis)
            // With checkOnly a fixed key is used; otherwise tagPrefix is used as it is, without
            // appendActivityTag.
            val adType = if (checkOnly) {
                NativeDecoder.decode(byteArrayOf(), 72)
            } else {
                with(loader) { this@DelayedPermissionJob.loader.getTagPrefix() }
            }

            with(loader) {
                // The first load's result is handed on to refreshState, which starts the second
                // load.
                loader.startLoad(adType, owner
                ) {
                    refreshState(loader, checkOnly, owner, callback, it)
                }
            }
        }

        /**
         * Picks a fixed key when checkOnly is set and tagSuffix otherwise; the consumer receives
         * true whatever the second load reports.
         */
        private fun refreshState(loader: AdLoader, checkOnly: Boolean, owner: LifecycleOwner, consumer: Consumer<Boolean>, value: Boolean) {
            val adType = if (checkOnly) {
                Base64Decoder.decode(byteArrayOf(), 206)
            } else {
                with(loader) { this@DelayedPermissionJob.loader.getTagSuffix() }
            }
            with(loader) {
                loader.startLoad(adType, owner) {

                    consumer.accept(true)
                }
            }
        }
    }
}

// The load that lifecycleResumeTask starts once its owner is resumed: the slot's load goes to EventRouter and its
// outcome to the callback.
internal fun loadAdCoroutine(owner: LifecycleOwner, tag: String, callback: Consumer<Boolean>) {
    // Wraps the caller's callback in LoadAdCallback, so onAdvance or onStop reach it as true.
    EventRouter.getInstance().dispatchChanged(owner, tag, AdLoader.LoadAdCallback(tag, callback))
}
