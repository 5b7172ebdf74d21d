package app.feature.api

import app.net.response.ApiResponse
import app.net.response.TypedMessage
import app.remote.config.AppConfig
import app.remote.config.RemoteConfig2
import app.remote.config.ReportConfig as AdLoaderService
import app.remote.config.ReportEvent
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's config API (RemoteDataSource): each call sends the signed, encoded parameters that ParamSigner makes.
 * The paths and parameter names are hidden strings of the app; an annotation takes no decoder call, so they stand
 * here as "", and Retrofit refuses such a method when it is called (IllegalArgumentException: no URL).
 */
interface ApiService {

    @GET("")
    fun getResource(@Query("") params: String): Deferred<ApiResponse<RemoteConfig2>>

    @GET("")
    fun getAppConfig(@Query("") params: String): Deferred<ApiResponse<AppConfig>>

    @GET("")
    fun getReportEvent(@Query("") params: String): Deferred<ApiResponse<ReportEvent>>

    @GET("")
    fun getAdLoaderService(@Query("") params: String): Deferred<ApiResponse<AdLoaderService>>

    @GET("")
    fun getTypedMessages(@Query("") params: String): Deferred<ApiResponse<List<TypedMessage>>>

    @GET("")
    fun getRemoteConfig(
        @Query("") host: String,
        @Query("") version: String,
        @Query("") params: List<Any?>,
    ): Deferred<ApiResponse<Any?>>
}
