/*
 * A mutable data class that holds one ad slot's state under a string key: its lifecycle owner,
 * several view creators, a banner item, paging counters, a string parameter map and text fields.
 * Only the five constructor properties are part of the generated equals, hashCode, copy and
 * component functions, so the fields declared in the body do not affect equality. toString is
 * written out by hand and prints only some of the fields.
 */
package app.filter.tags

import androidx.lifecycle.LifecycleOwner
import app.ads.banner.BannerItem
import app.ads.view2.AdViewCreator
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder
import java.util.HashMap

/**
 * Two states with the same key, owner, fallback, timestamp and priority compare equal even if
 * their paging, params or title differ.
 */
data class ReaderState(
    val key: String,
    var owner: LifecycleOwner? = null,
    var fallback: AdViewCreator? = null,
    var timestamp: Long = 0L,
    var priority: Int = 0,
) {
    // The slot key under the name most callers read it by
    val tag: String get() = key

    var locator: AdViewCreator? = null
    var loader: BannerItem? = null
    var source: AdViewCreator? = null
    var backup: AdViewCreator? = null
    var pageIndex: Int = 0
    var pageCount: Int = 0
    /**
     * Stays null until putPair runs for the first time or a caller assigns a map.
     */
    var params: HashMap<String, String>? = null
    var offset: Int = 0
    var title: String = ""

    // The bid of the ad shown (price, currency, ad unit) that a bound slot's listener reads.
    var marker: Double = 0.0
    var charset: String = ""
    var revision: String = ""

    // Creates the parameter map on first use and stores both values under fixed keys.
    fun putPair(first: String, second: String) {
        if (params == null) {
            params = HashMap()
        }
        // Both keys are decoded again on every call.
        params?.put(Base64Decoder.decode(byteArrayOf(), 76), first)
        params?.put(Base64Decoder.decode(byteArrayOf(), 72), second)
    }

    /**
     * Prints key, timestamp, priority, title and pageCount, but owner and fallback only as true or
     * false; locator, loader, source, backup, params and the other text fields are left out.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(Base64Decoder.decode(byteArrayOf(), 89))
            append(key)
            append(Base64Decoder.decode(byteArrayOf(), 128))
            append(owner != null)
            append(Base64Decoder.decode(byteArrayOf(), 139))
            append(fallback != null)
            append(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    152
                )
            )
            append(timestamp)
            append(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    171
                )
            )
            append(priority)
            append(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    61
                )
            )
            append(title)
            append(Base64Decoder.decode(byteArrayOf(), 104))
        }
        // The returned text is what StringHelpers.appendIntChar makes of the builder, pageCount
        // and ')'.
        return StringHelpers.appendIntChar(
            builder,
            pageCount,
            ')'
        )
    }
}
