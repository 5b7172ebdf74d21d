package app.network.service

import retrofit2.http.Query
import retrofit2.http.GET

interface AttributionApi {
    @GET("/tkio/attributionquery")
    suspend fun queryAttribution(
        @Query("appkey") appKey: String,
        @Query("os") os: String,
        @Query("deviceid") deviceId: String,
        @Query("imei") imei: String,
        @Query("oaid") oaid: String?
    ): app.network.tracking.DeviceIdResult
}
