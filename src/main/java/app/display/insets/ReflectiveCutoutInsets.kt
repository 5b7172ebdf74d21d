/*
 * Uses reflection to find out whether a notch exists and how tall it is, then turns that height
 * into rotation-aware insets through getRotationInsets. Both a missing notch and any failure in
 * the reflective calls give a height of 0, which yields an empty Rect. isSupported runs a separate
 * reflective boolean query.
 */
package app.display.insets

import android.content.Context
import android.graphics.Rect
import com.nativedecode.NativeDecoder.oqNCfV
import java.lang.reflect.InvocationTargetException

/**
 * 通过反射方式获取设备是否存在刘海屏
 */
class ReflectiveCutoutInsets : BaseInsetsProvider() {
    override fun getCutoutInsets(context: Context): Rect {
        // The try block is an expression yielding the notch height as an Int, which is then passed
        // to getRotationInsets.
        return try {
            val clazz =
                context.classLoader.loadClass(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 14))
            // The static method is called with the class as receiver, and its result must be a
            // non-null Boolean.
            val result = clazz.getMethod(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 115)).invoke(clazz)
            val notchExists: Boolean =
                result as Boolean?
                    ?: throw NullPointerException(oqNCfV.oOO0ooOo(byteArrayOf(), 255))
            // 尺寸数组总会被查询，但只有存在刘海时才使用其中的高度
            val insets =
                clazz.getMethod(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 208)).invoke(clazz)
            if (insets == null) {
                throw NullPointerException(oqNCfV.oOO0ooOo(byteArrayOf(), 177))
            }
            // Index 1 of the returned IntArray is taken as the height. Without a notch the array
            // is still read but discarded.
            if (notchExists) {
                (insets as IntArray)[1]
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }.let {
            getRotationInsets(context, it)
        }
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun isSupported(context: Context): Boolean {
        return queryBooleanFeature(context)
    }

    /**
     * 查询是否有刘海屏的特征
     */
    private fun queryBooleanFeature(context: Context): Boolean {
        var isSupported = false
        try {
            val systemPropertiesClass =
                context.classLoader.loadClass(oqNCfV.oOO0ooOo(byteArrayOf(), 30))
            val method =
                systemPropertiesClass.getMethod(oqNCfV.oOO0ooOo(byteArrayOf(), 220))
            val result = method.invoke(systemPropertiesClass)
            if (result == null) {
                throw NullPointerException(oqNCfV.oOO0ooOo(byteArrayOf(), 183))
            }
            isSupported = result as Boolean
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
        return isSupported
    }
}
