/*
 * Gson maps a dated temperature average, maximum and minimum as plain doubles, and callers can
 * read only the average.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class TemperatureSummary(@SerializedName(value = "avg")
                              val avg: Double,
                              @SerializedName(value = "date")
                              private val date: String,
                              @SerializedName(value = "max")
                              private val max: Double,
                              @SerializedName(value = "min")
                              private val min: Double)
