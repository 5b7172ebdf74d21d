package app.feature.callback

import android.app.Activity

/**
 * Told when the current activity of the app starts or stops being shown.
 */
interface Callback2 {
    fun onActivityVisible(activity: Activity, isStarting: Boolean)
}
