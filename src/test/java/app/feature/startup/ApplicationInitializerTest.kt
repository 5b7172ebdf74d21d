package app.feature.startup

import android.app.Application
import app.binding6.ApplicationInitializer
import app.font.binding.AppInitializer
import app.font.core.AppHolder
import app.font.core.report.EventReporter
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.nativedecode.NativeDecoder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationInitializerTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    // The record store outlives one test's Application (a static store, whose hidden keys are all ""): start and
    // leave each test without a record, so that other stores under the same key read nothing of it.
    @Before
    @After
    fun noRecord() {
        MMKV.initialize(app)
        EventReporter.prefs.putString(NativeDecoder.decode(byteArrayOf(), 77), "")
    }

    private fun record(): EventReporter.DailyRecord =
        Gson().fromJson(EventReporter.prefs.getString(NativeDecoder.decode(byteArrayOf(), 77), ""),
            EventReporter.DailyRecord::class.java)

    private fun initializer(): ApplicationInitializer {
        DRouter.init(app)
        return DRouter.build(ApplicationInitializer::class.java).getService()
    }

    @Test
    fun theInitializerFoundThroughDRouterHoldsTheApplicationOpensMmkvAndRecordsTheFirstDay() {
        val initializer = initializer()
        assertTrue(initializer is AppInitializer)

        initializer.initialize(app)

        assertSame(app, AppHolder.application)
        assertNotNull(MMKV.getRootDir())
        assertEquals(1, record().count)
    }

    @Test
    fun aRecordOfAnEarlierDayCountsOnceMoreButNotTwiceTheSameDay() {
        val initializer = initializer()
        initializer.initialize(app)
        EventReporter.save(EventReporter.DailyRecord(System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L, 5))

        initializer.initialize(app)
        assertEquals(6, record().count)
        assertTrue(record().lastTime > System.currentTimeMillis() - 60_000)

        initializer.initialize(app)
        assertEquals(6, record().count)
    }
}
