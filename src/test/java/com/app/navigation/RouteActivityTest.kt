package com.app.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The route screen reads the path of its intent's data, reports it and closes; no route group matches here. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class RouteActivityTest {

    private fun route(data: String): RouteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteActivity::class.java).setData(Uri.parse(data))
        return Robolectric.buildActivity(RouteActivity::class.java, intent).create().get()
    }

    private fun reported() = ShadowLog.getLogsForTag("AnalyticsLogger").size

    @Test
    fun aPathIsReportedAndClosesWithoutARouteGroup() {
        val activity = route("phonefont://open/news/list?tab=1")

        assertEquals(1, reported())
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dataWithoutAPathIsDropped() {
        val activity = route("phonefont:open")

        assertEquals(0, reported())
        assertTrue(activity.isFinishing)
    }
}
