/*
 * Treats the cutout as supported only when PackageManager reports a named system feature. All
 * inset logic is inherited from BaseInsetsProvider.
 */
package app.display.insets

import android.content.Context
import com.nativedecode.NativeDecoder.Base64Decoder

class SystemFeatureNotchProvider : BaseInsetsProvider() {

    override fun isSupported(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(Base64Decoder.decode(byteArrayOf(), 113))
    }
}
