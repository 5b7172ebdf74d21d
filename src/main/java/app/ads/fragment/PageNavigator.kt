/*
 * Implements WidgetFragmentController so that every operation declines. Each override first passes
 * two decoded strings to WidgetLog.log, then returns false or null, or hands its callback an error
 * ApiResult or false. No state is kept and no method depends on another, so the calls can come in
 * any order.
 */
package app.ads.fragment

import androidx.fragment.app.Fragment
import app.crypto.aes.ValueStore as WidgetLog
import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder

class PageNavigator : WidgetFragmentController {

    companion object {
        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(), 222)
    }

    // Interface kontraktını tamamlamanın fake yöntemleri
    override fun loadWidgets(callback: ResultCallback<ApiResult<List<HotNewsItem>>>) {
        WidgetLog.log(NativeDecoder.decode(byteArrayOf(), 155), NativeDecoder.decode(byteArrayOf(), 73))
        // The callback runs synchronously, before loadWidgets returns, and only ever receives an
        // error, never a list.
        callback.accept(ApiResult.error(message = NativeDecoder.decode(byteArrayOf(), 240)))
    }

    override fun isWidgetEnabled(): Boolean {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 145), Base64Decoder.decode(byteArrayOf(), 29))
        return false
    }

    override fun addWidget(tab: NewsTab, position: Int, feed: ResultCallback<ApiResult<List<HotNewsItem>>>) {
        WidgetLog.log(NativeDecoder.decode(byteArrayOf(), 120), Base64Decoder.decode(byteArrayOf(), 228))
        // The tab and position are never read, so every call gets the same error.
        feed.accept(ApiResult.error(message = NativeDecoder.decode(byteArrayOf(), 60)))
    }

    override fun loadWidgetsByType(cached: Int, subCommand: ResultCallback<ApiResult<List<HotNewsItem>>>) {
        WidgetLog.log(NativeDecoder.decode(byteArrayOf(), 239), Base64Decoder.decode(byteArrayOf(), 100))
        // The cached argument is ignored; the result is an error for any value.
        subCommand.accept(ApiResult.error(message = NativeDecoder.decode(byteArrayOf(), 144)))
    }

    override fun createFragment(position: Int, name: String): Fragment? {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 91), Base64Decoder.decode(byteArrayOf(), 61))
        // Returns null for any position and name, so callers must handle a missing fragment.
        return null
    }

    override fun observeReady(callback: ResultCallback<Boolean>) {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 194), NativeDecoder.decode(byteArrayOf(), 205))
        // Reports false once, immediately, instead of waiting for readiness to change.
        callback.accept(false)
    }

    override fun isWidgetActive(): Boolean {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 34), Base64Decoder.decode(byteArrayOf(), 79))
        return false
    }

    override fun hasWidgets(): Boolean {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 245), Base64Decoder.decode(byteArrayOf(), 141))
        return false
    }

    override fun loadItems(position: Int, callback: ResultCallback<ApiResult<List<NewsTab>>>) {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 157), Base64Decoder.decode(byteArrayOf(), 151))
        // Fails for every position, so no NewsTab list is ever delivered.
        callback.accept(ApiResult.error(message = NativeDecoder.decode(byteArrayOf(), 6)))
    }

    override fun createFragmentByName(first: String, second: String): Fragment? {
        WidgetLog.log(Base64Decoder.decode(byteArrayOf(), 40), NativeDecoder.decode(byteArrayOf(), 37))
        // Both names are ignored and the result is null in all cases.
        return null
    }
}
