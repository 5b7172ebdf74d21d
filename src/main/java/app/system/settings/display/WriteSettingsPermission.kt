/*
 * Checks whether the app may write system settings and builds an intent, with this package in its
 * URI, that a caller can start to request that access.
 */
package app.system.settings.display

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.nativedecode.NativeDecoder.Base64Decoder

object WriteSettingsPermission {
    fun canWriteSettings(context: Context): Boolean {
        return Settings.System.canWrite(context)
    }

    fun createWriteSettingsIntent(context: Context): Intent {
        return Intent(Base64Decoder.decode(byteArrayOf(), 96), Uri.parse(Base64Decoder.decode(byteArrayOf(), 105) + context.packageName))
    }
}
