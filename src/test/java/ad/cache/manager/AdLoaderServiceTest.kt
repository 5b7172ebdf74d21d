package ad.cache.manager

import android.app.Application
import android.os.Looper
import app.session.handler.StateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdLoaderServiceTest {

    private val events = mutableListOf<String>()

    private val cacheListener = object : AdCacheManager.AdListener {
        override fun onAdShown(adParam: AdItem) { events.add("shown") }
        override fun onAdShowError(adParam: AdItem, error: ImageInfo) { events.add("showError") }
        override fun onAdClicked(adParam: AdItem) { events.add("clicked") }
        override fun onAdClosed(adParam: AdItem) { events.add("closed") }
        override fun onAdReleased(adParam: AdItem) { events.add("released") }
        override fun onAdError(error: ImageInfo) { events.add("error") }
    }

    private val slotListener = object : AdSlot2.AdListener {
        override fun onResult(isSuccess: Boolean) { events.add("slot result") }
        override fun onLoaded() { events.add("slot loaded") }
        override fun onLoadFailed(info: ImageInfo) { events.add("slot loadFailed") }
        override fun onClick() { events.add("slot click") }
        override fun onShow() { events.add("slot show") }
        override fun onReward() { events.add("slot reward") }
        override fun onClose() { events.add("slot close") }
        override fun onError(info: ImageInfo) { events.add("slot error") }
        override fun onReady() { events.add("slot ready") }
    }

    @Test
    fun aReadyAdReachesItsKeysCallbackAndAClosedOneReleasesItsListenerAndClosesItsSlot() {
        val ready = mutableListOf<AdItem>()
        AdCacheManager.getManager().registerCallback("home", object : AdCacheManager.AdCallback {
            override fun onLoaded() {}
            override fun onReady(adParam: AdItem) { ready.add(adParam) }
            override fun onLoadError(adParam: AdItem, error: ImageInfo) {}
            override fun onError(error: ImageInfo) {}
            override fun onCancelled() {}
        })
        AdCacheManager.getManager().registerListener("home", cacheListener)
        val item = AdManager.getInstance().parseAd("""{"key":"home_1"}""")!!
        AdSlot2.create("home").setListener(slotListener)
        AdSlot2.create("other").setListener(object : AdSlot2.AdListener by slotListener {
            override fun onClose() { events.add("other slot close") }
        })

        item.setStatus(AdItem.STATUS_READY)
        AdLoaderService.getInstance().changeStatus(item)
        assertSame(item, ready.single())

        item.setStatus(AdItem.STATUS_CLOSED)
        AdLoaderService.getInstance().changeStatus(item)
        assertEquals(listOf("released", "slot close"), events)
    }

    @Test
    fun aLoadWithADelayIsDispatchedOnceTheDelayHasPassed() {
        val adapter = object : AdAdapter() {
            override fun getName() = "delayed"
            override fun checkAD(item: AdItem) {}
        }
        adapter.baseMsgAgent = object : StateAdapter() {
            override fun onStart(item: AdItem) { events.add("dispatched") }
            override fun onLeave(item: AdItem) {}
        }
        adapter.setDelayLoadAdTime(1)
        adapter.loadAD(AdItem(86, "home"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("dispatched"), events)
    }
}
