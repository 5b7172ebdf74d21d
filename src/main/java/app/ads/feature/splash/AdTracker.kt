/*
 * Runs an ad flow for the splash screen and reports each outcome as a Boolean to a ResultCallback.
 * timedProbe polls for available ads until some appear or time runs out, and activityLaunch opens
 * a URL and reacts to the event it gets back. Small function objects handle load results, result
 * codes and errors. TimeoutProbeAction shares one AtomicBoolean with its show listener so that
 * listener fires the callback at most once, while ProbeErrorHandler clears a stored preference and
 * reports false. timedProbe suspends, so it must be called from a coroutine.
 */
package app.ads.feature.splash

import androidx.fragment.app.FragmentActivity
import app.linkrouter.launcher.UrlLauncher
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.ads.loader2.AdManager
import app.ads.banner.Envelope
import app.ads.sdk.loader.manager.banner.tags.AdPayload
import app.filter.tags.EventKind
import app.cache.room.PrefsStore
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers as StringBuilderUtil
import app.core.init.AnalyticsLogger
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import java.util.concurrent.atomic.AtomicBoolean

object AdTracker {

    // reports true to the callback only for the result code -1
    private class SuccessCodeMapper(private val callback: ResultCallback<Boolean>) : (Int?) -> Unit {
        override fun invoke(code: Int?) {
            // Only -1 maps to true; null, 0 or any other code gives false.
            val status = code == -1
            callback.accept(status)
        }
    }

    // handles the load result: on success shows the ad and waits for a ready event, else reports success at once
    private class TimeoutProbeAction(
        private val timeout: Long,
        private val callback: ResultCallback<Boolean>,
        private val notified: AtomicBoolean // tracks if callback has fired to avoid duplicates
    ) : (ApiResult<AdPayload>) -> Boolean {
        override fun invoke(result: ApiResult<AdPayload>): Boolean {
            // A failed load reports true, the same value a ready event gives, so the Boolean alone
            // cannot tell the two apart.
            if (result.isSuccess) {
                AnalyticsLogger.logEvent(
                    Base64Decoder.decode(byteArrayOf(), 162),
                    mapOf(NativeDecoder.decode(byteArrayOf(), 234) to NativeDecoder.decode(byteArrayOf(), 84))
                )

                // display ads with delay, use [notified] to avoid double invoke
                AdManager.instance().showWithDelay(
                    Base64Decoder.decode(byteArrayOf(), 186), timeout
                ) { envelope ->
                    notifyOnceIfReady(notified, callback, envelope)
                }
            } else {
                callback.accept(true)
            }
            // Returns true on both branches, so the return value carries no load status.
            return true
        }

        // notify the caller on the first event whose kind has ordinal 2 or 7
        private fun notifyOnceIfReady(
            notified: AtomicBoolean, callback: ResultCallback<Boolean>, envelope: Envelope
        ) {
            logger.info(Base64Decoder.decode(byteArrayOf(), 123) + envelope)
            val ordinal = envelope.eventKind.ordinal
            // compareAndSet checks and sets the flag in one atomic step, so two ready events
            // racing on different threads fire only one callback. For events with ordinals 2 and
            // then 7, only the first fires, and events of any other ordinal are only logged.
            if ((ordinal == 2 || ordinal == 7) && notified.compareAndSet(false, true)) {
                // fire only once
                callback.accept(true)
            }
        }
    }

    // handles ad processing errors
    private class ProbeErrorHandler(private val callback: ResultCallback<Boolean>) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // clear the stored flag & notify failure
            val value = NativeDecoder.decode(byteArrayOf(), 249)
            val key = NativeDecoder.decode(byteArrayOf(), 13)
            StringBuilderUtil.putMapEntry(byteArrayOf(), 156, key, value)
            // Clearing the flag before the callback means code that runs on the false report
            // already sees it as false.
            PrefsStore.putBoolean(NativeDecoder.decode(byteArrayOf(), 162), false)
            callback.accept(false)
        }
    }

    suspend fun timedProbe(callback: ResultCallback<Boolean>, timeout: Long) {
        val result = runCatching {
            // When time runs out, withTimeout throws; runCatching captures this, so isSuccess is
            // false and getOrDefault yields 0 in the log.
            withTimeout(timeout) {
                var count = 0
                // The loop ends on the first positive count or once the coroutine is no longer
                // active.
                while (count <= 0 && isActive) {
                    // If getCount throws, the count is treated as 0 and polling goes on.
                    count = runCatching {
                        AdManager.instance().getCount(NativeDecoder.decode(byteArrayOf(), 120))
                    }.getOrDefault(0)

                    // With a timeout of 3000 ms, polls run near 0, 800, 1600 and 2400 ms, and the
                    // timeout cancels the last delay.
                    if (count <= 0) delay(800L)
                }
                count
            }
        }
        logger.info(NativeDecoder.decode(byteArrayOf(), 5) +
                result.isSuccess + NativeDecoder.decode(byteArrayOf(), 167) +
                result.getOrDefault(0) + "]")
        // Reports true whether ads were found or the wait timed out; only the log line tells these
        // apart.
        callback.accept(true)
    }

    fun activityLaunch(activity: FragmentActivity,
                       timeout: Long,
                       callback: ResultCallback<Boolean>,
                       callback2: ResultCallback<Boolean>) {
        UrlLauncher.launchUrl(activity, Base64Decoder.decode(byteArrayOf(), 191)) { event ->
            logger.info(Base64Decoder.decode(byteArrayOf(), 158) + event)
            // BLOCKED only logs an analytics event and calls neither callback, and any other
            // unlisted event is ignored.
            when (event) {
                EventKind.BLOCKED -> {
                    AnalyticsLogger.logEvent(
                        NativeDecoder.decode(byteArrayOf(), 169),
                        mapOf(NativeDecoder.decode(byteArrayOf(), 218) to NativeDecoder.decode(byteArrayOf(), 219))
                    )
                }
                EventKind.RETRY, EventKind.PENDING -> {
                    // Both callbacks are passed on unchanged along with the same timeout.
                    requestWithTimeout(activity, timeout, callback, callback2)
                }
                else -> {
                }
            }
        }
    }
}
