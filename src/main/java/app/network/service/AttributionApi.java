package app.network.service;

import ggLogoLayout.http.QueryParam;
import ggLogoLayout.http.GetRequest;

public interface AttributionApi {
    @GetRequest("/tkio/attributionquery")
    Object queryAttribution(
        @QueryParam("appkey") String appKey,
        @QueryParam("os") String os,
        @QueryParam("deviceid") String deviceId,
        @QueryParam("imei") String imei,
        @QueryParam("oaid") String oaid,
        kotlin.coroutines.Continuation<? super app.network.tracking.DeviceIdResult> continuation
    );
}
