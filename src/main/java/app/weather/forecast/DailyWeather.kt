package app.weather.forecast

import com.google.gson.annotations.SerializedName as FieldAlias
import java.util.Date

data class DailyWeather(
    val date: Date = Date(),
    val label: String = "",
    val slot: Int = 0,
    val index: Int = 0,
    val place: String = "",
) {
    // Filled in after construction; not part of equals/hashCode/toString.
    @field:FieldAlias("rainValue") var rain: Double = 0.0
    @field:FieldAlias("windLv") var windLevel: Int = 0
    @field:FieldAlias("tempAvg") var averageTemp: Int = 0
    @field:FieldAlias("aqiValue") var aqi: Int = 0
    @field:FieldAlias("rainRatio") var rainChance: Int = 0

    @field:FieldAlias("windDirect") var windDirection: CharSequence = ""
    @field:FieldAlias("visibility") var visibility: CharSequence = ""
    @field:FieldAlias("uv") var uvIndex: CharSequence = ""
    @field:FieldAlias("water") var precipitation: CharSequence = ""
    @field:FieldAlias("humidity") var humidity: CharSequence = ""
    @field:FieldAlias("airQuality") var airQuality: CharSequence = ""
    @field:FieldAlias("weatherCodeNight") var nightWeatherCode: CharSequence = ""
    @field:FieldAlias("weatherCode") var weatherCode: CharSequence = ""
    @field:FieldAlias("weatherName") var weatherName: CharSequence = ""
    @field:FieldAlias("weatherNameNight") var nightWeatherName: CharSequence = ""
    @field:FieldAlias("day") var dayText: CharSequence = ""
}
