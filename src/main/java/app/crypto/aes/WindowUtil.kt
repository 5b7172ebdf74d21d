/*
 * Adjusts an Android Window's system bars. The full-screen methods set decorView
 * systemUiVisibility flags and, on Android P and later, let content extend into short-edge display
 * cutouts; the colour methods set the status and navigation bar colours directly.
 * getStatusBarHeight looks up a system dimension resource by decoded name, type and package, and
 * returns its pixel size or 0. Each visibility method replaces the whole flag set rather than
 * adding to it, so only the last such call's flags remain.
 */
package app.crypto.aes

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import kotlin.math.roundToInt

object WindowUtil {

    private fun setCutoutShortEdges(window: Window) {
        // Cutout mode exists only from API 28; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Reassigning attributes is what applies the edited LayoutParams to the window.
            window.attributes = attrs
        }
    }

    private fun makeStatusBarTransparent(window: Window) {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }

    fun setLayoutFullscreen(window: Window) {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        setCutoutShortEdges(window)
    }

    fun setImmersiveFullscreen(window: Window) {
        // Unlike setLayoutFullscreen, this also hides both bars; the sticky flag lets a swipe show
        // them briefly without clearing these flags.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        setCutoutShortEdges(window)
    }

    fun setFullscreenTransparent(window: Window) {
        makeStatusBarTransparent(window)
        setCutoutShortEdges(window)
    }

    fun getStatusBarHeight(context: Context): Int {
        try {
            val resId = Resources.getSystem()
                .getIdentifier(NativeDecoder.decodeToString(byteArrayOf(), 137), NativeDecoder.decodeToString(byteArrayOf(), 204), Base64Decoder.decode(byteArrayOf(), 74))
            if (resId > 0) {
                val contextHeight = context.resources.getDimensionPixelSize(resId)
                val systemHeight = Resources.getSystem().getDimensionPixelSize(resId)
                // A larger app-side value is scaled by systemDensity over contextDensity; for
                // example, 72px at app density 3.0 and system density 2.0 gives 48.
                if (systemHeight < contextHeight) {
                    // rescale the app's value to the system display density
                    val contextDensity = context.resources.displayMetrics.density
                    val systemDensity = Resources.getSystem().displayMetrics.density
                    return (contextHeight * systemDensity / contextDensity).roundToInt()
                }
                return systemHeight
            }
        } catch (_: Resources.NotFoundException) {}
        // Reached when the identifier is 0 because no such resource exists, or when the lookup
        // throws NotFoundException.
        return 0
    }

    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    fun setBarColors(window: Window, color: Int) {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
    }
}
