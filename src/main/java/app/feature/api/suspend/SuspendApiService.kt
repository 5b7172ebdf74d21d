package app.feature.api.suspend

import app.net.response.ApiResponse
import app.remote.config.AppConfig
import app.remote.config.RemoteConfig2

/** The remote-config data source ([RemoteDataSource]) as the session reads it. */
interface SuspendApiService {

    suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig2>

    suspend fun fetchCachedResource(): ApiResponse<RemoteConfig2>

    suspend fun loadSettingsWithTimeout(): ApiResponse<AppConfig>
}
