package app.reactive.util

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import io.reactivex.rxjava3.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The main screen's timed interstitial waits on this timer: it counts down to 0, then finishes, and ends with its owner. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class LifecycleTimerTest {

    private fun idleUntil(limitMillis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun countsDownToZeroAndFinishesOnceUnlessItsOwnerIsDestroyed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val ticks = mutableListOf<Long>()
        val finishes = mutableListOf<Long>()
        LifecycleTimer(activity).startTimer(3, TimeUnit.MILLISECONDS, Consumer { ticks.add(it) }, Consumer { finishes.add(it) })
        idleUntil(5000) { finishes.isNotEmpty() }
        assertEquals(listOf(3L, 2L, 1L, 0L), ticks)
        assertEquals(listOf(0L), finishes)

        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val late = mutableListOf<Long>()
        val timer: Disposable = LifecycleTimer(controller.get()).startTimer(60, TimeUnit.SECONDS, null, Consumer { late.add(it) })
        controller.pause().stop().destroy()
        idleUntil(2000) { timer.isDisposed }
        assertTrue(timer.isDisposed)
        assertTrue(late.isEmpty())
    }
}
