/*
 * On tap, loads system brightness if the view model reports the app may write settings. Otherwise
 * it launches a settings screen through the fragment's launcher. That intent's action and URI
 * prefix are decoded at runtime, and the package name is appended to the URI.
 */
package app.camera.settings.brightness

import android.content.Intent
import android.net.Uri
import android.view.View
import app.camera.permission.SystemBrightnessHelper
import com.nativedecode.NativeDecoder.Base64Decoder

class StoragePermissionClickListener(private val fragment: BrightnessFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // The check runs on every tap, so a later tap takes the load path once access is granted.
        if ((fragment.viewModel as SystemBrightnessHelper).canWriteSettings(context)) {
            fragment.loadSystemBrightness()
        } else fragment.settingsLauncher.launch(Intent(Base64Decoder.decode(ByteArray(0), 142), Uri.parse(Base64Decoder.decode(ByteArray(0), 213) + context.packageName)))
    }
}
