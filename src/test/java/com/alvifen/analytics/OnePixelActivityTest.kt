package com.alvifen.analytics

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The keep-alive activity: a 1 x 1 px window in the top left corner that closes itself after 500 ms. */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnePixelActivityTest {

    @Test
    fun theOnePixelWindowClosesAfterHalfASecond() {
        val created = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(OnePixelActivity::class.java).setup().get()
        assertEquals(1, activity.window.attributes.width)
        assertEquals(1, activity.window.attributes.height)

        // the launch itself moves the clock on a little: count the 500 ms from onCreate
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 499 - SystemClock.uptimeMillis()))
        assertFalse(activity.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(activity.isFinishing)
    }
}
