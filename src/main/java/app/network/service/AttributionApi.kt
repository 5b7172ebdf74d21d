package app.network.service

import retrofit2.http.Query as QueryParam
import retrofit2.http.GET as GetRequest

interface AttributionApi {
    @GetRequest("/tkio/attributionquery")
    suspend fun queryAttribution(
        @QueryParam("appkey") appKey: String,
        @QueryParam("os") os: String,
        @QueryParam("deviceid") deviceId: String,
        @QueryParam("imei") imei: String,
        @QueryParam("oaid") oaid: String?
    ): app.network.tracking.DeviceIdResult
}
