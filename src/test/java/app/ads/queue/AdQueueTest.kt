package app.ads.queue

import android.app.Application
import android.os.Looper
import app.ad.task.AdDisplayTask
import app.ads.loader2.ConfigManager
import app.ads.nativead.view.Event
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.lifecycle.BiConsumer2
import app.lifecycle.FilterCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdQueueTest {

    private val slot = ResourceInfo("queue-slot", "1", "queue-place")
    private val events = mutableListOf<Event>()

    // Keeps the slot's requests away from the loader: the queue reports them as filtered.
    private val blockSlot = object : FilterCallback<ResourceInfo, Boolean> {
        override fun apply(value: ResourceInfo): Boolean = value == slot
    }

    private fun task(state: ReaderState) = AdDisplayTask(state, slot, object : BiConsumer2<Event, String?> {
        override fun accept(first: Event, second: String?) {
            events += first
        }
    })

    @After
    fun removeFilter() {
        ConfigManager.instance.removeFilter(blockSlot)
    }

    @Test
    fun aRequestThatAFilterMatchesIsQueuedThenFilteredAndNotLeftPending() {
        ConfigManager.instance.addFilter(blockSlot)
        val task = task(ReaderState(slot.alias))

        task.refresh()

        assertEquals(listOf(Event.ENQUEUED, Event.FILTERED), events)
        assertTrue(!AdManager.instance.isPending(task))
    }

    @Test
    fun theRequestsTimerReportsToItsCallbackWhenItsTimeIsUp() {
        ConfigManager.instance.addFilter(blockSlot)
        task(ReaderState(slot.alias, timestamp = 1000L)).refresh()
        events.clear()

        shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Event>(), events)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(Event.WARNING), events)
    }
}
