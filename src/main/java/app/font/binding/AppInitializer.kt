/*
 * Runs application-wide startup in a fixed order. It stores the application, runs each registered
 * module initializer, initializes MMKV when no root dir is set, and hooks the activity tracker
 * into activity and process lifecycles. It then updates a daily count record kept as JSON in the
 * reporter's prefs, and finally sets the compat flag.
 */
package app.font.binding

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding4.ActivityTracker
import app.binding6.ApplicationInitializer
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.ExternalCacheManager
import app.font.core.AppHolder
import app.font.module.startup.ModuleInitializer
import app.font.core.report.EventReporter
import app.router.base.api.RouteRegistryLookup
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.TimeZone

@Service(cache = 0, function = [ApplicationInitializer::class])
class AppInitializer : ApplicationInitializer {
    override fun initialize(application: Application) {
        AppHolder.app = application
        //init module
        val moduleInits =RouteRegistryLookup.loggerFor(ModuleInitializer::class.java).initializers()
        for (moduleInit in moduleInits) {
            moduleInit.init(application) // 调用 init 方法
        }

        val rootDir = MMKV.getRootDir()
        if (rootDir.isNullOrEmpty()) {
            MMKV.initialize(application)
        }

        val activityTracker = ActivityTracker
        application.registerActivityLifecycleCallbacks(activityTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(activityTracker)

        val eventReporter = EventReporter
        val key = Base64Decoder.decode(byteArrayOf(), 214)
        var eventData: EventReporter.DailyRecord? = null
        val json = eventReporter.prefs.getString(key, "")
        // Unparseable JSON is printed and leaves the record null, and an empty string also yields
        // null. Both cases fall through to saving a fresh record with count 1.
        try {
            eventData = Gson().fromJson(json, EventReporter.DailyRecord::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (eventData != null) {
            val eventTime: Long = eventData.lastTime
            // Count at most once per local calendar day
            if(System.currentTimeMillis() >= eventTime + 24 * 60 * 60 * 1000 - (eventTime + TimeZone.getDefault().rawOffset)%(24 * 60 * 60 * 1000)){
                eventData.lastTime = System.currentTimeMillis()
                eventData.count++
                EventReporter.save(eventData)
            }
        } else {
            EventReporter.save(EventReporter.DailyRecord(System.currentTimeMillis(), 1))
        }

        AppHolder.compatEnabled = ExternalCacheManager.shouldEnable()
    }
}
