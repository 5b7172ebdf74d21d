package app.net.upload.flow

import app.data.model.AdTracker as ForecastGroup
import app.data.response.RealtimeWrapper
import app.model.response.ApiResponse
import app.weather.model.ForecastPoint
import app.weather.model.minutely.MinutelyPoint
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The weather requests of the live observers, one per result type that their collectors read. The path is a hidden
 * string of the app; an annotation takes no decoder call, so it stands here as "" (as in app.feature.api.ApiService).
 */
interface ApiService {

    @POST("")
    suspend fun upload(@Body body: RequestBody): ApiResponse<ForecastPoint>

    @POST("")
    suspend fun uploadRecent(@Body body: RequestBody): ApiResponse<RealtimeWrapper>

    @POST("")
    suspend fun uploadRaw(@Body body: RequestBody): ApiResponse<ForecastGroup>

    @POST("")
    suspend fun uploadJson(@Body body: RequestBody): ApiResponse<MinutelyPoint>
}
