package app.data.response

import com.google.gson.annotations.SerializedName as o0o00000

data class RealtimeWeather(
    @o0o00000("air_quality") val airQuality: AirQualityReading,
    @o0o00000("apparent_temperature") val apparentTemperature: Double, // 体感温度
    @o0o00000("cloudrate") val cloudRate: Float,
    @o0o00000("dswrf") val downwardRadiation: Double,
    @o0o00000("humidity") val humidity: Double,            // 湿度
    @o0o00000("life_index") val lifeIndex: LifeIndex,
    @o0o00000("precipitation") val precipitation: Precipitation,
    @o0o00000("pressure") val pressure: Double,           // 大气压
    @o0o00000("skycon") val skycon: String,               // 天气现象描述
    @o0o00000("status") val status: String,
    @o0o00000("temperature") val temperature: Float,
    @o0o00000("visibility") val visibility: Double,       // 能见度
    @o0o00000("wind") val wind: app.data.model.ContentItem
)
