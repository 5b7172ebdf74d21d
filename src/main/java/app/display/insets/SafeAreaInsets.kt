/*
 * Finds the display's safe area for an Activity. The visible window frame is shrunk by the notch
 * insets. On API levels above P those insets come from the platform DisplayCutout. On O and P they
 * come from a provider chosen by device brand. Below O no insets apply. hasNotch follows the same
 * version split to answer only whether a notch exists.
 */
package app.display.insets

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.DisplayCutout
import android.view.Window
import androidx.annotation.RequiresApi
import com.nativedecode.NativeDecoder.oqNCfV
import java.lang.reflect.InvocationTargetException
import java.util.Locale

/**
 * 刘海屏适配
 */
object SafeAreaInsets {
    @RequiresApi(Build.VERSION_CODES.O)
    private fun selectProvider(): BaseInsetsProvider {
        // Upper-casing with Locale.ROOT makes the match independent of the brand's case and of the
        // default locale. An unmatched brand falls back to BaseInsetsProvider, whose isSupported
        // is false.
        return when (getBrand().uppercase(Locale.ROOT)) {
            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 109) -> {
                ReflectNotchProvider()
            }
            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 196) -> {
                ReflectiveCutoutInsets()
            }

            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 155) -> {
                SystemFeatureNotchProvider()
            }

            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 147) -> {
                ResourceNotchProvider()
            }

            else -> BaseInsetsProvider()
        }
    }

    private fun getBrand(): String {
        return Build.BRAND
    }

    private fun getVisibleFrame(activity: Activity): Rect {
        val visibleFrame = Rect()
        val window: Window = activity.window
        val decorView = window.decorView
        // Fills the Rect with the area of the window not covered by system decorations.
        decorView.getWindowVisibleDisplayFrame(visibleFrame)
        return visibleFrame
    }

    private fun logValue(`object`: Any) {
        Log.d(oqNCfV.oOO0ooOo(byteArrayOf(), 179), `object`.toString())
    }

    /**
     * 是否存在Notch
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun hasNotch(activity: Activity): Boolean {
        // The strict greater-than check means API 28 itself uses the provider path, not
        // DisplayCutout.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val displayCutout = getDisplayCutout(activity)
            displayCutout != null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val provider = selectProvider()
            provider.isSupported(activity)
        } else {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun getDisplayCutout(activity: Activity): DisplayCutout? {
        val window = activity.window
        val decorView = window.decorView
        // rootWindowInsets is null before the decor view is attached, and that case throws
        // NullPointerException instead of returning null.
        val rootWindowInsets = decorView.rootWindowInsets
            ?: throw NullPointerException(oqNCfV.oOO0ooOo(byteArrayOf(), 66))
        return rootWindowInsets.displayCutout
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private fun getCutoutRect(activity: Activity): Rect {
        // With no cutout, an all-zero Rect leaves the visible frame unchanged.
        val displayCutout = getDisplayCutout(activity) ?: return Rect(0, 0, 0, 0)
        return Rect(
            displayCutout.safeInsetLeft, displayCutout.safeInsetTop,
            displayCutout.safeInsetRight, displayCutout.safeInsetBottom
        )
    }

    /**
     * 通过厂商适配方案获取刘海 Insets，不支持时返回空 Insets
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun getProviderInsets(activity: Activity): Rect {
        val provider = selectProvider()
        // A provider that reports no support gives zero insets, and getCutoutInsets is not called.
        return if (provider.isSupported(activity)) provider.getCutoutInsets(activity)
        else Rect(0, 0, 0, 0)
    }

    /**
     * 获取安全区域
     */
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun getSafeAreaInsets(activity: Activity): Rect {
        val visibleFrame = getVisibleFrame(activity)
        val insets = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            getCutoutRect(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getProviderInsets(activity)
        } else {
            Rect(0, 0, 0, 0)
        }
        // Left and top move inward by adding and right and bottom by subtracting. For example,
        // frame (0, 0, 1080, 2340) with top inset 80 becomes (0, 80, 1080, 2340).
        visibleFrame.left = visibleFrame.left + insets.left
        visibleFrame.top = visibleFrame.top + insets.top
        visibleFrame.right = visibleFrame.right - insets.right
        visibleFrame.bottom = visibleFrame.bottom - insets.bottom
        return visibleFrame
    }
}
