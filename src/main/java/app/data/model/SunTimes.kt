/*
 * Gson maps one dated sunrise and sunset pair, where sunset is a TimeEntry and sunrise a
 * TimeEntry2, and the date stays private.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class SunTimes(@SerializedName(value = "date")
                    private val date: String,
                    @SerializedName(value = "sunrise")
                    val sunrise: TimeEntry2,
                    @SerializedName(value = "sunset")
                    val sunset: TimeEntry)
