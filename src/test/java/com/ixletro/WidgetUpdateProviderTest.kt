package com.ixletro

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.ui2.AppHolder
import app.crypto.aes.AppContext
import app.di2.ApplicationSource
import app.sync.worker.SyncTask
import com.google.gson.Gson
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news widget's placement: enabling the provider schedules the feed sync job, disabling it cancels the job; an update shows the week day. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application;
// the test gives AppHolder the application and initialises WorkManager, as App's start does.
@Config(application = Application::class)
class WidgetUpdateProviderTest {

    @Test
    fun enablingSchedulesTheFeedSyncAndDisablingCancelsIt() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = app
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = app.getText(id)
        })
        val workManager = try {
            WorkManager.getInstance(app)
        } catch (notYet: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
            WorkManager.getInstance(app)
        }
        fun syncState() = workManager.getWorkInfosForUniqueWork(SyncTask::class.java.name).get().single().state

        WidgetUpdateProvider().onEnabled(app)
        assertEquals(WorkInfo.State.ENQUEUED, syncState())

        WidgetUpdateProvider().onDisabled(app)
        assertEquals(WorkInfo.State.CANCELLED, syncState())
    }

    @Test
    fun placedWidgetShowsTheWeekDay() {
        val app = RuntimeEnvironment.getApplication()
        // the autosize start-up task sets AppContext at launch, which stops early (README, Start chain)
        AppContext.init(app)
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).bindAppWidgetId(1, ComponentName(app, WidgetUpdateProvider::class.java))

        WidgetUpdateProvider().onUpdate(app, manager, intArrayOf(1))
        assertTrue(shadowOf(manager).getViewFor(1).findViewById<TextView>(R.id.w_)!!.text.isNotEmpty())
    }
}
