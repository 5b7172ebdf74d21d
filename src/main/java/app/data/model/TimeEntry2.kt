/*
 * Gson maps a single time key and keeps its text as a String.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class TimeEntry2(
    @field:SerializedName("time") val time: String
)
