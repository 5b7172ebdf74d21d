/*
 * Models one forecast day. The constructor values fix the date, label, slot, index and place, and
 * all of them have defaults, so a no-argument constructor exists. The body fields hold the
 * readings, each mapped to the JSON key in its SerializedName annotation rather than to its
 * property name.
 */
package app.weather.forecast

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DailyWeather(
    val date: Date = Date(),
    val label: String = "",
    val slot: Int = 0,
    val index: Int = 0,
    val place: String = "",
) {
    // Filled in after construction; not part of equals/hashCode/toString.
    @field:SerializedName("rainValue") var rain: Double = 0.0
    /**
     * Numeric readings stay zero unless set, so an unset value reads as zero.
     */
    @field:SerializedName("windLv") var windLevel: Int = 0
    @field:SerializedName("tempAvg") var averageTemp: Int = 0
    @field:SerializedName("aqiValue") var aqi: Int = 0
    @field:SerializedName("rainRatio") var rainChance: Int = 0

    /**
     * Text readings are typed CharSequence and start as empty strings.
     */
    @field:SerializedName("windDirect") var windDirection: CharSequence = ""
    @field:SerializedName("visibility") var visibility: CharSequence = ""
    @field:SerializedName("uv") var uvIndex: CharSequence = ""
    @field:SerializedName("water") var precipitation: CharSequence = ""
    @field:SerializedName("humidity") var humidity: CharSequence = ""
    @field:SerializedName("airQuality") var airQuality: CharSequence = ""
    /**
     * The night code and name pair with weatherCode and weatherName below.
     */
    @field:SerializedName("weatherCodeNight") var nightWeatherCode: CharSequence = ""
    @field:SerializedName("weatherCode") var weatherCode: CharSequence = ""
    @field:SerializedName("weatherName") var weatherName: CharSequence = ""
    @field:SerializedName("weatherNameNight") var nightWeatherName: CharSequence = ""
    @field:SerializedName("day") var dayText: CharSequence = ""
}
