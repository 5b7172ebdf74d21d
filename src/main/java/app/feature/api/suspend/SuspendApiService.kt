package app.feature.api.suspend

import app.net.response.ApiResponse
import app.net.response.TypedMessage
import app.remote.config.ReportConfig as AdLoaderService
import app.remote.config.AppConfig
import app.remote.config.RemoteConfig2
import app.remote.config.ReportEvent

/** The remote-config data source ([RemoteDataSource]) as the session reads it. */
interface SuspendApiService {

    suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig2>

    suspend fun fetchCachedResource(): ApiResponse<RemoteConfig2>

    suspend fun loadSettingsWithTimeout(): ApiResponse<AppConfig>

    suspend fun fetchResource(): ApiResponse<RemoteConfig2>

    suspend fun fetchAdLoaderSettings(): ApiResponse<AdLoaderService>

    suspend fun loadDefaultAdLoaderService(): ApiResponse<AdLoaderService>

    suspend fun fetchAppConfig(): ApiResponse<AppConfig>

    suspend fun fetchSettings(): ApiResponse<ReportEvent>

    suspend fun readStoredReportEvent(): ApiResponse<ReportEvent>

    suspend fun readCachedReportEvent(): ApiResponse<ReportEvent>

    suspend fun buildAdLoaderService(): ApiResponse<AdLoaderService>

    suspend fun checkNonEmptyToken(eventData: ApiResponse<ReportEvent>): Boolean

    suspend fun hasAppConfigToken(eventData: ApiResponse<AppConfig>): Boolean

    suspend fun showToast(response: ApiResponse<AdLoaderService>): Boolean

    suspend fun isResourceValid(response: ApiResponse<RemoteConfig2>): Boolean

    suspend fun fetchByList(params: List<Any?>): ApiResponse<Any?>

    suspend fun fetchTypedMessages(): ApiResponse<List<TypedMessage>>

    fun getCachedUpdateTime(): Long
}
