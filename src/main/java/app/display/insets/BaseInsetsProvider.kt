/*
 * Supplies default notch insets for devices that use no brand-specific method. isSupported reports
 * false here; subclasses override it and getCutoutInsets. getCutoutInsets reads a height from a
 * system dimension resource and passes it to getRotationInsets, which places that value on the
 * screen edge the notch occupies at the current display rotation.
 */
package app.display.insets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Surface
import android.view.WindowManager
import com.nativedecode.NativeDecoder.oqNCfV
import java.lang.reflect.InvocationTargetException

open class BaseInsetsProvider {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    open fun isSupported(context: Context): Boolean {
        return false
    }

    /**
     * 获取刘海屏在横竖屏幕情况下的 Insets
     *
     * @param context 上下文
     * @param width   刘海屏宽度
     */
    fun getRotationInsets(context: Context, width: Int): Rect {
        // Starts all zero, so any rotation not handled below yields an empty inset.
        val outRect = Rect(0, 0, 0, 0)
        // {0 竖屏 ; 1 左横屏 ; 2 反竖屏 ; 3 右横屏}
        val windowRotation =
                ((context.getSystemService(oqNCfV.oOO0ooOo(byteArrayOf(), 164))
                    ?: throw NullPointerException(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 180))) as WindowManager).defaultDisplay.rotation
        when (windowRotation) {
            // Upright portrait puts the notch at the top, so only top gets the width, e.g. width
            // 80 gives (0, 80, 0, 0).
            Surface.ROTATION_0 ->         //竖屏
                outRect.set(0, width, 0, 0)

            Surface.ROTATION_90 ->         //左横屏
                outRect[width, 0, 0] = 0

            // Likewise this is set(0, 0, width, 0), putting the inset on the right edge.
            Surface.ROTATION_270 ->         //右横屏
                outRect[0, 0, width] = 0

            // Upside-down portrait adds no inset, and unknown values do the same.
            Surface.ROTATION_180 -> {}
            else -> {}
        }
        return outRect
    }

    /**
     * 获取刘海屏 Insets
     *
     * @param context 上下文
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    open fun getCutoutInsets(context: Context): Rect {
        val res = context.resources
        val resourceId = res.getIdentifier(oqNCfV.oOO0ooOo(byteArrayOf(), 219), oqNCfV.oOO0ooOo(byteArrayOf(), 142), oqNCfV.oOO0ooOo(byteArrayOf(), 143))
        var cutoutWidth = 0
        // getIdentifier returns 0 when the resource is absent, so cutoutWidth stays 0 and the
        // result is an empty Rect.
        if (resourceId > 0) {
            cutoutWidth = res.getDimensionPixelOffset(resourceId)
        }
        return getRotationInsets(context, cutoutWidth)
    }
}
