/*
 * Resolves a color resource to its integer value using the theme of the host Fragment's activity
 * or of the Activity.
 */
package app.reactive.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun Fragment.getFragmentColor(@ColorRes colorResId: Int): Int {
    // If the fragment has no activity, the theme passed is null.
    return resources.getColor(colorResId, activity?.theme)
}

fun Activity.getActivityColor(@ColorRes colorResId: Int): Int {
    return resources.getColor(colorResId, theme)
}
