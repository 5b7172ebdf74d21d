/*
 * Maps one realtime weather JSON object onto properties, parsing each nested object into its own
 * class.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class RealtimeWeather(
    @SerializedName("air_quality") val airQuality: AirQualityReading,
    @SerializedName("apparent_temperature") val apparentTemperature: Double, // 体感温度
    @SerializedName("cloudrate") val cloudRate: Float,
    @SerializedName("dswrf") val downwardRadiation: Double,
    @SerializedName("humidity") val humidity: Double,            // 湿度
    @SerializedName("life_index") val lifeIndex: LifeIndex,
    @SerializedName("precipitation") val precipitation: Precipitation,
    @SerializedName("pressure") val pressure: Double,           // 大气压
    @SerializedName("skycon") val skycon: String,               // 天气现象描述
    @SerializedName("status") val status: String,
    @SerializedName("temperature") val temperature: Float,
    @SerializedName("visibility") val visibility: Double,       // 能见度
    @SerializedName("wind") val wind: app.data.model.ContentItem
)
