/*
 * Pairs a date with a label and a count, all with defaults.
 */
package app.weather.forecast

import java.util.Date

data class DateStamp(
    val date: Date = Date(),
    val label: String = "",
    val count: Int = 0,
)
