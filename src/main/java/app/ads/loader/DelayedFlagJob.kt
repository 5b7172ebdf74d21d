/*
 * Runs a gated step that may ask for a widget to be pinned, and each branch ends by setting the
 * callback to true. When RootChecker's secure flag check fails, or the session's show-widget value
 * differs from the decoded string, the job only writes a verbose log through the loader's manager.
 */
package app.ads.loader

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.nativedecode.NativeDecoder.Base64Decoder
import app.feature.api.suspend.SessionViewModel
import app.security.root.RootChecker
import app.binding.main.WidgetPinFallback
import app.ui.tabs.pager.TabRegistry
import app.widget.pin.WidgetPinHelper
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.delay

internal suspend fun delayedFlagJob(
    adLoader: AdLoader,
    callback: MutableLiveData<Boolean>,
    fragment: Fragment
) {
    if (!RootChecker.checkSecureFlag()) {
        AdLoader.getManagerFrom(adLoader).verbose(NativeDecoder.decodeToString(
            byteArrayOf(),
            186
        ))
    } else {
        val showWidgetValue = SessionViewModel.instance.sessionOrNull?.showWidgetValue
        if (showWidgetValue == Base64Decoder.decode(
                byteArrayOf(),
                36
            )
        ) {
            // Pin requests are only made on API 26 (O) and above; on older versions this branch
            // goes straight to the callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val tabs = TabRegistry.buildTabs()
                // The tab list picks the helper: WidgetPinHelper when any tab has type 90300,
                // otherwise WidgetPinFallback.
                val hasIndex16 = tabs.any { it.type == 90300 }
                if (hasIndex16) {
                    WidgetPinHelper.requestPinWidget(fragment.requireContext())
                } else {
                    WidgetPinFallback.requestPinWidget(fragment.requireContext())
                }
                // Waits 2000 ms after the pin request before the callback is set.
                delay(0x7d0L)
            }
        } else {
            AdLoader.getManagerFrom(adLoader).verbose(
                Base64Decoder.decode(
                    byteArrayOf(),
                    13
                )
            )
        }
    }
    callback.value = true
}
