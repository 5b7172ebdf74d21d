package app.core.init

import android.app.Activity
import app.feature.callback.Callback2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The callbacks told of the current activity's visibility.
 */
class ActivityVisibility {

    private val callbacks = CopyOnWriteArrayList<Callback2>()

    fun addCallback(callback: Callback2) {
        callbacks.addIfAbsent(callback)
    }

    fun removeCallback(callback: Callback2) {
        callbacks.remove(callback)
    }

    fun start(activity: Activity, isStarting: Boolean) {
        for (callback in callbacks) {
            callback.onActivityVisible(activity, isStarting)
        }
    }
}
