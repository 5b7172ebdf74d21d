/*
 * Counts calendar-day differences between epoch-millisecond times in the default time zone, and
 * formats or parses dates with SimpleDateFormat in the default locale. isToday and daysSince both
 * measure against the current clock through the private daysBetween. daysBetween orders its two
 * arguments first, so a time in the future counts the same as one equally far in the past.
 */
package app.support.report

import com.nativedecode.NativeDecoder.Base64Decoder.decode
import com.nativedecode.NativeDecoder.decodeToString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtil {
    @JvmField
    val FORMAT_1 = decodeToString(byteArrayOf(), 248)
    @JvmField
    val FORMAT_2 = decode(byteArrayOf(), 69)
    @JvmField
    val FORMAT_3 = decode(byteArrayOf(), 113)
    @JvmField
    val FORMAT_4 = decodeToString(byteArrayOf(), 182)
    @JvmField
    val FORMAT_5 = decodeToString(byteArrayOf(), 175)
    @JvmField
    val FORMAT_6 = decode(byteArrayOf(), 220)

    fun isToday(millis: Long): Boolean = daysSince(millis) == 0

    fun daysSince(millis: Long): Int = daysBetween(millis, System.currentTimeMillis())

    /**
     * Works on calendar dates, not 24-hour spans, so 23:59 one day to 00:01 the next gives 1.
     * Across years it adds the rest of the first year, every full middle year and the day number
     * in the last year. For example, day 360 of a 365-day year to day 5 of the next year gives 5 +
     * 5 = 10.
     */
    private fun daysBetween(startMillis: Long, endMillis: Long): Int {
        var exactDay = 0
        // Ordering here means endYear is never below startYear, so the result is never negative.
        val earlierMillis = if ((startMillis < endMillis)) startMillis else endMillis
        var laterMillis = if ((startMillis < endMillis)) endMillis else startMillis

        val now = Calendar.getInstance()
        val future = Calendar.getInstance()

        now.timeInMillis = earlierMillis
        future.timeInMillis = laterMillis

        val startYear = now[Calendar.YEAR]
        val endYear = future[Calendar.YEAR]

        if ((endYear > startYear)) {
            val dayInNow = now[Calendar.DAY_OF_YEAR]
            val dayInFuture = future[Calendar.DAY_OF_YEAR]

            for (year in startYear..endYear) {
                val isFirstYear = year == startYear

                if (isFirstYear) {
                    val isLeapYear = GregorianCalendar().isLeapYear(startYear)

                    if (isLeapYear) {
                        val days = 366 - dayInNow
                        exactDay += days
                    } else {
                        val days = 365 - dayInNow
                        exactDay += days
                    }
                } else if ((year == endYear)) {
                    exactDay += dayInFuture
                } else {
                    val isLeapYear = GregorianCalendar().isLeapYear(year)

                    if (isLeapYear) exactDay += 366 else exactDay += 365
                }
            }
        } else if ((endYear == startYear)) {
            val dayInNow = now[Calendar.DAY_OF_YEAR]
            val dayInFuture = future[Calendar.DAY_OF_YEAR]
            exactDay = dayInFuture - dayInNow
        }
        return exactDay
    }


    /*
    Date formatting
     */

    fun formatMillis(millis: Long, pattern: String): String {
        return formatDate(Date(millis), pattern)
    }

    /**
     * A new formatter per call keeps the non-thread-safe SimpleDateFormat from being shared
     * between callers.
     */
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun parseDate(dateString: String, pattern: String): Date? {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        try {
            return sdf.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
