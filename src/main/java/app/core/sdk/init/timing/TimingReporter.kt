package app.core.sdk.init.timing

import android.os.SystemClock
import app.log2.Log2

/**
 * Logs how long the SDK took to start since the process began.
 */
object TimingReporter {

    var startedAt: Long = 0L
        private set

    @JvmStatic
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        Log2.debug((startedAt - android.os.Process.getStartElapsedRealtime()).toString())
    }
}
