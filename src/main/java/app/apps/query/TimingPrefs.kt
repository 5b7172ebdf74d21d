package app.apps.query

import java.util.concurrent.TimeUnit

/**
 * Counts the SDK's own activities opened within the current hour; the count starts again once an hour has passed.
 */
object TimingPrefs {

    private var windowStart = 0L

    var hourlyCounter: Int = 0

    fun checkHourlyWindow() {
        val now = System.currentTimeMillis()
        if (now - windowStart >= TimeUnit.HOURS.toMillis(1)) {
            windowStart = now
            hourlyCounter = 0
        }
    }
}
