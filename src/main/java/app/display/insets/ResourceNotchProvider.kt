/*
 * Supplies cutout insets from a system dimension resource and decides support by reading a system
 * property through reflection. getCutoutInsets looks up the resource ID and reads its pixel size.
 * A size of zero defers to BaseInsetsProvider; any other size builds rotation-aware insets from
 * that height.
 */
package app.display.insets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

class ResourceNotchProvider : BaseInsetsProvider() {
    /**
     * Resolved once per instance and reused by every readProperty call.
     */
    private val reflectClassName = Base64Decoder.decode(byteArrayOf(), 246)

    override fun getCutoutInsets(context: Context): Rect {
        val insetsId = context.resources.getIdentifier(
            NativeDecoder.decodeToString(byteArrayOf(), 68),
            NativeDecoder.decodeToString(byteArrayOf(), 34),
            Base64Decoder.decode(byteArrayOf(), 135)
        )
        var insetsHeight = 0

        // getIdentifier returns 0 when no such resource exists, so the height stays 0. A resource
        // whose size is 0 pixels also falls back to the base class.
        if (insetsId > 0) {
            insetsHeight = context.resources.getDimensionPixelSize(insetsId)
        }

        return if (insetsHeight == 0) {
            super.getCutoutInsets(context)
        } else {
            getRotationInsets(context, insetsHeight)
        }
    }

    override fun isSupported(context: Context): Boolean {
        val key = NativeDecoder.decodeToString(byteArrayOf(), 138)
        // Support requires an exact match with the expected value. Any lookup failure returns the
        // default, which then decides the comparison.
        return readProperty(key, Base64Decoder.decode(byteArrayOf(), 101)) == Base64Decoder.decode(byteArrayOf(), 229)
    }

    /**
     * Calls a static getter that takes two strings, the key and the default. Any Exception or
     * other Throwable, including the one raised on a null result, falls back to def, so the result
     * is never null.
     */
    @SuppressLint("PrivateApi")
    fun readProperty(key: String, def: String): String {
        // Reflection
        return try {
            val propertyClass = Class.forName(reflectClassName)
            val methodName = NativeDecoder.decodeToString(byteArrayOf(), 71)
            val method = propertyClass.getMethod(methodName, String::class.java, String::class.java)
            (method.invoke(propertyClass, key, def)
                ?: throw NullPointerException(
                    NativeDecoder.decodeToString(byteArrayOf(), 147)
                )) as String
        } catch (e: Exception) {
            e.printStackTrace()
            def
        } catch (e: Throwable) {
            def
        }
    }
}
