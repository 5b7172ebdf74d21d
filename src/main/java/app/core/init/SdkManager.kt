/*
 * SdkManager is a process-wide singleton that holds the current AppInfo and brings the SDK up
 * exactly once. initialize stores the info, sets the executor, registers the activity tracker and
 * parks a deferred start in pendingInit. runPendingInit, startSdk or initWithDefaults later run
 * the one-time startup, which is guarded by the initialized flag under the object's lock. Startup
 * calls the ad, event, state and work-scheduling components in a fixed order, stores the passed
 * string and a first-run timestamp, then posts true to initLiveData. Most getters read appInfo, so
 * they reflect whichever AppInfo was assigned last.
 */
package app.core.init

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import app.core.common.util.AppContextHolder as ContextHolder
import app.cache.room.CacheRepository
import app.cache.room.PrefsStore
import app.dialog.rx.ViewCacheContract
import app.log2.Log2
import app.http.cache.HotspotReceiver
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.Base64Decoder
import app.api.AppInfo
import app.api.SchedulerHolder
import app.ads.AdManager
import app.feature.callback.Callback2
import app.device.impl.DeviceInfoImpl
import app.analytics.events.EventTracker
import app.feature.config.PowerState
import app.reflection.wrapper.Reflector
import app.feature.api.suspend.SessionViewModel
import app.remote.config.SettingsReader
import app.state.monitor.StateController
import app.apps.query.TimingPrefs
import app.core.sdk.init.timing.TimingReporter
import app.background.work.DelayedWorkScheduler
import app.monitor.service.ActivityWatcher
import app.core.sdk.init.work.jobs.CountingWorker
import app.monitor.service.TimestampStore
import app.core.sdk.module.ServiceRegistry
import app.core.sdk.module.resource.ResourceModule
import app.core.sdk.module.tracker.TrackerModule
import app.core.sdk.module.watcher.WatcherModule
import app.config.xml.ResourceReader
import app.ads.loader2.ConfigManager
import app.filter.tags.EntryFilter
import app.ads.banner.ItemDetails
import app.autosize.config.SessionState as AppState
import app.work.sync.TaskWorker
import com.nativedecode.NativeDecoder
import com.qq.e.base.IInApp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * SDK管理类
 */
object SdkManager {

    /**
     * Returns the object itself so Java callers can write SdkManager.getInstance().
     */
    @JvmStatic
    val instance: SdkManager
        get() = this

    /**
     * The tracker is created on the first registerTracker or getActivityCallbacks call, and its
     * init block starts a forever observer at that moment.
     */
    private val activityTrackerLazy = lazy { ActivityTracker() }
    private val initLiveData = MutableLiveData<Boolean>(false)
    /**
     * The name and version are read from appInfo once, on first access, and cached. A later
     * replacement of appInfo does not change them.
     */
    private val appNameLazy = lazy { getConfig().getAppName() }
    private val appVersionLazy = lazy { getConfig().getAppVersion() }
    /**
     * Holds the Callback2 instances from addListener; notifyCurrentActivity passes the tracked
     * activity to them.
     */
    private val listeners = ActivityVisibility()
    private val helperLazy = lazy { PowerState }

    /**
     * Getters called before initialize or startSdk read this default DeviceInfoImpl.
     */
    private var appInfo: AppInfo = DeviceInfoImpl()
    private var initCallback: Initializer? = null
    /**
     * initialize sets this, startSdk clears it, and runPendingInit runs it if it is still present.
     */
    private var pendingInit: Runnable? = null

    /**
     * Writes happen inside the lock in startSdk. Volatile lets isInitialized read the flag without
     * taking the lock.
     */
    @Volatile
    private var initialized = false

    /**
     * -1 means not yet computed. After the first getChannelFlag call it holds 1 or 0 for the rest
     * of the process.
     */
    private var channelFlagCache = -1

    @JvmField
    val sdkTag: String = Base64Decoder.decode(byteArrayOf(), 19)

    /**
     * Prepares the SDK but does not start it. A second call replaces the parked Runnable, so the
     * latest arguments win when runPendingInit fires.
     */
    @JvmStatic
    fun initialize(context: Context, info: AppInfo, s: String) {

        val app = context.applicationContext as Application
        getLogger().info(Base64Decoder.decode(byteArrayOf(), 166))

        // synchronized(this) inside the object in startSdk uses this same lock, so initialize and
        // startup never interleave.
        synchronized(SdkManager) {
            appInfo = info;
            SchedulerHolder.trySetExecutor(appInfo);
            registerTracker(app)
            pendingInit =
                Runnable { startSdkDeferred(app, info, s) }
        }

    }

    @JvmStatic
    private fun startSdkDeferred(app: Application, info: AppInfo, s: String) {
        startSdk(app, info, s)
    }

    /**
     * The startup sequence runs only once. Later calls return early, and appInfo is replaced only
     * on the first call.
     */
    @JvmStatic
    fun startSdk(context: Context, info: AppInfo, s: String) {
        val app = context.applicationContext as Application
        // This is cleared before the lock is taken, so even a repeated call drops any Runnable
        // parked by initialize.
        pendingInit = null
        synchronized(this) {

            // The flag is set before any work is done. JVM locks are reentrant, so a startSdk call
            // made from inside the initCallback or another step on the same thread sees true and
            // returns.
            if (initialized) {
                return
            }
            initialized = true
            appInfo = info
            EventTracker.sendSimpleEventA()
            // The session token is set before appInfo.init runs.
            appInfo.setSessionToken(AdManager.adInfo)
            appInfo.init(app)

            // This repeats the executor setup from initialize because appInfo may be a different
            // instance from the one passed there.
            SchedulerHolder.trySetExecutor(appInfo)

            applyConfig()
            EventTracker.sendSimpleEventB()
            HotspotReceiver.register(context)


            getLogger().info(NativeDecoder.decode(byteArrayOf(), 28) + getPackageVersion())

            // Only a callback set before startSdk runs; setInitCallback afterwards has no effect.
            initCallback?.init()
            StateController.initialize()
            configureNetworkTimeouts()

            // registerTracker unregisters first, so calling it again here does not duplicate the
            // tracker that initialize registered.
            registerTracker(app)
            syncStoredAppInfo(context, s)

            // postValue works from any thread; observers receive true later on the main thread.
            initLiveData.postValue(true)
            AdManager.stopAd()
            TimingReporter.start()
            releaseComponents()
            LaunchCounter.INSTANCE.recordLaunch()
        }
    }


    /**
     * Starts an async read of the timestamp and hands it to uploadOrRecord; the subscription
     * result is ignored. It then writes appInfo under the cache key only when it differs from the
     * stored value.
     */
    private fun syncStoredAppInfo(context: Context, appInfo: String) {
        val key = getStorageKey()
        val stringStore = PrefsStore
        // A missing entry reads as -1, which sends uploadOrRecord down its record branch.
        CacheRepository.rx().getLong(key, -1L)
            .flatMapCompletable { ts -> uploadOrRecord(key, ts) }
            .subscribeBy { }
        val cacheKey = getCacheKey()
        val value = stringStore.getString(cacheKey);
        if (value != appInfo) {
            stringStore.putString(cacheKey, appInfo);
        }
    }

    /**
     * Treats a timestamp above 1000 as already recorded and only logs it. For example, -1 or 0
     * records the current time, while any real epoch-millisecond value just logs.
     */
    @JvmStatic
    private fun uploadOrRecord(key: String, lastTimestamp: Long): Completable {
        return if (lastTimestamp > 1000) {
            val logger = getLogger()
            val builder = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 133, builder, key)
            logger.debug(
                builder.append(Base64Decoder.decode(byteArrayOf(), 161)).append(lastTimestamp).toString()
            )
            Completable.complete()
        } else {
            val currentTime = System.currentTimeMillis()
            val logger = getLogger()
            val builder = StringBuilder()
            StringHelpers.appendDecodedWith(byteArrayOf(), 87, builder, key)
            logger.info(
                builder.append(Base64Decoder.decode(byteArrayOf(), 116)).append(currentTime).toString()
            )
            EventTracker.sendParamsEventA()
            // The time goes to PrefsStore right away. The CacheRepository write is in the returned
            // Completable and happens only when the caller subscribes.
            PrefsStore.putLong(key, currentTime);

            CacheRepository.rx().putLong(key, currentTime)
                .flatMapCompletable { Completable.complete() }
        }
    }

    /**
     * Hands the current appInfo to AdManager.start, so it must run after appInfo is assigned in
     * startSdk.
     */
    private fun applyConfig() {
        AdManager.start(appInfo)
    }

    /**
     * 接口回调
     */
    interface Initializer {
        /**
         * Called at most once, from inside startSdk while the object lock is held.
         */
        fun init()
    }

    /**
     * Counts activities between lifecycle pairs: created/destroyed, started/stopped and
     * resumed/paused. A separate count covers ViewCacheContract activities. The values are exposed
     * through HostState. Counts start from the moment of registration, so an activity already
     * resumed at that point lowers resumedCount below its real value when it pauses.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks, HostState {
        private val createdCount = AtomicInteger()
        private val sdkActivityCount = AtomicInteger()
        private val resumedCount = AtomicInteger()
        private val startedCount = AtomicInteger()
        /**
         * Updated with setValue inside lifecycle callbacks, which the platform delivers on the
         * main thread as LiveData requires.
         */
        private val resumedCountLiveData = MutableLiveData<Int>()

        /**
         * A weak reference, so the tracker does not keep an activity alive. It is set on resume
         * and not cleared on pause, so getActivity can return a paused activity until it is
         * collected.
         */
        private var currentActivityRef: WeakReference<Activity>? = null
        /**
         * Stays 0 until the first pause.
         */
        private var lastPauseTime: Long = 0L

        /**
         * This observer is never removed; it lives as long as the tracker, which the singleton
         * keeps for the whole process.
         */
        init {
            val visibleLive = AppState.instance.visibleState
            visibleLive.observeForever { isVisible ->
                onInitChanged(isVisible)
            }
        }

        /**
         * Logs only when the visible state turns true; false is ignored.
         */
        private fun onInitChanged(it: Boolean) {
            if (it) {
                logEvent(Base64Decoder.decode(byteArrayOf(), 140))
            }
        }

        override fun getActivity(): Activity? = currentActivityRef?.get()

        override val timestamp: Long get() = lastPauseTime

        override fun isStarted(): Boolean = startedCount.get() > 0

        override fun getCreatedCount(): Int = createdCount.get()

        override fun getResumedCount(): Int = resumedCount.get()

        override fun getResumedLiveData(): LiveData<Int> = resumedCountLiveData

        override fun getSdkActivityCount(): Int = sdkActivityCount.get()

        override fun onActivityPaused(activity: Activity) {
            getConfig().unbindActivity(activity)
            lastPauseTime = System.currentTimeMillis()
            val count = resumedCount.decrementAndGet()
            resumedCountLiveData.value = count
        }

        /**
         * If the int resource read through ResourceReader equals 1, FLAG_SECURE is added to the
         * window. This stops the platform from taking screenshots of that activity or showing it
         * on non-secure displays. ViewCacheContract activities also log an analytics event, raise
         * sdkActivityCount and run TimingPrefs' hourly window check. IInApp activities raise
         * TimingPrefs.hourlyCounter by one.
         */
        override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            if (ResourceReader.getIntResource(
                    activity,
                    Base64Decoder.decode(byteArrayOf(), 133)
                ) == 1
            ) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            createdCount.incrementAndGet()
            if (activity is ViewCacheContract) {
                AnalyticsLogger.logEvent(
                    NativeDecoder.decode(byteArrayOf(), 53),
                    mapOf(
                        Base64Decoder.decode(byteArrayOf(), 87) to NativeDecoder.decode(byteArrayOf(), 92)
                    )
                )
                sdkActivityCount.incrementAndGet()
                val instance = TimingPrefs
                instance.checkHourlyWindow()
            }

            getConfig()
                .attachActivity(activity)
            Log2.verbose(NativeDecoder.decode(byteArrayOf(), 233) + createdCount.get())
            if (activity is IInApp) {
                val instance = TimingPrefs
                val hourlyCounter = instance.hourlyCounter
                instance.hourlyCounter = hourlyCounter + 1
            }

            logEvent(NativeDecoder.decode(byteArrayOf(), 22))

        }

        /**
         * Mirrors onActivityCreated for the created and ViewCacheContract counts; the hourly
         * counters are left unchanged.
         */
        override fun onActivityDestroyed(activity: Activity) {
            createdCount.decrementAndGet()
            if (activity is ViewCacheContract) {
                sdkActivityCount.decrementAndGet()
            }
            Log2.verbose(NativeDecoder.decode(byteArrayOf(), 106) + createdCount.get())
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

        /**
         * The activity is bound to the config before it becomes the current reference; the resumed
         * count is then published to resumedCountLiveData.
         */
        override fun onActivityResumed(activity: Activity) {
            getConfig().bindActivity(activity)
            currentActivityRef = WeakReference(activity)
            val count = resumedCount.incrementAndGet()
            resumedCountLiveData.value = count
        }


    }

    /**
     * Checks the channel suffix case-insensitively on the first call only. If appInfo is replaced
     * later, the flag still reflects the old channel.
     */
    private fun getChannelFlag(): Int {
        if (channelFlagCache == -1) {
            channelFlagCache =
                if (getChannel().endsWith(
                        Base64Decoder.decode(byteArrayOf(), 82),
                        true
                    )
                ) 1 else 0
        }
        return channelFlagCache
    }

    /**
     * Loads the skip flag and preloads the session view model. It registers the TimestampStore job
     * with 60 seconds (60000 ms) and schedules the ActivityWatcher job with 30 seconds (30000 ms).
     * Only the ActivityWatcher job requires a connected network.
     */
    private fun configureNetworkTimeouts() {
        DelayedWorkScheduler.loadSkipFlag()
        SessionViewModel.getInstance().preload()
        val worker = TaskWorker
        worker.registerJob(TimestampStore::class.java, TimeUnit.SECONDS.toMillis(60))
        worker.scheduleJob(ActivityWatcher::class.java, TimeUnit.SECONDS.toMillis(30L)) {
            requireConnectedNetwork(it)
        }
        EventTracker.sendSimpleEventC()
    }

    @JvmStatic
    private fun requireConnectedNetwork(builder: Constraints.Builder) {
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
    }

    /**
     * Starts immediately without going through initialize, passing an empty string for
     * syncStoredAppInfo to store.
     */
    @JvmStatic
    fun initWithDefaults(context: Context, info: AppInfo) {
        startSdk(context, info, "")
    }

    /**
     * Reads the field once into a local. Running it calls startSdk, which clears the field, so a
     * second call only logs at trace level.
     */
    @JvmStatic
    fun runPendingInit() {
        val pending = pendingInit;
        if (pending == null) {
            getLogger().trace(NativeDecoder.decode(byteArrayOf(), 123))
            return
        }
        getLogger().info(NativeDecoder.decode(byteArrayOf(), 75))
        pending.run()
    }

    /**
     * Builds the key that stores the string passed to startSdk.
     */
    private fun getCacheKey(): String {
        return CacheRepository.buildKey(
            Base64Decoder.decode(byteArrayOf(), 8),
            Base64Decoder.decode(byteArrayOf(), 16),
            NativeDecoder.decode(byteArrayOf(), 34)
        )
    }

    /**
     * Builds the key that stores the first-run timestamp read and written by uploadOrRecord and
     * the timestamp accessors below.
     */
    private fun getStorageKey(): String {
        return CacheRepository.buildKey(
            Base64Decoder.decode(byteArrayOf(), 184),
            Base64Decoder.decode(byteArrayOf(), 135),
            NativeDecoder.decode(byteArrayOf(), 250)
        )
    }

    private fun getHelper(): PowerState =
        helperLazy.value

    private fun getActivityTracker(): ActivityTracker =
        activityTrackerLazy.value

    fun getPackageName(): String {
        return appInfo.getPackageName()
    }

    fun getAppName(): String {
        return appNameLazy.value
    }

    fun getAppVersion(): String {
        return appVersionLazy.value
    }

    /**
     * Calls a PackageManager method by reflection with the package name. A non-String result
     * returns one fallback string, and any exception returns another.
     */
    fun getPackageVersion(): String {
        return try {

            val invoke = Reflector
                .on(ContextHolder.getContext().packageManager)
                .call(
                    NativeDecoder.decode(byteArrayOf(), 60),
                    getPackageName()
                ).getTarget()
            invoke as? String ?: Base64Decoder.decode(byteArrayOf(), 37)
        } catch (e: Exception) {
            NativeDecoder.decode(byteArrayOf(), 5)
        }
    }

    /**
     * Invokes a static method by reflection on a class named by a decoded string, passing the app
     * Context. It returns an empty result when the call throws or yields a non-String, and logs
     * the outcome either way.
     */
    fun getHostInfo(): String {
        var result = ""
        try {
            val invoke = Reflector
                .onClass(NativeDecoder.decode(byteArrayOf(), 35))
                .call(
                    NativeDecoder.decode(byteArrayOf(), 70),
                    arrayOf<Class<*>>(Context::class.java),
                    ContextHolder.getContext()
                ).getTarget()
            val value = invoke as? String
            if (value != null) {
                result = value
            }
        } catch (e: Exception) {
            Log2.info(Base64Decoder.decode(byteArrayOf(), 202) + e.message)
        }
        Log2.info(Base64Decoder.decode(byteArrayOf(), 40) + result)
        return result
    }

    fun getInitMode(): Int {
        return appInfo.getStatus();
    }

    /**
     * Same object as getConfig(); both expose the live appInfo, not a copy.
     */
    val sdkConfig: AppInfo get() = appInfo

    fun getAppKey(): String {
        return appInfo.getAppKey()
    }

    /**
     * Sends the event only when the remote setting is true; when the setting is absent it defaults
     * to false, so nothing is sent.
     */
    fun logEvent(event: String) {
        if (SettingsReader.getBoolean(
                Base64Decoder.decode(byteArrayOf(), 139),
                false
            )
        ) {
            AnalyticsLogger.sendMessage(event)
        }
    }

    @JvmStatic
    fun getConfig(): AppInfo {
        return appInfo
    }

    fun getSdkKey(): String {
        return appInfo.getConfig(
            Base64Decoder.decode(byteArrayOf(), 26)
        )
    }

    fun getAppId(): String {
        return appInfo.getAppId()
    }

    fun getChannel(): String {
        return appInfo.getChannel()
    }

    fun isDebugChannel(): Boolean {
        return getChannelFlag() == 1
    }

    fun getConfigValue(s: String): String {
        return appInfo.getConfig(s)
    }

    fun getCustomValue(): String {
        return appInfo.getConfig(
            NativeDecoder.decode(byteArrayOf(), 54)
        )
    }


    fun getBuildType(): String {
        return appInfo.getBuildType()
    }

    /**
     * Looks up three services by name and skips any that are absent. A service registered under a
     * name with a different type throws ClassCastException at the cast.
     */
    private fun releaseComponents() {
        val registry = ServiceRegistry
        val tracker1 = registry.getService(Base64Decoder.decode(byteArrayOf(), 4)) as WatcherModule?
        tracker1?.release()
        val tracker2 = registry.getService(NativeDecoder.decode(byteArrayOf(), 172)) as TrackerModule?
        tracker2?.release()
        val tracker3 = registry.getService(NativeDecoder.decode(byteArrayOf(), 108)) as ResourceModule?
        tracker3?.reset()
    }

    fun getDeviceId(): String {
        return appInfo.getDeviceId()
    }

    fun getOaid(): String {
        return appInfo.getOaid()
    }

    fun getStoredValue(): String {
        return PrefsStore.getString(getCacheKey())
    }

    fun getSdkVersion(): String {
        return appInfo.getSdkVersion()
    }

    /**
     * Unregistering first means repeated calls leave exactly one registration of the same tracker
     * instance.
     */
    fun registerTracker(application: Application) {
        application.unregisterActivityLifecycleCallbacks(getActivityTracker())
        application.registerActivityLifecycleCallbacks(getActivityTracker())
    }

    fun getSecretKey(): String {
        return appInfo.getSecretKey()
    }

    fun getExtraInfo(): String {
        return appInfo.getExtraInfo()
    }

    fun getVersionCode(): Int {
        return appInfo.getVersionCode()
    }

    fun getNetworkConfig(): EntryFilter? {
        return ConfigManager.instance.getConfig()
    }

    fun getConfigResult(): ItemDetails? {
        return ConfigManager.instance.getResult()
    }

    fun addListener(callback: Callback2) {
        listeners.addCallback(callback)
    }

    fun removeListener(callback: Callback2) {
        listeners.removeCallback(callback)
    }

    fun getLogger(): Log2.Logger2 {
        return Log2.getLoggerFor(Base64Decoder.decode(byteArrayOf(), 183))
    }

    /**
     * Reports StateController's live state, not the initialized flag. A null value counts as
     * false.
     */
    fun isInitDone(): Boolean {
        val tag = NativeDecoder.decode(byteArrayOf(), 198)
        val stateController = StateController
        Log2.info(tag + stateController.getLiveState().value);
        val boolean =
            stateController.getLiveState().value == true
        Log2.info(
            NativeDecoder.decode(byteArrayOf(), 51) + boolean
        )
        return (boolean)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Does nothing when no activity has resumed yet or the last one has been collected.
     */
    fun notifyCurrentActivity(isStarting: Boolean) {
        val activity = getActivityTracker().getActivity()
        activity?.let {
            listeners.start(it, isStarting)
        }
    }

    /**
     * A null login state counts as not ready.
     */
    fun isLoginReady(): Boolean {
        return getLoginState().value ?: false
    }

    fun getLoginState(): LiveData<Boolean> {
        return appInfo.getLoginState()
    }

    /**
     * Returns the mutable instance, so callers can post values into it too.
     */
    fun getInitLiveData(): MutableLiveData<Boolean> = initLiveData

    fun getActivityCallbacks(): HostState {
        return getActivityTracker()
    }

    /**
     * Reads PrefsStore with 0 as the default. uploadOrRecord's check reads CacheRepository with
     * -1, so the two sources can disagree.
     */
    fun getStoredTimestamp(): Long {
        val key = getStorageKey()
        return PrefsStore.getLong(key, 0L)
    }

    /**
     * Writes only PrefsStore, so getLastUploadTime, which reads CacheRepository, may still return
     * the older value.
     */
    fun recordTimestamp(time: Long) = PrefsStore.putLong(getStorageKey(), time)

    /**
     * The Single emits 0 when no timestamp has been written to CacheRepository.
     */
    fun getLastUploadTime(): Single<Long> {
        val key = getStorageKey()
        return CacheRepository.rx().getLong(key, 0L)
    }

    /**
     * Runs the refresh and the repeat-launch check in parallel on the IO dispatcher and waits for
     * both. GlobalScope is not tied to any lifecycle, and a failure in either child cancels the
     * other and the outer job.
     */
    fun launchBackgroundTask() {
        GlobalScope.launch {
            val refreshJob = launch {
                withContext(Dispatchers.IO) {
                    SessionViewModel.getInstance().refresh(true)
                }
            }
            val counterJob = launch {
                withContext(Dispatchers.IO) {
                    if (LaunchCounter.INSTANCE.loadState().isRepeat()) {
                        CountingWorker.runCount += 1
                    }
                }
            }
            refreshJob.join()
            counterJob.join()
        }
    }

    fun onReady() {
    }

    /**
     * Must be called before startSdk for init() to run.
     */
    fun setInitCallback(callback: Initializer) {
        this.initCallback = callback
    }

}
