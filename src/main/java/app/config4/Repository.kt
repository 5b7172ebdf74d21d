/*
 * Sends every activity lifecycle event on to a list of registered ActivityLifecycleCallbacks, in
 * the order they were registered, so one callback object can serve many listeners. The shared
 * instance comes from the companion's lazy instance. Listeners get events only after that instance
 * is itself registered with the Application.
 */
package app.config4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.nativedecode.NativeDecoder

internal class Repository : Application.ActivityLifecycleCallbacks {
    /**
     * A plain list keeps duplicates: a listener added twice gets each event twice, and one
     * unregisterCallback call removes only one copy.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList<Application.ActivityLifecycleCallbacks>()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        this.callbacks.add(callback)
    }

    fun unregisterCallback(callback: Application.ActivityLifecycleCallbacks) {
        this.callbacks.remove(callback)
    }

    override
    fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The loop runs over the live list, so a listener must not register or unregister during
        // dispatch, or the ArrayList iterator throws ConcurrentModificationException.
        for (s in this.callbacks) {
            s.onActivityCreated(activity, bundle)
        }
    }

    override
    fun onActivityDestroyed(activity: Activity) {
        for (s in this.callbacks) {
            s.onActivityDestroyed(activity)
        }
    }

    override
    fun onActivityPaused(activity: Activity) {
        for (s in this.callbacks) {
            s.onActivityPaused(activity)
        }
    }

    override
    fun onActivityResumed(activity: Activity) {
        for (s in this.callbacks) {
            s.onActivityResumed(activity)
        }
    }

    override
    fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        for (s in this.callbacks) {
            s.onActivitySaveInstanceState(activity, bundle)
        }
    }

    override
    fun onActivityStarted(activity: Activity) {
        for (s in this.callbacks) {
            s.onActivityStarted(activity)
        }
    }

    override
    fun onActivityStopped(activity: Activity) {
        for (s in this.callbacks) {
            s.onActivityStopped(activity)
        }
    }

    companion object {
        val label = NativeDecoder.decodeToString(ByteArray(0), 197)
        val instance by lazy { Repository() }
    }
}
