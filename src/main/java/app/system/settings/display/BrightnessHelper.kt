/*
 * Reads and writes one float in system settings, either as a raw value or through a fixed table of
 * six levels. Failures are logged rather than thrown, and restartApp relaunches the app in a fresh
 * task.
 */
package app.system.settings.display

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.core.AppLog
import com.nativedecode.NativeDecoder

object BrightnessHelper {
    // Mapping level -> scale.
    val levelScales: HashMap<Int, Float> = hashMapOf(0 to 0.9f, 1 to 1.0f, 2 to 1.15f, 3 to 1.25f, 4 to 1.45f, 5 to 1.65f)

    fun getBrightness(context: Context): Float {
        return try {
            Settings.System.getFloat(context.contentResolver, NativeDecoder.decodeToString(byteArrayOf(), 18))
        } catch (e: Exception) {
            AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 240) + e)
            // Returned when the read fails, such as when the setting is absent.
            1.0f
        }
    }

    fun setBrightness(context: Context, level: Float) {
        try {
            Settings.System.putFloat(context.contentResolver, NativeDecoder.decodeToString(byteArrayOf(), 184), level)
        } catch (e: Exception) {
            AppLog.logDefault(NativeDecoder.decodeToString(byteArrayOf(), 228) + e)
        }
    }

    fun setBrightnessLevel(context: Context, level: Int) {
        try {
            // Levels outside 0..5 fall back to 1.0f; for example, level 3 writes 1.25f and level 9
            // writes 1.0f.
            setBrightness(context, levelScales[level] ?: 1.0f)
        } catch (e: Exception) {
            AppLog.logDefault(Base64Decoder.decode(byteArrayOf(), 25) + e)
        }
    }

    fun restartApp(context: Context) {
        val packageManager: PackageManager = context.packageManager
        val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(context.packageName)
        // CLEAR_TASK only works together with NEW_TASK, and the pair finishes the current task and
        // starts the launch activity anew; with no launch intent, nothing starts.
        launchIntent?.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        launchIntent?.let { context.startActivity(it) }
    }
}
