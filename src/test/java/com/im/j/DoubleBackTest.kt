package com.im.j

import android.app.Application
import android.view.KeyEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's back rule: a second back press within two seconds closes it; the first one only warns. The screen
 * cannot be created here (its home fragment's route is a hidden path, "", which ARouter refuses: README, Start chain),
 * so the rule runs on the attached activity.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class DoubleBackTest {
    @Test
    fun aSecondBackWithinTwoSecondsClosesTheMainScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(activity.isFinishing)
    }
}
