package app.ads.splash2

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.ads.container.ContainerController
import app.ads.container.ContainerHost
import app.ads.loader2.AdManager
import app.ads.loader2.NoticeHost
import app.autosize.config.AirQuality
import app.filter.tags.ReaderState
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.app.render.NativeRenderActivity
import com.pelnolor.adsdk.AdInitializer
import com.pelnolor.launch.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The hot-start splash: when the app comes back to the foreground, AppOpenManager shows the ready ad over the screen in front. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): the ad tests before it register their own
// hot starts with the process-wide lifecycle.
@Config(application = Application::class, instrumentedPackages = ["app.ads.splash2"])
class HotStartTest {

    /** Stands for the mediation core behind the slot facade: how many ads it holds, and the slots it is asked to show. */
    private class Engine : NoticeHost {
        var ready = 0
        val shown = mutableListOf<String>()
        override fun show(reader: ReaderState, callback: ResultCallback<Envelope<ReaderState>>): Boolean {
            shown += reader.tag
            return false
        }
        override fun getCount(unit: String) = ready
        override fun request(reader: ReaderState, host: ContainerHost, callback: ResultCallback<Envelope<ReaderState>>): ContainerController? = null
        override fun start() {}
        override fun stop() {}
        override fun reset() {}
        override fun resume() {}
        override fun canShow(key: String) = true
        override fun loadAd(context: Context, key: String): ApiResult<BasePresenter> = ApiResult.error()
        override fun removeAd(key: String) {}
        override fun release() {}
    }

    private val engine = Engine()
    // The process's own lifecycle: the system moves it when the app's first screen starts and after its last one stops.
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @After
    fun tearDown() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        AdManager.getInstance().setValue(null)
    }

    @Test
    fun backInTheForegroundTheReadyAdIsShownOverTheScreenInFront() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        AdManager.getInstance().setValue(engine)
        // The app's start-up tasks: the autosize task registers the foreground tracker, the ad task the hot start.
        AirQuality.getInstance().register(app)
        AdInitializer().onMainProcess(app, true)

        val controller = Robolectric.buildActivity(LaunchActivity::class.java).create().start()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        controller.resume()
        // The cold start shows nothing: no screen was resumed when the app came to the front.
        assertEquals(emptyList<String>(), engine.shown)

        controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Going to the background asks the engine for the slot (the hidden slot name is "").
        assertEquals(listOf(""), engine.shown)

        engine.ready = 1
        // More than AppOpenManager's 10 ms since it last asked (the wall clock, which the looper's clock may not move).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(20)
        controller.start()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(NativeRenderActivity::class.java.name, started.component!!.className)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
