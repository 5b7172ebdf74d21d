package app.analytics.events

import app.ads.prefs.PreferenceStore2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Counts how often a gated event was sent today (kept per event and day), so that it goes out once a day at most. */
object DailyLimitTracker {
    private const val DAILY_LIMIT = 1

    private fun keyOf(event: String): String =
        event + "@" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    fun parseDailyCount(event: String): Int = PreferenceStore2.getInstance().getInt(keyOf(event), 0)

    fun isUnderLimit(count: Int): Boolean = count < DAILY_LIMIT

    fun saveCount(event: String, count: Int) = PreferenceStore2.getInstance().putInt(keyOf(event), count)
}
