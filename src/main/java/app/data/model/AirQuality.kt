/*
 * Gson maps aqi into TemperatureRange items; pm25 entries stay untyped.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

data class AirQuality(
    @field:SerializedName("aqi") val aqi: List<TemperatureRange>,
    @field:SerializedName("pm25") val pm25: List<Any?>
)
