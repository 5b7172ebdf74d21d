/*
 * Offers helpers over the application's resources: a drawable that swaps images by view state, a
 * resource-name lookup that never throws, and two logging wrappers whose tags come from
 * oqNCfV.oOO0ooOo.
 */
package app.font.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.res.ResourcesCompat
import app.font.core.AppHolder
import app.font.core.AppLog
import com.nativedecode.NativeDecoder.oqNCfV

object DrawableUtils {
fun createStateDrawable(activeResId: Int, defaultResId: Int): Drawable {
    val activeDrawable = ResourcesCompat.getDrawable(AppHolder.application.resources, activeResId, null)
    val defaultDrawable = ResourcesCompat.getDrawable(AppHolder.application.resources, defaultResId, null)
    // StateListDrawable uses the first entry whose spec matches. The empty default spec therefore
    // stays last, or it would match every state. For example, a view that is both checked and
    // pressed shows the active drawable through the pressed entry.
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), activeDrawable)
        addState(intArrayOf(android.R.attr.state_checked), activeDrawable)
        addState(intArrayOf(android.R.attr.state_selected), activeDrawable)
        addState(intArrayOf(), defaultDrawable)
    }
}

/**
 * Any lookup failure, such as an unknown id, yields an empty string instead of an exception.
 */
fun getResourceName(id: Int): String = try {
    AppHolder.application.resources.getResourceEntryName(id)
} catch (e: Exception) { "" }

fun logInfo(source: Any, message: String) {
    AppLog.logTagged(oqNCfV.oOO0ooOo(byteArrayOf(), 233), message)
}

fun logError(source: Any, message: String) {
    AppLog.logTaggedAlt(oqNCfV.oOO0ooOo(byteArrayOf(), 203), message)
}
}
