/*
 * Gson turns a daily forecast object into one field per JSON key, and SerializedName gives the
 * exact key so Kotlin names can differ, as precipitation_08h_20h becomes precipitation08h20h.
 * Typed lists reuse other model classes, while the half-day series and several others stay
 * List<Any?>, so their items arrive as Gson's untyped values.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null Kotlin types, but Gson sets them by reflection, so a key missing from
 * the JSON can still leave a field null.
 */
data class DailyForecast(
    @field:SerializedName("air_quality") val airQuality: AirQuality,
    @field:SerializedName("astro") val astro: List<SunTimes>,
    @field:SerializedName("cloudrate") val cloudRate: List<Any?>,
    @field:SerializedName("dswrf") val dswrf: List<Any?>,
    @field:SerializedName("humidity") val humidity: List<TemperatureSummary>,
    @field:SerializedName("life_index") val lifeIndex: LifeIndices,
    @field:SerializedName("precipitation") val precipitation: List<ProbabilityForecast>,
    @field:SerializedName("precipitation_08h_20h") val precipitation08h20h: List<Any?>,
    @field:SerializedName("precipitation_20h_32h") val precipitation20h32h: List<Any?>,
    @field:SerializedName("pressure") val pressure: List<Any?>,
    @field:SerializedName("skycon") val skycon: List<DatedValue>,
    @field:SerializedName("skycon_08h_20h") val skycon08h20h: List<Any?>,
    @field:SerializedName("skycon_20h_32h") val skycon20h32h: List<Any?>,
    @field:SerializedName("status") val status: kotlin.String,
    @field:SerializedName("temperature") val temperature: List<Resource>,
    @field:SerializedName("temperature_08h_20h") val temperature08h20h: List<Any?>,
    @field:SerializedName("temperature_20h_32h") val temperature20h32h: List<Any?>,
    @field:SerializedName("visibility") val visibility: List<TemperatureSummary>,
    @field:SerializedName("wind") val wind: List<DailyStats>,
    @field:SerializedName("wind_08h_20h") val wind08h20h: List<Any?>,
    @field:SerializedName("wind_20h_32h") val wind20h32h: List<Any?>
)
