package app.ads.loader

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launch's splash step (ResumedFlowFactory) with no ad adapter behind EventRouter: it ends at once and the launch goes on. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class SplashStepTest {

    @Test
    fun withNoAdapterTheSplashStepEndsAndTheLaunchGoesOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "launch").commitNow()

        // As the launch's step list makes it (AdLoader.createFragmentTimerAction, run by ProgressViewModel).
        val step = AdLoader().createFragmentTimerAction(fragment)()
        var result: Any? = null
        MainScope().launch { result = step.flow.first() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, result)
    }
}
