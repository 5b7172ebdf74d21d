package com.yi.ljs

import android.app.Application
import android.content.Intent
import app.activity.AppManager
import app.di.ServiceLocator
import app.di.services.AnalyticsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import widget.stats.WidgetStats
import java.lang.reflect.Proxy

/** The launcher reports the widget launch parameters of the intent it is opened with. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class MainLaunchActivityTest {

    // App's start gives AppManager the application (AppManager.init), which the start does not reach
    private val appField = AppManager::class.java.getDeclaredField("application").apply { isAccessible = true }
    private val appBefore = appField.get(null)
    private val reportTimeBefore = WidgetStats.lastReportTime

    @After
    fun stop() {
        ServiceLocator.clockProvider = null
        appField.set(null, appBefore)
        WidgetStats.lastReportTime = reportTimeBefore
    }

    @Test
    fun aNewLaunchIntentReportsItsOwnLaunchType() {
        appField.set(null, RuntimeEnvironment.getApplication())
        val launchTypes = ArrayList<String?>()
        // the events are caught where the analytics service (analytics.bridge.AnalyticsServiceImpl) would take them
        ServiceLocator.clockProvider = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(AnalyticsService::class.java)
        ) { _, method, args ->
            if (method.name == "trackEvent") launchTypes += (args[2] as Map<*, *>)["launchType"] as String?
            null
        } as AnalyticsService
        val controller = Robolectric.buildActivity(
            MainLaunchActivity::class.java, Intent().putExtra("launchType", "first")
        ).create()

        WidgetStats.lastReportTime = 0L // a report within 5 s of the last one is dropped
        controller.newIntent(Intent().putExtra("launchType", "second"))
        assertEquals("second", launchTypes.last())
    }
}
