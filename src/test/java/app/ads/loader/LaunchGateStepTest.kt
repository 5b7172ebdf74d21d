package app.ads.loader

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launch gate's load (launchGateJob -> lifecycleResumeTask -> loadAdCoroutine), as LaunchStateProvider starts it
 * (the step itself stops before, in RemoteConfig's hidden cache name: README): the slot's load waits for the screen to
 * be resumed; with no ad adapter behind EventRouter it answers at once and the gate opens.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class LaunchGateStepTest {

    @Test
    fun theGateOpensOnceTheResumedScreensLoadAnswers() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create().start()
        val gate = MutableLiveData<Boolean>()

        MainScope().launch { launchGateJob(AdLoader(), "", 0L, controller.get(), gate) }
        settle { gate.value }
        assertNull(gate.value)

        controller.resume()
        settle { gate.value }
        assertEquals(true, gate.value)
    }

    // The load runs on a background dispatcher before it comes back to the main thread.
    private fun settle(done: () -> Any?) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() != null) return
            Thread.sleep(20)
        }
    }
}
