/*
 * Tracks created and resumed activities and the frontmost one through activity lifecycle
 * callbacks, and publishes a foreground flag from whatever LifecycleOwner it observes. Activities
 * join the sets on create and resume and leave them on destroy and pause; currentActivity is
 * cleared on stop or destroy only while it still points at that activity.
 */
package app.binding4

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.nativedecode.NativeDecoder

@SuppressLint("StaticFieldLeak")
object ActivityTracker : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Holds the last resumed activity; when a new one resumes before the old one stops, the
     * equality check on stop keeps the new one.
     */
    var currentActivity : Activity? = null
    val resumedActivities : LinkedHashSet<Activity> = LinkedHashSet()
    val createdActivities : LinkedHashSet<Activity> = LinkedHashSet()

    /**
     * Written with setValue, so the observed owner's callbacks must run on the main thread.
     */
    val foregroundState = MutableLiveData(false)

    override fun onActivityPaused(activity: Activity) {
        resumedActivities -= activity
    }

    override fun onActivityStopped(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) {
            currentActivity = null
        }
        createdActivities -= activity
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        resumedActivities += activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities += activity
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        foregroundState.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        foregroundState.value = false
    }

    init {
        NativeDecoder.decode(byteArrayOf(), 155)
    }
}
