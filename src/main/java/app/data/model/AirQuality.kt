package app.data.model

import app.serialization.annotations.FieldAlias

data class AirQuality(
    @field:FieldAlias("aqi") val aqi: List<TemperatureRange>,
    @field:FieldAlias("pm25") val pm25: List<Any?>
)
