package app.feature.api.suspend

import android.os.Looper
import app.net.response.ApiResponse
import app.remote.config.AppConfig
import app.remote.config.RemoteConfig2
import app.remote.config.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionViewModelTest {

    private class Source(
        var remote: ApiResponse<RemoteConfig2>,
        val cached: ApiResponse<RemoteConfig2>,
        var settings: ApiResponse<AppConfig>,
    ) : SuspendApiService by RemoteDataSource() {
        override suspend fun fetchRemoteConfig() = remote
        override suspend fun fetchCachedResource() = cached
        override suspend fun loadSettingsWithTimeout() = settings
    }

    private fun config(value: String) = Resource().apply { params = mapOf("k" to value) }

    @Test
    fun failedFetchFallsBackToCacheThenNewConfigReplacesItAndAFailureKeepsIt() = runBlocking {
        val session = SessionViewModel.getInstance()
        val source = Source(ApiResponse.create(), ApiResponse.success(config("cached")), ApiResponse.create())
        session.source = source

        session.refresh(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cached", session.pageResult?.data?.params?.get("k"))
        assertNull(session.sessionOrNull)
        assertTrue(session.itemsLive.value == true)

        source.remote = ApiResponse.success(config("remote"))
        source.settings = ApiResponse.success(AppConfig(showWidget = "w"))
        session.refresh(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("remote", session.pageLive.value?.data?.params?.get("k"))
        assertEquals("w", session.sessionStore.sessionOrNull?.showWidget)

        source.remote = ApiResponse.create()
        session.refresh(true)
        assertEquals("remote", session.pageResult?.data?.params?.get("k"))
    }

    @Test
    fun refreshWithoutForceKeepsTheConfigInHand() = runBlocking {
        val session = SessionViewModel.getInstance()
        val source = Source(ApiResponse.success(config("first")), ApiResponse.create(), ApiResponse.create())
        session.source = source
        session.refresh(true)

        source.remote = ApiResponse.success(config("second"))
        session.refresh(false)
        assertEquals("first", session.pageResult?.data?.params?.get("k"))
        session.refresh(true)
        assertEquals("second", session.pageResult?.data?.params?.get("k"))
    }
}
