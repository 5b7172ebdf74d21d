/*
 * Reads the device's maximum screen brightness from a system integer resource and checks whether
 * the app may change system settings.
 */
package app.camera.permission

import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import com.nativedecode.NativeDecoder.Base64Decoder
import app.viewmodel.BaseViewModel
import com.nativedecode.NativeDecoder

class SystemBrightnessHelper : BaseViewModel() {
    // Integer from the system resources, 255 when missing or unreadable
    val maxBrightness: Int by lazy {
        // The lazy block runs once on first access, and later reads return the cached value.
        try {
            val res = Resources.getSystem()
            val resId = res.getIdentifier(
                Base64Decoder.decode(byteArrayOf(), 115),
                NativeDecoder.decode(byteArrayOf(), 88),
                NativeDecoder.decode(byteArrayOf(), 33)
            )
            if (resId != 0) res.getInteger(resId) else 255
        } catch (ignored: Exception) {
            255
        }
    }

    /**
     * Settings.System.canWrite exists only on API 23 and later.
     */
    fun canWriteSettings(context: Context): Boolean = Settings.System.canWrite(context)
}
