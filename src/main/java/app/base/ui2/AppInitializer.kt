/*
 * Drives an Application's startup and lifecycle forwarding. attachContext sets up activity
 * counting and the dependency-injection component, then runs the subclass hooks and plugin setup.
 * runInitTasks installs the RxJava error handler, starts PluginManager2 and runs the per-process
 * hook. Every step is timed with System.currentTimeMillis and logged through Log2.debugTagged. All
 * PluginManager2 calls go through getEffectiveApplication, so setting overrideApplication
 * redirects them away from app, and the nested ActivityCounter feeds LifecycleForegroundDetector.
 */
package app.base.ui2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.core.state.StateProvider
import app.di2.AppComponent
import app.di2.AppModule
import app.http.cache.ProcessNameUtils
import app.log2.Log2
import app.plugin.manager.PluginManager2
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * 应用生命周期基类
 *
 * 管理应用的生命周期：上下文绑定、依赖注入初始化、插件系统管理。
 * 子类通过实现 [initialize] 和 [channel] 提供具体的初始化逻辑。
 *
 * @param app 应用实例
 */
abstract class AppInitializer(
    var app: Application
) {

    /**
     * 获取当前有效的应用上下文
     *
     * 优先返回 [overrideApplication]，
     * 否则返回 [app]。
     *
     * @return 有效的 Application 实例
     */
    fun getEffectiveApplication(): Application =
        if (overrideApplication != null) overrideApplication!! else app

    /**
     * 前台状态检测器
     */
    private lateinit var foregroundChecker: ForegroundAware

    /**
     * 转发给插件管理器
     */
    open fun startMonitoring() {
        // Only forwards to PluginManager2.onPause with the effective application; no state is kept
        // here.
        PluginManager2.getInstance().onPause(getEffectiveApplication())
    }

    /**
     * 执行子类相关初始化任务
     */
    abstract fun initialize()

    /**
     * 执行初始化任务
     */
    open fun runInitTasks() {
        // The start time is taken before the process lookup, so totalTime also covers process
        // detection, error-handler setup, plugin onCreate and the optional hook.
        val totalLabel = Base64Decoder.decode(byteArrayOf(), 111)
        val totalStart = System.currentTimeMillis()
        val processName = ProcessNameUtils.getCurrentProcessName()
        // The result of isOtherPackage is stored under this name, and the branch below runs only
        // when it is false.
        val isMainProcess = ProcessNameUtils.isOtherPackage(
            getEffectiveApplication(),
            processName
        )

        // RxJava 错误处理
        val onErrorHandler = ErrorHandler()
        // Installed before PluginManager2.onCreate, so errors RxJava cannot deliver during plugin
        // startup go to ErrorHandler.
        RxJavaPlugins.setErrorHandler(onErrorHandler)

        // 运行 onCreate
        val createLabel = Base64Decoder.decode(byteArrayOf(), 216)
        val createStart = System.currentTimeMillis()
        PluginManager2.getInstance().onCreate(
            application = getEffectiveApplication()
        )
        // Elapsed milliseconds: for example, a start of 1000 and an end of 1012 give 12, which is
        // logged between the decoded label and suffix.
        val createTime = System.currentTimeMillis() - createStart
        Log2.debugTagged(
            Base64Decoder.decode(byteArrayOf(), 180),
            "[" + createLabel + Base64Decoder.decode(byteArrayOf(), 90) + createTime +
                Base64Decoder.decode(byteArrayOf(), 139),
        )

        // 运行 onOtherProcess
        if (!isMainProcess) {
            val otherProcessLabel = Base64Decoder.decode(byteArrayOf(), 138)
            val otherProcessStart = System.currentTimeMillis()
            // This branch is entered only when isMainProcess is false, so this call always passes
            // false as isOtherPackage.
            onProcessCheck(
                processName = processName,
                isOtherPackage = isMainProcess,
            )
            val otherProcessTime = System.currentTimeMillis() - otherProcessStart
            Log2.debugTagged(
                Base64Decoder.decode(byteArrayOf(), 166),
                "[" + otherProcessLabel + Base64Decoder.decode(byteArrayOf(), 197) + otherProcessTime +
                    Base64Decoder.decode(byteArrayOf(), 71),
            )
        }

        // Measured from totalStart, so it includes the durations logged above rather than adding
        // to them.
        val totalTime = System.currentTimeMillis() - totalStart
        Log2.debugTagged(
            NativeDecoder.decode(byteArrayOf(), 185),
            "[" + totalLabel + Base64Decoder.decode(byteArrayOf(), 86) + totalTime +
                NativeDecoder.decode(byteArrayOf(), 235),
        )
    }

    /**
     * 函数钩子
     *
     * @param processName 当前进程名
     * @param isOtherPackage 进程检查的结果
     */
    open fun onProcessCheck(
        processName: String,
        isOtherPackage: Boolean,
    ) {
    }

    /**
     * 绑定上下文
     * <p>
     * 负责建立与上下文的连接
     *
     * @param baseContext attach timing context, if null then plugin initialization is skipped
     */
    open fun attachContext(baseContext: Context?) {
        val injectLabel = NativeDecoder.decode(byteArrayOf(), 71)
        val totalStart = System.currentTimeMillis()
        // Initialize foreground status detector (needed by DI, pre-initialized here)
        val activityCounter = ActivityCounter()
        // Registering before the detector is built lets the injected ForegroundAware read live
        // counts; only activity events after this call are counted.
        getEffectiveApplication().registerActivityLifecycleCallbacks(activityCounter)
        // Assigns the lateinit field just before it is handed to AppModule together with this
        // initializer; the built component is then stored through AppHolder.setSource.
        foregroundChecker = LifecycleForegroundDetector(activityCounter)
        // Initialize dependency injection
        AppHolder.setSource(
            AppComponent.builder()
                .appModule(AppModule(this, foregroundChecker))
                .build()
        )
        val injectTime = System.currentTimeMillis() - totalStart
        val injectTag = NativeDecoder.decode(byteArrayOf(), 93)
        val injectMessage = StringBuilder()
        injectMessage.append('[')
        injectMessage.append(injectLabel)
        StringHelpers.appendDecoded(byteArrayOf(), 77, injectMessage, injectTime)
        Log2.debugTagged(
            injectTag,
            injectMessage.append(Base64Decoder.decode(byteArrayOf(), 66)).toString(),
        )
        // afterAttach()
        val afterAttachLabel = Base64Decoder.decode(byteArrayOf(), 125)
        val afterAttachStart = System.currentTimeMillis()
        // afterAttach runs before beforeAttach, and both run after the injection component is
        // stored.
        afterAttach()
        val afterAttachTime = System.currentTimeMillis() - afterAttachStart
        Log2.debugTagged(
            NativeDecoder.decode(byteArrayOf(), 152),
            "[" + afterAttachLabel + Base64Decoder.decode(byteArrayOf(), 103) + afterAttachTime +
                Base64Decoder.decode(byteArrayOf(), 246),
        )
        // beforeAttach()
        val beforeAttachLabel = NativeDecoder.decode(byteArrayOf(), 29)
        val beforeAttachStart = System.currentTimeMillis()
        beforeAttach()
        val beforeAttachTime = System.currentTimeMillis() - beforeAttachStart
        Log2.debugTagged(
            NativeDecoder.decode(byteArrayOf(), 191),
            "[" + beforeAttachLabel + Base64Decoder.decode(byteArrayOf(), 34) + beforeAttachTime +
                Base64Decoder.decode(byteArrayOf(), 138),
        )
        // initialize()
        val initializeLabel = Base64Decoder.decode(byteArrayOf(), 79)
        val initializeStart = System.currentTimeMillis()
        // The subclass's initialize runs after both hooks and before plugin initialization, so it
        // cannot rely on PluginManager2.initialize having run.
        initialize()
        val initializeTime = System.currentTimeMillis() - initializeStart
        val initializeTag = NativeDecoder.decode(byteArrayOf(), 75)
        val initializeMessage = StringBuilder()
        initializeMessage.append('[')
        initializeMessage.append(initializeLabel)
        StringHelpers.appendDecoded(byteArrayOf(), 129, initializeMessage, initializeTime)
        Log2.debugTagged(
            initializeTag,
            initializeMessage.append(Base64Decoder.decode(byteArrayOf(), 203)).toString(),
        )
        // Plugin initialization only runs when a context is given
        if (baseContext != null) {
            // With a null baseContext, the whole plugin step and its timing log are skipped;
            // everything above still runs.
            val pluginLabel = Base64Decoder.decode(byteArrayOf(), 13)
            val pluginStart = System.currentTimeMillis()
            // getChannel is called only here, so the subclass resolves its channel during
            // attachContext and only when a context is given.
            PluginManager2.getInstance().initialize(
                application = getEffectiveApplication(),
                context = baseContext,
                channel = getChannel(),
            )
            val pluginTime = System.currentTimeMillis() - pluginStart
            Log2.debugTagged(
                Base64Decoder.decode(byteArrayOf(), 79),
                "[" + pluginLabel + Base64Decoder.decode(byteArrayOf(), 163) + pluginTime +
                    NativeDecoder.decode(byteArrayOf(), 158),
            )
        }
    }

    /**
     * 函数钩子
     *
     * @param level 释放内存的等级
     */
    open fun onTrimMemory(level: Int) {
        // Passes the level straight to PluginManager2 with the effective application.
        PluginManager2.getInstance().onTrimMemory(getEffectiveApplication(), level)
    }

    /**
     * Resolve the current channel name
     *
     * @return channel name
     */
    abstract fun getChannel(): String

    /**
     * 函数钩子
     */
    open fun afterAttach() {
        // defaulting noop
    }

    /**
     * 函数钩子
     */
    open fun beforeAttach() {
        // defaulting noop
    }

    /**
     * 销毁应用
     */
    open fun onDestroy() {
        // Forwards destruction to PluginManager2 with the effective application.
        PluginManager2.getInstance().onDestroy(getEffectiveApplication())
    }

    /**
     * The state that stands in while the router holds no state provider
     */
    private var fallbackState: StateProvider? = null

    // No state provider of its own: subclasses that have one create it here.
    open fun createFallbackState(): StateProvider? = null

    /**
     * Stores the provider without calling setSelection, unlike applyFallbackState; passing null
     * clears it.
     */
    fun setFallbackState(state: StateProvider?) {
        fallbackState = state
    }

    fun applyFallbackState(state: StateProvider?) {
        fallbackState = state
        // The ?. call skips setSelection for null, so null just clears the field; otherwise the
        // provider receives this initializer.
        state?.setSelection(this)
    }

    /**
     * Application override
     */
    var overrideApplication: Application? = null

    /**
     * Lifecycle-based foreground status detector.
     *
     * Uses activity lifecycle callbacks to track resumed/created counts.
     */
    class LifecycleForegroundDetector(
        val activityCounter: ActivityCounter,
    ) : ForegroundAware {

        /**
         * Determines whether the host is in the foreground.
         *
         * @return true if resumedCount > 0
         */
        override fun isForeground(): Boolean {
            // The count rises in onActivityResumed and falls in onActivityPaused, so this is true
            // while some activity sits between those callbacks; during a switch where A pauses (0)
            // before B resumes (1), it is briefly false.
            return activityCounter.resumedCount > 0
        }

        /**
         * Determines whether any activity of the host is alive.
         *
         * @return true if startedCount > 0
         */
        override fun isAttached(): Boolean {
            // startedCount changes on create and destroy, not on start and stop, so this stays
            // true for a stopped but undestroyed activity.
            return activityCounter.startedCount > 0
        }
    }

    /**
     * Activity lifecycle callback handler for foreground detection
     */
    class ActivityCounter : Application.ActivityLifecycleCallbacks {

        // 已创建且未销毁的 Activity 个数
        var startedCount = 0

        // 已恢复的 Activity 个数
        var resumedCount = 0

        // 最后一个 Activity 销毁的时间
        var backgroundTime: Long = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Counted on creation rather than in onActivityStarted, so startedCount tracks live
            // activities, not visible ones.
            startedCount++
        }

        override fun onActivityStarted(activity: Activity) {
            // Not used
        }

        override fun onActivityResumed(activity: Activity) {
            // Paired with the decrement in onActivityPaused.
            resumedCount++
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount--
        }

        override fun onActivityStopped(activity: Activity) {
            // Not used
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // Not used
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Paired with the increment in onActivityCreated.
            startedCount--
            if (startedCount == 0) {
                // Set only when the count falls to zero: for counts going 2, 1, 0 it is stamped
                // once, at the last destroy, and a later create does not reset it.
                backgroundTime = System.currentTimeMillis()
            }
        }
    }
}
