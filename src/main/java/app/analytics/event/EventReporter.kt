/*
 * Reports plugin lifecycle milestones to AnalyticsLogger as named events with small key/value
 * maps, taking every event name and key from NativeDecoder or Base64Decoder at call time. onCreate
 * records a start timestamp and re-arms two one-shot flags, and onDestroy uses that timestamp to
 * report elapsed milliseconds. setPluginVisible and onConfigChanged each report at most once per
 * onCreate cycle. detachPlugin reports the detached item's title, layout type, tab label and SDK
 * type, loadPlugin stores a config entry through StringHelpers, and openPlugin sends messages.
 */
package app.analytics.event

import android.content.Context
import app.activity.AppManager
import app.ads.plugin.HotNewsItem
import app.ads.plugin.PluginLifecycle
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.config.AppConfig
import app.core.init.AnalyticsLogger
import app.filter.tags.ReaderState
import app.http.cache.MetaDataReader
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 插件生命周期统计：在创建、销毁、打开、展示、详情等节点上报事件。
 */
class EventReporter : PluginLifecycle {

    /**
     * Zero until onCreate runs; onDestroy treats zero as never started and skips the duration
     * event.
     */
    private var startTime: Long = 0
    /**
     * One-shot guard for setPluginVisible; compareAndSet lets only the first call after onCreate
     * report, even across threads.
     */
    private val pendingFirstReport = AtomicBoolean(true)
    private val pendingResumeReport = AtomicBoolean(true)
    override fun onCreate() {
        startTime = System.currentTimeMillis()
        // Re-arming here makes a recreated plugin report its first visibility and config change
        // again.
        pendingFirstReport.set(true)
        pendingResumeReport.set(true)
    }

    override fun onDestroy() {
        if (startTime != 0L) {
            val stopTime = System.currentTimeMillis()
            // Duration is stop minus start in milliseconds, sent as a string, e.g. start 1000 and
            // stop 4500 gives "3500"; startTime is not reset here, so a repeated onDestroy
            // measures from the same start.
            AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 189), mapOf(
                Base64Decoder.decode(byteArrayOf(), 7) to (stopTime - startTime).toString()
            ))
        }
    }

    override fun getPluginName(): String {
        val app = AppManager.requireApplication()
        // Falls back to an empty string when the metadata lookup yields null.
        return with(MetaDataReader) { app.getMetaData(NativeDecoder.decodeToString(byteArrayOf(), 73), "") } ?: ""
    }

    override fun loadPlugin(context: Context, configuration: ReaderState) {
        val entryValue = AppConfig.getEntryValue()
        val homeName = NativeDecoder.decodeToString(byteArrayOf(), 33)
        StringHelpers.putMapEntry(byteArrayOf(), 23, homeName, entryValue)
    }

    override fun initPlugin(context: Context, configuration: ReaderState) {
    }

    override fun openPlugin(context: Context, configuration: ReaderState) {
        val url = configuration.title
        // The extra message is sent only on a title match; the AppConfig open message is sent in
        // every case.
        if (url == NativeDecoder.decodeToString(byteArrayOf(), 111)) {
            AnalyticsLogger.sendMessage(Base64Decoder.decode(byteArrayOf(), 93))
        }
        AnalyticsLogger.sendMessage(AppConfig.getOpenMessage())
    }

    override fun attachPlugin(context: Context, hotNewsItem: HotNewsItem) {
        AnalyticsLogger.logEvent(NativeDecoder.decodeToString(byteArrayOf(), 179), mapOf(
            Base64Decoder.decode(byteArrayOf(), 61) to NativeDecoder.decodeToString(byteArrayOf(), 164)
        ))
    }
    override fun onConfigChanged(items: Int, added: Boolean, firstRender: Boolean) {
        // Only the first call after onCreate reports; firstRender then picks the event, key and
        // value, and later calls do nothing even if firstRender changes.
        if (pendingResumeReport.compareAndSet(true, false)) {
            val event: String; val key: String; val value: String
            if (firstRender) {
                event = Base64Decoder.decode(byteArrayOf(), 104)
                key = Base64Decoder.decode(byteArrayOf(), 23)
                value = NativeDecoder.decodeToString(byteArrayOf(), 153)
            } else {
                event = NativeDecoder.decodeToString(byteArrayOf(), 107)
                key = NativeDecoder.decodeToString(byteArrayOf(), 215)
                value = NativeDecoder.decodeToString(byteArrayOf(), 43)
            }
            AnalyticsLogger.logEvent(event, mapOf(key to value))
        }
    }

    override fun onResume() {
    }

    override fun setPluginVisible(items: Int, added: Boolean) {
        if (pendingFirstReport.compareAndSet(true, false)) {
            AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 137), mapOf(
                Base64Decoder.decode(byteArrayOf(), 98) to NativeDecoder.decodeToString(byteArrayOf(), 231)
            ))
        }
    }

    override fun detachPlugin(context: Context, hotNewsItem: HotNewsItem) {
        reportEvent(hotNewsItem)
    }

    private fun reportEvent(page: HotNewsItem) {
        // Type 1 splits on image count, with a null list counted as zero, so three images gets one
        // label and two images the other.
        val type = when (page.type) {
            0 -> Base64Decoder.decode(byteArrayOf(), 128)
            1 -> if (page.imgList.orEmpty().size >= 3) NativeDecoder.decodeToString(byteArrayOf(), 108)
                 else Base64Decoder.decode(byteArrayOf(), 13)
            else -> NativeDecoder.decodeToString(byteArrayOf(), 101)
        }
        AnalyticsLogger.logEvent(Base64Decoder.decode(byteArrayOf(), 209), mapOf(
            Base64Decoder.decode(byteArrayOf(), 112) to page.title.toString(),
            NativeDecoder.decodeToString(byteArrayOf(), 204) to type,
            NativeDecoder.decodeToString(byteArrayOf(), 63) to (page.newsTab?.label ?: NativeDecoder.decodeToString(byteArrayOf(), 201)),
            NativeDecoder.decodeToString(byteArrayOf(), 71) to page.sdkType,
            NativeDecoder.decodeToString(byteArrayOf(), 215) to NativeDecoder.decodeToString(byteArrayOf(), 13)
        ))
    }

}
