/*
 * Walks a Context's wrapper chain to find its Activity, and offers that Activity as a
 * LifecycleOwner only when it is a FragmentActivity.
 */
package app.lifecycle.activity

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object ContextHelper {
    fun getLifecycleOwner(context: Context): LifecycleOwner? {
        val activity = findActivity(context)
        // A plain Activity that is not a FragmentActivity also gives null here.
        return if (activity is FragmentActivity) activity else null
    }

    // Unwraps ContextWrappers until an Activity is found; Application and Service contexts yield null.
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current != null && current !is Application && current !is Service) {
            if (current is Activity) {
                return current
            }
            // For example, a ContextThemeWrapper around an Activity is returned on the next pass;
            // a non-wrapper, non-Activity context ends the walk with null.
            current = if (current is ContextWrapper) current.baseContext else null
        }
        return current as? Activity
    }
}
