/*
 * Runs at most one cancellable delayed callback per instance. startTimer cancels any pending job
 * and launches a coroutine in AppScope that waits the delay and then calls onTimeout. stopTimer
 * cancels the job and clears it, so a stopped timer never fires.
 */
package app.ad.timer

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.logging.logMessage
import app.network.http.AppScope
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimedJob {
    private var job: Job? = null

    fun startTimer(delayMs: Long) {
        JsonLogger.logMessage(
            NativeDecoder.decodeToString(byteArrayOf(), 97),
            StringHelpers.appendDecodedLong(byteArrayOf(), 202, StringBuilder(), delayMs)
        )
        job?.cancel()
        // A zero or negative delay cancels the previous timer and starts none.
        if (delayMs <= 0) return

        job = AppScope.launch {
            // Cancelling during this delay ends the coroutine, so onTimeout is skipped.
            delay(delayMs)
            JsonLogger.logMessage(Base64Decoder.decode(byteArrayOf(), 182), Base64Decoder.decode(byteArrayOf(), 66))
            onTimeout()
        }
    }

    abstract fun onTimeout()

    fun stopTimer() {
        // Returning early makes repeated calls harmless, and they log only when a job is stored.
        if (job == null) return

        JsonLogger.logMessage(NativeDecoder.decodeToString(byteArrayOf(), 161), NativeDecoder.decodeToString(byteArrayOf(), 246))
        job?.cancel()
        job = null
    }

    companion object {
        @JvmField
        val logTag = NativeDecoder.decodeToString(byteArrayOf(), 72)
    }
}
