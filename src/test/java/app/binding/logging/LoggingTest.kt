package app.binding.logging

import android.app.Application
import android.util.Log
import app.analytics.util.AppLogger
import app.log2.Log2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.IOException

/**
 * Logging: Log2 and AppLogger write through the shared TagLogger to its printer (logcat), and only while the
 * TagLogger is switched on.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingTest {

    @Before
    fun switchOn() {
        ShadowLog.clear()
        TagLogger.getInstance().enabled = true
    }

    @After
    fun switchOff() {
        TagLogger.getInstance().enabled = false
    }

    @Test
    fun log2AndAppLoggerLinesReachThePrinterUnderTheirTags() {
        Log2.getLoggerFor(" Weather ").infoTagged("load", "3 cities")
        AppLogger.warn("Net", "timeout")

        assertEquals("load,3 cities", ShadowLog.getLogsForTag("Weather").single().msg)

        val net = ShadowLog.getLogsForTag("Net").single()
        assertEquals(Log.WARN, net.type)
        assertEquals("timeout", net.msg)
    }

    @Test
    fun aThrowableIsPrintedWithItsStackTrace() {
        AppLogger.debugError("Net", "failed", IOException("no route"))

        val line = ShadowLog.getLogsForTag("Net").single()
        assertEquals(Log.ERROR, line.type)
        assertTrue(line.msg.startsWith("failed"))
        assertTrue(line.msg.contains("java.io.IOException: no route"))
    }

    @Test
    fun nothingIsPrintedWhileLoggingIsSwitchedOff() {
        TagLogger.getInstance().enabled = false
        AppLogger.info("Net", "hidden")

        assertTrue(ShadowLog.getLogsForTag("Net").isEmpty())
    }
}
