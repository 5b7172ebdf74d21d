package app.ui.login

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Login screen: without a login check (no @Service of app.base.callback.ResultCallback is registered) the screen
 * goes on to its route, then closes. The route path is a hidden string (""), which the router refuses, so the screen
 * stays. Its layout lof has its bound views in an inner layout tagged binding_0 (README, "What the hidden strings stop").
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class ViewModelFragmentTest {

    @Test
    fun withoutALoginCheckTheScreenRoutesOn() {
        // The app's start (BaseApplication) initialises the router
        ARouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val error = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ViewModelFragment()).commitNow()
        }.exceptionOrNull()
        // The hidden route path ("") is refused before the screen could close
        assertTrue(error is HandlerException)
        assertFalse(activity.isFinishing)
    }
}
