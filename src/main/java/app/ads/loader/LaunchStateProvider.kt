/*
 * Builds the launch AdRequest: it reads an id from the activity intent, works out the time since
 * the loader's last run and any remaining wait, logs these as an analytics event, and starts
 * launchGateJob once the activity is resumed. The returned flow emits once that job sets its live
 * data to true.
 */
package app.ads.loader

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.AnalyticsLogger
import app.startup.init.AppInitializer
import com.nativedecode.NativeDecoder

internal class LaunchStateProvider internal constructor(
    private val activity: FragmentActivity,
    private val adLoader: AdLoader
) : () -> AdRequest {
    override fun invoke(): AdRequest {
        val launchLiveData = MutableLiveData<Boolean>()
        // A missing extra becomes an empty string, which launchGateJob treats as having no ad id.
        val id = activity.intent.getStringExtra(Base64Decoder.decode(
            byteArrayOf(),
            201
        )) ?: ""
        val now = System.currentTimeMillis()
        val duration = now - AdLoader.getLastRunMillis(adLoader)
        // The configured value is in seconds and is turned into milliseconds; a value that does
        // not parse falls back to 10000 ms.
        val minInterval = AppInitializer.lazyInstance
            .encodeValue(NativeDecoder.decodeToString(
                byteArrayOf(),
                111
            )).toIntOrNull()?.times(1000L) ?: 10_000L
        // Only a launch without an id waits; for example, a 10000 ms interval with 4000 ms elapsed
        // gives a 6000 ms gap, while 12000 ms elapsed gives 0.
        val adGap = if (minInterval > duration && id.isEmpty()) minInterval - duration else 0L
        val keys = arrayOf(
            Base64Decoder.decode(
                byteArrayOf(),
                176
            ) to NativeDecoder.decodeToString(
                byteArrayOf(),
                65
            ),
            Base64Decoder.decode(
                byteArrayOf(),
                113
            ) to id,
            Base64Decoder.decode(
                byteArrayOf(),
                25
            ) to duration.toString(),
            Base64Decoder.decode(
                byteArrayOf(),
                74
            ) to adGap.toString()
        )
        AnalyticsLogger.logEvent(
            Base64Decoder.decode(byteArrayOf(), 76),
            keys.toMap()
        )
        activity.lifecycleScope.launchWhenResumed {
            launchGateJob(adLoader, id, adGap, activity, launchLiveData)
        }
        return AdRequest(
            Base64Decoder.decode(byteArrayOf(), 62),
            -1L,
            true,
            launchLiveData.asFlow()
        )
    }
}
