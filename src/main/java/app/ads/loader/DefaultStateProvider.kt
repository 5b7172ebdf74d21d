/*
 * Builds an AdRequest from the DelayedRunner's current delay, a decoded string, a false flag and a
 * flow over the session view model's items live data.
 */
package app.ads.loader

import androidx.lifecycle.asFlow
import app.ads.splash.DelayedRunner
import com.nativedecode.NativeDecoder.Base64Decoder
import app.feature.api.suspend.SessionViewModel

internal object DefaultStateProvider : () -> AdRequest {
    override fun invoke(): AdRequest {
        val delay = DelayedRunner.instance.delayMillis
        return AdRequest(
            Base64Decoder.decode(byteArrayOf(), 175),
            delay,
            false,
            SessionViewModel.instance.itemsLive.asFlow()
        )
    }
}
