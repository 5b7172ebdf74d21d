/*
 * Tracks whether an AppActivity has been resumed yet, as a single process-wide instance that
 * receives activity lifecycle callbacks. The first resume of an AppActivity sets the flag and
 * schedules a SyncManager cleanup. Every other callback is empty.
 */
package app.platform.feature.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.AppActivity
import app.sync2.SyncManager
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        val tag = Base64Decoder.decode(byteArrayOf(), 50)

        /**
         * Created on the first resolveInstance call. Kotlin's default lazy is synchronized, so all
         * callers get the same instance.
         */
        private val instance: ActivityTracker by lazy { ActivityTracker() }

        @JvmStatic
        fun resolveInstance(): ActivityTracker {
            return instance
        }
    }

    /**
     * Starts false; this class only ever sets it to true and never resets it.
     */
    private val firstResumed = AtomicBoolean(false)

    /**
     * Read-only view of the flag for callers.
     */
    val getFirstResumed get() = firstResumed.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    /**
     * Resumes of activities that are not AppActivity are ignored and leave the flag unset. For
     * example, if another activity is shown first, cleanup waits until an AppActivity resumes.
     */
    override fun onActivityResumed(activity: Activity) {
        if (!firstResumed.get() && activity is AppActivity) {
            firstResumed.set(true)
            SyncManager.scheduleCleanup()
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
