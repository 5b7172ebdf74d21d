package app.user.session

import android.app.Application
import android.os.Looper
import app.base.ui2.AppHolder
import app.di2.ApplicationSource
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionManagerTest {

    @Before
    fun setUp() {
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    // loadUser hands its result to the LiveData on the main thread: run it off the main thread and let the looper run
    private fun loadUser() = CoroutineScope(Dispatchers.IO).async { SessionManager.loadUser() }.let { job ->
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        runBlocking { job.await() }
    }

    // The cache key and the account types are hidden strings (all "" here): a cached user is returned and published
    // without a fetch, and an account whose type is the guest type (hidden: "") is a guest, another one is not.
    @Test
    fun cachedUserIsReturnedAndGuestIsRecognised() {
        SessionManager.mmkv.putString("", """{"info":{"result":"","channel":"store"}}""")

        val user = loadUser()

        assertEquals("store", user?.userAccount?.channel)
        assertEquals("store", SessionManager.getUserLiveDataView().value?.userAccount?.channel)
        assertTrue(SessionManager.isGuestUser(user))
        user!!.userAccount!!.type = "paid"
        assertFalse(SessionManager.isGuestUser(user))
        assertFalse(SessionManager.isGuestUser(null))
    }

    // With nothing cached the user is fetched; that cannot succeed here (the server's address is a hidden string), and
    // the failure gives no user.
    @Test
    fun withoutCacheTheFailedFetchGivesNoUser() {
        SessionManager.mmkv.remove("")

        assertNull(loadUser())
        assertNull(SessionManager.getUserLiveDataView().value)
    }
}
