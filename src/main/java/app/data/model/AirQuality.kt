package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class AirQuality(
    @field:FieldAlias("aqi") val aqi: List<TemperatureRange>,
    @field:FieldAlias("pm25") val pm25: List<Any?>
)
