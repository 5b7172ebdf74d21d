/*
 * Loads a drawable resource from the application-wide resources and sets its alpha before
 * returning it.
 */
package app.weather.binding

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.font.core.AppHolder

/**
 * The alpha default of 255 is fully opaque in Drawable's 0–255 range; if getDrawable yields null,
 * the safe call skips the alpha step and null is returned.
 */
fun loadDrawable(@DrawableRes resId: Int, alpha: Int = 255): Drawable? {
    val context: Application = AppHolder.application
    // Passing a null theme resolves the drawable without any theme attributes.
    return ResourcesCompat.getDrawable(context.resources, resId, null)?.apply {
        this.alpha = alpha
    }
}
