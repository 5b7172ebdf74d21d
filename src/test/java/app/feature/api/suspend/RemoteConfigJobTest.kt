package app.feature.api.suspend

import android.app.Application
import android.os.Looper
import app.base.ui2.AppHolder
import app.di2.ApplicationSource
import com.google.gson.Gson
import app.feature.api.ParamSigner
import app.net.response.ApiResponse
import app.remote.config.Resource
import java.util.Base64
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class RemoteConfigJobTest {

    @Before
    fun setUp() {
        // the app info that the signed parameters read, as the app's start sets it
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        // the start-up task that sets the app context the cached copy is read with
        val application = RuntimeEnvironment.getApplication()
        app.autosize.config.StartupInitializer().initialize(application, application, true)
    }

    @After
    fun tearDown() {
        // the session is app-wide: leave it without a config and with its own source for the other tests
        val session = SessionViewModel.getInstance()
        SessionViewModel::class.java.getDeclaredField("pageResult").apply { isAccessible = true }.set(session, null)
        session.sessionStore.sessionOrNull = null
        session.source = RemoteDataSource()
    }

    // SdkManager refreshes the session off the main thread; the settings load waits for the main thread
    private fun refreshOffMain(session: SessionViewModel) {
        val done = AtomicBoolean()
        Thread { runBlocking { session.refresh(true) }; done.set(true) }.start()
        val deadline = System.currentTimeMillis() + 15_000
        while (!done.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done.get())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFetchFailsWithNoCopyAndTheSettingsTakeTheConfigInHand() {
        val source = RemoteDataSource()
        // the signed request fails: the API host and paths are hidden
        val failed = runBlocking { source.fetchResource() }
        assertNull(failed.data)
        assertTrue(!failed.message.isNullOrEmpty())
        // no stored copy: the cache key and the asset name are hidden
        assertNull(runBlocking { source.fetchCachedResource() }.data)
        // fetchRemoteConfig stops before its request: the ad check looks its interceptor up by a hidden ARouter path
        assertThrows(RuntimeException::class.java) { runBlocking { source.fetchRemoteConfig() } }

        val session = SessionViewModel.getInstance()
        // a config in hand (its keys are hidden, so every key the settings read is "")
        session.source = object : SuspendApiService by source {
            override suspend fun fetchRemoteConfig() = ApiResponse.success(Resource().apply { params = mapOf("" to "7") })
        }
        refreshOffMain(session)

        val settings = session.sessionOrNull!!
        assertEquals("7", settings.showWallpaper)
        assertEquals("7", settings.showWidget)
        assertEquals("7", settings.sourceLabel)
    }

    @Test
    fun aSuccessfulConfigWithAnEmptyPackageIsValid() {
        val config = Gson().fromJson("""{"pkg":""}""", Resource::class.java)
        assertTrue(runBlocking { RemoteDataSource().isResourceValid(ApiResponse.success(config)) })
    }

    @Test
    fun signedParametersAreSortedAndEmptyOnesDropped() {
        val encoded = ParamSigner.signAndEncode(mutableListOf("b" to "2", "a" to "1", "c" to ""))
        // the separator and the signature's name are hidden (""): the nameless signature pair is dropped too
        assertEquals("a=1b=2", String(Base64.getUrlDecoder().decode(encoded)))
    }
}
