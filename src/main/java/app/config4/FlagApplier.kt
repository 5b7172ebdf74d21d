/*
 * A function object that ignores the AdTracker it receives, logs the held flag and passes that
 * flag to DialogLauncher.setEnabled.
 */
package app.config4

import app.log2.Log2
import app.linkrouter.launcher.DialogLauncher
import app.support.report.AdTracker
import com.nativedecode.NativeDecoder

internal class FlagApplier(private val flag: Boolean) : (AdTracker) -> Unit {
    override fun invoke(x: AdTracker) {
        Log2.info(NativeDecoder.decodeToString(ByteArray(0), 116) + flag)
        DialogLauncher.setEnabled(flag)
    }
}
