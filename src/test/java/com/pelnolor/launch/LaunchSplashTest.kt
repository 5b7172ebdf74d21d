package com.pelnolor.launch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ads.banner.BasePresenter
import app.ads.banner.Envelope
import app.ads.container.ContainerController
import app.ads.container.ContainerHost
import app.ads.loader2.AdManager
import app.ads.loader2.ConfigManager
import app.ads.loader2.NoticeHost
import app.ads.splash.ui.AdFragment
import app.cache.async.SuspendTaskQueue
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.log.router.LogRouter
import app.module.core.route.local.LaunchRoutes
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The launch screen's splash step: AdFragment shows the slot that the engine behind the slot facade picks, then the launch routes on. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class LaunchSplashTest {

    /** Stands for the mediation core behind the slot facade: it keeps each request for the test to answer. */
    private class Engine : NoticeHost {
        val readers = mutableListOf<ReaderState>()
        val hosts = mutableListOf<ContainerHost>()
        val callbacks = mutableListOf<ResultCallback<Envelope<ReaderState>>>()
        fun answer(kind: EventKind) = callbacks.last().accept(Envelope(readers.last(), kind, ""))
        override fun request(reader: ReaderState, host: ContainerHost, callback: ResultCallback<Envelope<ReaderState>>): ContainerController? {
            readers += reader; hosts += host; callbacks += callback
            return null
        }
        override fun getCount(unit: String) = 0
        override fun start() {}
        override fun stop() {}
        override fun reset() {}
        override fun resume() {}
        override fun canShow(key: String) = true
        override fun loadAd(context: Context, key: String): ApiResult<BasePresenter> = ApiResult.error()
        override fun removeAd(key: String) {}
        override fun release() {}
        override fun show(reader: ReaderState, callback: ResultCallback<Envelope<ReaderState>>) = false
    }

    private val engine = Engine()

    @Before
    fun setUp() {
        ARouter.init(RuntimeEnvironment.getApplication())
        AdManager.getInstance().setValue(engine)
        // Each test starts before the ad config has come (the config holder is one for the process).
        ConfigManager::class.java.getDeclaredField("configLiveData").apply { isAccessible = true }
            .set(ConfigManager.instance, MutableLiveData<ApiResult<*>>())
        // The route the launch goes on to: the app's route table maps the launch title to a page.
        LogRouter.instance.register(LaunchRoutes.AdPage.path(), "/test/next")
    }

    @After
    fun dropEngine() = AdManager.getInstance().setValue(null)

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    // The route extras' keys are hidden strings (""), so the path, the title and the subtitle are all read under "".
    private fun launch(path: String) = Robolectric.buildActivity(
        LaunchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java).putExtra("", path)
    ).setup().get().also { idle() }

    private fun adFragment(activity: LaunchActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AdFragment>().firstOrNull()

    @Test
    fun splashIsShownThroughTheEngineAndTheLaunchGoesOnWhenItIsDismissed() {
        val activity = launch(LaunchRoutes.AdPage.path())
        val fragment = adFragment(activity)!!
        assertTrue(engine.readers.isEmpty())

        ConfigManager.instance.configLiveData.value = ApiResult(0, "", null)
        assertEquals(fragment.binding.adContainer, engine.hosts.single().parent)
        engine.answer(EventKind.LOADED)
        assertNull(fragment.binding.closeIcon.parent)
        assertTrue(fragment.binding.adContainer.background is ColorDrawable)
        assertFalse(activity.isFinishing)

        engine.answer(EventKind.DISMISSED)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoAdConfigTheSplashStepEndsAtOnceAndTheLaunchGoesOn() {
        val activity = launch(LaunchRoutes.AdPage.path())
        ConfigManager.instance.configLiveData.value = ApiResult.error()
        idle()
        assertTrue(engine.readers.isEmpty())
        assertNull(adFragment(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun whenTheAdConfigDoesNotComeTheSplashGivesUpAfterFiveSeconds() {
        val activity = launch(LaunchRoutes.AdPage.path())
        idle(4900)
        assertFalse(activity.isFinishing)
        idle(200)
        assertTrue(activity.isFinishing)
        assertNull(adFragment(activity))
        // a config that comes late shows no splash
        ConfigManager.instance.configLiveData.value = ApiResult(0, "", null)
        assertTrue(engine.readers.isEmpty())
    }

    @Test
    fun anExpiredSplashEndsTheStepAndRemovesThePage() {
        val activity = launch(LaunchRoutes.AdPage.path())
        ConfigManager.instance.configLiveData.value = ApiResult(0, "", null)
        engine.answer(EventKind.EXPIRED)
        idle()
        assertNull(adFragment(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheAdRouteTheLaunchRoutesOnWithNoSplash() {
        LogRouter.instance.register("other", "/test/next")
        val activity = launch("other")
        assertNull(adFragment(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLaunchQueueReportsDoneWhenEveryStepSucceedsAndFailureWhenOneDoesNot() {
        val ends = mutableListOf<String>()
        for (steps in listOf(listOf(true, true), listOf(true, false))) {
            val queue = SuspendTaskQueue.create()
            steps.forEach { ok -> queue.addBoolean(queue) { ok } }
            queue.onDone = Runnable { ends += "done" }
            queue.onFailure = Runnable { ends += "failure" }
            runBlocking { queue.drain() }
        }
        assertEquals(listOf("done", "failure"), ends)
    }
}
