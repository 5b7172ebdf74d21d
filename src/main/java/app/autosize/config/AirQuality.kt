/*
 * Tracks every Activity through the platform lifecycle callbacks and records whether the whole
 * process is in the foreground. A single shared instance from getInstance must be registered once
 * with the Application. After that, the inner ActivityCallbacks keeps the created and resumed sets
 * and currentActivity up to date, then relays each event to the listeners in callbacks.
 * ForegroundObserver, attached to the process lifecycle, writes the flag that foreground and
 * isForeground read. The list getters return copies, so callers cannot alter the internal sets.
 */
package app.autosize.config

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.autosize.config.base.LogHolder
import app.ads.config.remote.logging.log
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder.TextDecoder

/**
 * 应用生命周期管理器（单例）
 *
 * 统一管理应用级 Activity 生命周期回调，提供页面栈查询和前后台状态监控。
 */
class AirQuality private constructor() {
    /**
     * 当前处于 onResume 状态的 Activity，onStop 或 onDestroy 时清空。
     */
    var currentActivity: Activity? = null
        /**
         * Only the inner callbacks write this. It is set on resume and cleared on stop or destroy.
         */
        private set
    /** 页面栈中已创建的 Activity 集合。 */
    private val createdActivities = ArraySet<Activity>()
    /** 当前处于 onResume 状态的 Activity 集合。 */
    private val resumedActivities = ArraySet<Activity>()
    /** 应用前后台状态，可通过 [foreground] 观察。 */
    private val foregroundState = MutableLiveData(false)
    /**
     * 应用前后台状态监听器。
     * 切换到前台时回调 `true`，切换到后台时回调 `false`。
     */
    val foreground: LiveData<Boolean> = foregroundState
    /**
     * 页面栈中已创建但未销毁的 Activity 列表（快照）。
     */
    val createdActivityList: List<Activity>
        get() = createdActivities.toList()
    /**
     * 当前处于 onResume 状态的 Activity 列表（快照）。
     */
    val resumedActivityList: List<Activity>
        get() = resumedActivities.toList()
    /**
     * 当前应用是否处于前台。
     */
    val isForeground: Boolean
        get() = foreground.value == true

    /** 外部注册的 ActivityLifecycleCallbacks 列表，事件会依次转发给它们。 */
    val callbacks: MutableList<ActivityLifecycleCallbacks> = mutableListOf()
    /**
     * 在 Application 中注册生命周期回调。
     * @param application App 实例
     */
    fun register(application: Application) {
        // Each call adds another listener pair, so calling this more than once records and
        // forwards every event repeatedly.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        // The process lifecycle sends ON_START when the first Activity starts and ON_STOP shortly
        // after the last one stops. These two events are what drive the foreground flag.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
    }

    /**
     * 关闭所有已创建的 Activity，只保留指定的 Activity。
     * @param exceptActivity 需要保留的 Activity，null 则全部关闭
     */
    fun finishOtherActivities(exceptActivity: Activity? = null) {
        // Passing null matches no Activity, so every tracked Activity is finished. finish only
        // requests closing, and each Activity leaves the set later in onActivityDestroyed.
        createdActivities.forEach { activity ->
            if (exceptActivity != activity) {
                activity.finish()
            }
        }
    }

    /**
     * Activity 生命周期回调实现。
     */
    inner class ActivityCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 60), TextDecoder.decode(byteArrayOf(), 85) + activity)
            // The set is updated before forwarding, so relayed listeners already find this
            // Activity in createdActivityList.
            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }
        override fun onActivityStarted(activity: Activity) {
            LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 199), TextDecoder.decode(byteArrayOf(), 226) + activity)
            callbacks.forEach { it.onActivityStarted(activity) }
        }
        override fun onActivityResumed(activity: Activity) {
            LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 138), StringDecoder.decode(byteArrayOf(), 85) + activity)
            // Resume is the only place currentActivity is assigned, so it always names the
            // Activity resumed most recently.
            currentActivity = activity
            resumedActivities.add(activity)
            callbacks.forEach { it.onActivityResumed(activity) }
        }
        override fun onActivityPaused(activity: Activity) {
            LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 154) + activity)
            callbacks.forEach { it.onActivityPaused(activity) }
        }
        override fun onActivityStopped(activity: Activity) {
            LogHolder.logger.log(TextDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 215) + activity)
            // This compares against the same instance. If B resumed before A stops,
            // currentActivity stays B and is not wiped by A's stop.
            if (currentActivity == activity) {
                currentActivity = null
            }
            // An Activity leaves the resumed set on stop, not on pause. A paused but still visible
            // Activity therefore stays listed.
            resumedActivities.remove(activity)
            // Listeners run after the internal state changes, in the order they were added to
            // callbacks.
            callbacks.forEach { it.onActivityStopped(activity) }
        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            LogHolder.logger.log(TextDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 26) + activity)
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }
        override fun onActivityDestroyed(activity: Activity) {
            LogHolder.logger.log(TextDecoder.decode(byteArrayOf(), 27), StringDecoder.decode(byteArrayOf(), 80) + activity)
            // The same guard as on stop covers an Activity destroyed without a prior stop while it
            // was current.
            if (currentActivity == activity) {
                currentActivity = null
            }
            // This is the only removal from createdActivities, so an Activity stays listed until
            // it is destroyed.
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }

    /**
     * 应用前后台监听器。
     */
    inner class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            LogHolder.logger.log(TextDecoder.decode(byteArrayOf(), 5), TextDecoder.decode(byteArrayOf(), 170))
            // setValue must run on the main thread, and process lifecycle events are dispatched
            // there. Observers of foreground receive true.
            foregroundState.setValue(true)
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            LogHolder.logger.log(StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 152))
            // This stores false, which isForeground reports until the next ON_START.
            foregroundState.setValue(false)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 4)
        /** 单例实例，线程安全的延迟初始化。 */
        @get:JvmName("instanceValue")
        private val instance: AirQuality by lazy { AirQuality() }
        /**
         * 获取单例实例。
         * @return [AirQuality] 实例
         */
        @JvmStatic
        fun getInstance(): AirQuality {
            // The lazy delegate creates the instance on first access with synchronized
            // initialization, so all callers share one object.
            return instance
        }
    }
}
