/*
 * On a list tap, stores the tapped tip's text in the shared HandlerCache under a fixed key and
 * restarts the cache's delayed clearTask. It then navigates from the host fragment's activity with
 * a decoded string.
 */
package app.livedata

import android.view.View
import app.adapter.base.FontAdapter
import app.adapter.base.listener.AnalyticsLogger
import app.cache.model.TipConfig
import com.nativedecode.NativeDecoder.Base64Decoder
import app.font.thread.HandlerCache
import app.rx.ViewUtils
import com.nativedecode.NativeDecoder

class ItemOpenListener(
    val host: ItemListFragment,
) : AnalyticsLogger {

    override fun onItemClick(
        adapter: FontAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val fragment = host

        val tipsList = adapter.getItems()
        val selectedTips = tipsList[position] as TipConfig

        // Creates the shared cache on the first tap; later taps reuse it.
        if (HandlerCache.instance == null) {
            HandlerCache.instance = HandlerCache()
        }
        val cache = HandlerCache.instance!!
        val cacheKey = Base64Decoder.decode(ByteArray(0), 108)
        val payloadValue = selectedTips.text

        // Reschedule the cache's delayed task, then store the value under the write lock
        cache.handler.removeCallbacks(cache.clearTask)
        // Because the pending run is removed first, clearTask runs 8000 ms after the latest tap,
        // not the first.
        cache.handler.postDelayed(cache.clearTask, 8000L)
        cache.lock.writeLock().lock()
        try {
            cache.map.put(cacheKey, payloadValue)
        } finally {
            cache.lock.writeLock().unlock()
        }

        // requireActivity throws if the fragment is not attached.
        val context = fragment.requireActivity()
        ViewUtils.navigateWithPayload(context, NativeDecoder.decodeToString(ByteArray(0), 58))
    }
}
