/*
 * Sets up the application: before the base context is attached, it copies a decoded text into a
 * shared string slot. It also supplies a nested delegate that the base application uses to get its
 * task config, router, first intent handler and cache key. The delegate's process check does extra
 * setup only in processes other than the main one, where it initializes the app manager and
 * configures the shared config manager through one chained call.
 */
package com.ads.kuaishou

import android.app.Application
import android.content.Context
import app.base.ui2.AppInitializer
import app.base.ui2.BaseApplication
import app.log2.Log2
import com.nativedecode.NativeDecoder.Base64Decoder
import app.constants.strings.AppStrings
import app.constants.strings.ConfigStrings
import app.ads.loader2.ConfigManager
import app.activity.AppManager
import app.binding.mappers.main.ActivityRedirectHandler
import app.config.DefaultPreferenceReader
import app.config.ContentItem as LazyConfig
import app.config.Point2
import app.core.holder.IntentHandler
import app.lifecycle.tracker.BaseApplication as ApplicationDelegate
import app.core.init.ExternalCacheManager as AdTracker
import app.device.AppInfoProvider
import com.nativedecode.NativeDecoder

class App : BaseApplication() {
    override fun createAppComponent(): AppInitializer = MainDelegate(this)

    override fun attachBaseContext(base: Context?) {
        // Assigned before super.attachBaseContext so the value is already in place when base-class
        // code runs during attachment.
        AppStrings.externallySetText = ConfigStrings.decodedText225
        super.attachBaseContext(base)
    }

    inner class MainDelegate(application: Application) : ApplicationDelegate(application) {
        override fun createTaskConfig() = AppInfoProvider.instance.getInfo()

        override fun createRouter(): LazyConfig {
            // Arguments are positional; the third is a lambda returning Unit's class, and the last
            // wraps app in a DefaultPreferenceReader.
            return LazyConfig(
                false,
                Point2(1, 1),
                { Unit::class.java },
                null,
                false,
                false,
                DefaultPreferenceReader(app)
            )
        }

        override fun onProcessCheck(processName: String, isMainProcess: Boolean) {
            // The base check runs first, so its work is done before the secondary-process setup
            // below.
            super.onProcessCheck(processName, isMainProcess)
            // Only a non-main process gets this setup; in the main process this override adds
            // nothing beyond the base call.
            if (!isMainProcess) {
                AppManager.init(true, this@App)
                // Debug mode follows AdTracker.shouldEnable(), and the two timeouts are given in
                // milliseconds, 10000 (10 s) and 40000 (40 s), each keyed by a decoded string.
                ConfigManager.instance
                    .setDebugEnabled(AdTracker.shouldEnable())
                    .setAutoRefresh(true)
                    .addBlacklist(Base64Decoder.decode(byteArrayOf(), 3))
                    .addBlacklist(NativeDecoder.decodeToString(byteArrayOf(), 114))
                    .addBlacklist(NativeDecoder.decodeToString(byteArrayOf(), 173))
                    .addBlacklist(Base64Decoder.decode(byteArrayOf(), 213))
                    .setTestMode(true)
                    .setTimeout(NativeDecoder.decodeToString(byteArrayOf(), 150), 10000L)
                    .setTimeout(Base64Decoder.decode(byteArrayOf(), 228), 40000L)
            }
        }

        override fun attachContext(context: Context?) {
            super.attachContext(context)
        }

        override fun getFirstComponent(): IntentHandler {
            // Logs a decoded message on every request, then returns a new redirect handler each
            // time.
            Log2.info(Base64Decoder.decode(byteArrayOf(), 120))
            return ActivityRedirectHandler()
        }

        override fun getCacheKey(): String = NativeDecoder.decodeToString(byteArrayOf(), 84)
    }
}
