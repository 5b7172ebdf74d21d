/*
 * Applies status bar, navigation bar, cutout and system UI flag settings to an Android Window,
 * measures the status bar height, and pads views to sit below it. Most public methods return the
 * object so calls can be chained. The flag setters assign systemUiVisibility instead of OR-ing
 * into it, so whichever of them runs last decides the flags.
 */
package app.support.report

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import kotlin.math.roundToInt

object WindowStyler {
    
    /**
     * On API 28 and later, lets the window draw into the cutout on short edges; on older versions
     * it does nothing. Assigning the params back is what makes the window apply the change.
     */
    private fun enableCutoutMode(window: android.view.Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = 
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
    
    private fun setTransparentStatusBar(window: android.view.Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
    
    /**
     * Replaces the whole flag value, so hide flags set earlier by setImmersiveFlags are dropped.
     */
    fun setFullscreenFlags(window: android.view.Window): WindowStyler {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        enableCutoutMode(window)
        return this
    }
    
    fun setStatusBarColor(window: android.view.Window, color: Int): WindowStyler {
        window.statusBarColor = color
        return this
    }
    
    /**
     * Hides both bars in sticky mode, where a swipe shows them only briefly.
     */
    fun setImmersiveFlags(window: android.view.Window): WindowStyler {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        enableCutoutMode(window)
        return this
    }

    /**
     * Leaves content drawing under a see-through status bar.
     */
    fun applyTransparentStatusBar(window: android.view.Window): WindowStyler {
        setTransparentStatusBar(window)
        enableCutoutMode(window)
        return this
    }
    
    fun setNavigationBarColor(window: android.view.Window, color: Int): WindowStyler {
        window.navigationBarColor = color
        return this
    }
    
    /**
     * Returns 0 when the identifier lookup gives 0 or the dimension is not found.
     */
    fun getStatusBarHeight(context: Context): Int {
        try {
            val system = Resources.getSystem()
            val resourceId = system.getIdentifier(
                com.nativedecode.NativeDecoder.Base64Decoder.decode(byteArrayOf(), 226),
                com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 222),
                com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 206)
            )
            
            if (resourceId > 0) {
                val rcompat = context.resources.getDimensionPixelSize(resourceId)
                val real = system.getDimensionPixelSize(resourceId)
                // When the app's resources report a larger size than the system's, the app value
                // is rescaled by the density ratio, e.g. 72 px at density 3.0 with system density
                // 2.0 gives 72 × 2 / 3 = 48.
                return if (real < rcompat) {
                    val rcDensity = context.resources.displayMetrics.density
                    val cuDensity = system.displayMetrics.density
                    val converted = rcompat * cuDensity / rcDensity
                    converted.roundToInt()
                } else {
                    real
                }
            }
        } catch (ignored: Resources.NotFoundException) {
        }
        
        return 0
    }
    
    /**
     * Adds the status bar height to both the view's height and its top padding, so the background
     * reaches under the bar while content starts below it. The view must already have layout
     * params, and each call adds the height again.
     */
    fun applyStatusBarOffset(context: Context, view: View): WindowStyler {
        val statusHeight = getStatusBarHeight(context)
        val params = view.layoutParams
        // WRAP_CONTENT and MATCH_PARENT are not pixel sizes, so the measured height is read after
        // layout via post.
        if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT ||
            params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            view.post {
                params.height = view.height + statusHeight
                view.setPadding(view.paddingLeft, view.paddingTop + statusHeight,
                    view.paddingRight, view.paddingBottom)
                // Reassigning the params makes the view lay out again with the new height.
                view.layoutParams = params
            }
        } else {
            // A fixed height such as 56 px with a 24 px bar becomes 80 px.
            params.height = params.height + statusHeight
            view.setPadding(view.paddingLeft, view.paddingTop + statusHeight,
                view.paddingRight, view.paddingBottom)
            view.layoutParams = params
        }
        return this
    }
    
    fun setBarColors(window: android.view.Window, color: Int): WindowStyler {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
        return this
    }
    
    fun isKeyguardLocked(context: Context): Boolean {
        val manager = context.getSystemService(com.nativedecode.NativeDecoder.decodeToString(byteArrayOf(), 236)) as? KeyguardManager
        // A missing or non-KeyguardManager service yields false.
        return manager?.isKeyguardLocked ?: false
    }
}
