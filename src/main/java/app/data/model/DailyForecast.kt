package app.data.model

import com.google.gson.annotations.SerializedName as FieldAlias

data class DailyForecast(
    @field:FieldAlias("air_quality") val airQuality: AirQuality,
    @field:FieldAlias("astro") val astro: List<SunTimes>,
    @field:FieldAlias("cloudrate") val cloudRate: List<Any?>,
    @field:FieldAlias("dswrf") val dswrf: List<Any?>,
    @field:FieldAlias("humidity") val humidity: List<TemperatureSummary>,
    @field:FieldAlias("life_index") val lifeIndex: LifeIndices,
    @field:FieldAlias("precipitation") val precipitation: List<ProbabilityForecast>,
    @field:FieldAlias("precipitation_08h_20h") val precipitation08h20h: List<Any?>,
    @field:FieldAlias("precipitation_20h_32h") val precipitation20h32h: List<Any?>,
    @field:FieldAlias("pressure") val pressure: List<Any?>,
    @field:FieldAlias("skycon") val skycon: List<DatedValue>,
    @field:FieldAlias("skycon_08h_20h") val skycon08h20h: List<Any?>,
    @field:FieldAlias("skycon_20h_32h") val skycon20h32h: List<Any?>,
    @field:FieldAlias("status") val status: kotlin.String,
    @field:FieldAlias("temperature") val temperature: List<Resource>,
    @field:FieldAlias("temperature_08h_20h") val temperature08h20h: List<Any?>,
    @field:FieldAlias("temperature_20h_32h") val temperature20h32h: List<Any?>,
    @field:FieldAlias("visibility") val visibility: List<TemperatureSummary>,
    @field:FieldAlias("wind") val wind: List<DailyStats>,
    @field:FieldAlias("wind_08h_20h") val wind08h20h: List<Any?>,
    @field:FieldAlias("wind_20h_32h") val wind20h32h: List<Any?>
)
