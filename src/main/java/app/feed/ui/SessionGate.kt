/*
 * Decides whether less than one calendar day has passed since the last upload time from
 * SdkManager, and caches that answer. shouldShowToday calls elapsedDaysSince, which calls
 * calendarDaysBetween.
 */
package app.feed.ui

import app.core.init.SdkManager
import app.http.cache.ExpiringValue
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

object SessionGate {
    private val cache = ExpiringValue<Boolean>(TimeUnit.HOURS.toMillis(3))

    fun rollPercentage(percentage: Int): Boolean {
        // Math.random()*100 truncates to a value from 0 to 99. So a percentage of 30 passes for 30
        // of the 100 values, 0 never passes, and 100 always passes.
        return (Math.random() * 100).toInt() < percentage
    }

    fun elapsedDaysSince(lastTimestamp: Long, currentTimestamp: Long): Int {
        // Timestamps below 1000 count as never recorded and give zero days.
        if (lastTimestamp < 1000) return 0

        return if (currentTimestamp > lastTimestamp) {
            val days = calendarDaysBetween(lastTimestamp, currentTimestamp)
            Log2.debug(NativeDecoder.decodeToString(byteArrayOf(), 63) + days)
            if (days > 0) days else 0
        } else 0
    }

    fun calendarDaysBetween(lastTimestamp: Long, currentTimestamp: Long): Int {
        // Uses the default time zone. For example, day 1 to day 60 of one year gives 59, while 31
        // December to 1 January gives 365.
        val lastCal = Calendar.getInstance()
        val currentCal = Calendar.getInstance()
        lastCal.timeInMillis = lastTimestamp
        currentCal.timeInMillis = currentTimestamp

        val lastYear = lastCal.get(Calendar.YEAR)
        val currentYear = currentCal.get(Calendar.YEAR)
        val lastDay = lastCal.get(Calendar.DAY_OF_YEAR)
        val currentDay = currentCal.get(Calendar.DAY_OF_YEAR)

        // Any change of year counts as a full year.
        return when {
            lastYear != currentYear -> 365
            lastDay != currentDay -> Math.abs(currentDay - lastDay)
            else -> 0
        }
    }

    fun shouldShowToday(): Boolean {
        return cache.value ?: run {
            // blockingGet blocks the calling thread. The result, true or false, goes into the
            // three-hour cache and is reused while that cache holds a value.
            val lastLaunch = SdkManager.getLastUploadTime().blockingGet()
            val elapsedDays = elapsedDaysSince(lastLaunch, System.currentTimeMillis())
            (elapsedDays < 1).also { cache.value = it }
        }
    }
}
