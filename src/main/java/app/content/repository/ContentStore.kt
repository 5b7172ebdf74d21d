/*
 * Keeps a single shared cache of a page list and one current entry, and refreshes them through
 * DataRepository. refreshWithCallback checks a config flag and the in-progress flag, then launches
 * refresh on AppScope. refresh skips loading while the current language equals the current entry's
 * name and the stored refresh time is younger than the configured timeout. Otherwise it loads the
 * page list, fetches the first page as the new entry and records the time through
 * SharedPrefsFacade.
 */
package app.content.repository

import app.ads.fragment.ConfigManager
import app.ads.plugin.NewsTab
import app.ads.prefs.SharedPrefsFacade
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.cpu.ad.feed.GroupBase
import app.lifecycle.ResultCallback
import app.login.ui.impl.SessionStore
import app.network.http.AppScope
import com.nativedecode.NativeDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Owns the in-memory cache for pages/entries and the refresh logic.
 */
class ContentStore private constructor() {
    /**
     * Set only by a successful refresh and cleared by clear; its name is the key that refresh and
     * loadPages compare against the current language.
     */
    private var currentEntry: GroupBase? = null
    /**
     * Replaced only by a non-empty fetched list; clear leaves it untouched.
     */
    private var cachedPages: List<NewsTab>? = null
    /**
     * True while refresh runs, so refreshWithCallback can skip starting another one.
     */
    private val refreshing = AtomicBoolean(false)

    fun getCurrentEntry(): GroupBase? = currentEntry

    /**
     * Title of the current entry's tab.
     * Returns null when no entry is loaded.
     */
    fun getCurrentTitle(): String? {
        val c = currentEntry
        // Null when either the entry or its container is null.
        return c?.container?.channel
    }

    fun getPages(): List<NewsTab>? = cachedPages

    /**
     * Drops the current entry.
     */
    fun clear() {
        JsonLogger.log(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 236), NativeDecoder.decodeToString(byteArrayOf(), 97))
        currentEntry = null
    }

    /** Returns true if we have any cached entry to return. */
    fun hasCurrentEntry(): Boolean = getCurrentEntry() != null

    /**
     * Name of the current entry, or an empty string when none is loaded.
     */
    fun getCurrentKey(): String {
        val g = currentEntry
        val s = if (g != null) g.name else null
        // Falls back to an empty string when there is no entry or its name is null.
        return if (s != null) s else ""
    }

    suspend fun refresh(): Boolean {
        var result = false
        JsonLogger.log(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 181), Base64Decoder.decode(byteArrayOf(), 246))
        refreshing.set(true)
        val lang = DataRepository.getInstance().getCurrentLanguage()
        // Milliseconds since the last successful refresh; with the stored default of 0 the age is
        // the whole epoch time, so the guard fails and a load happens.
        val age = Date().time - getLastRefreshTime()
        val timeoutMs = ConfigManager.getInstance().getTimeoutMillis()

        // Guard: skip if same language and not expired yet
        if (lang == getCurrentKey() && age < timeoutMs) {
            // For example, a matching language with age 30000 and timeout 60000 lands here:
            // nothing is loaded and result stays false even though the cache is still valid.
            val guardTag = Base64Decoder.decode(byteArrayOf(), 157)
            val builder = StringBuilder()
            StringHelpers.appendDecoded(byteArrayOf(), 37, builder, age)
            val builder1 = builder.append(Base64Decoder.decode(byteArrayOf(), 167)).append(timeoutMs)
            val guardMsg = StringHelpers.toDecodedString(byteArrayOf(), 224, builder1)
            JsonLogger.log(SessionStore, guardTag, guardMsg)
        } else {
            // Page 0; loadPages may return cachedPages without a fetch while the language still
            // matches.
            val list = loadPages(0, lang)
            if (list == null || list.isEmpty()) {
                JsonLogger.logMessage(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 86), Base64Decoder.decode(byteArrayOf(), 45))
            } else {
                // Only the first tab becomes the current entry.
                val head = list[0]
                val entry = fetchPage(head)
                if (entry == null) {
                    JsonLogger.logMessage(SessionStore, Base64Decoder.decode(byteArrayOf(), 112), NativeDecoder.decodeToString(byteArrayOf(), 238))
                } else {
                    this.currentEntry = entry
                    // Written only on success, so a failed load is retried on the next call
                    // whatever the timeout.
                    setLastRefreshTime(Date().time)
                    result = true
                }
            }
        }
        refreshing.set(false)
        JsonLogger.log(SessionStore, Base64Decoder.decode(byteArrayOf(), 40), NativeDecoder.decodeToString(byteArrayOf(), 156) + result)
        return result
    }

    /**
     * Runs [refresh] asynchronously and reports the result to [callback].
     */
    fun refreshWithCallback(callback: ResultCallback<Boolean>? = null) {
        // Returns without invoking the callback, as does the in-progress check below.
        if (!ConfigManager.getInstance().isEnabled()) {
            JsonLogger.log(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 136), Base64Decoder.decode(byteArrayOf(), 153))
            return
        }
        if (refreshing.get()) {
            JsonLogger.log(SessionStore, NativeDecoder.decodeToString(byteArrayOf(), 112), Base64Decoder.decode(byteArrayOf(), 12))
            return
        }
        // The callback runs inside the launched coroutine with refresh's result.
        AppScope.launch {
            val ok = refresh()
            callback?.accept(ok)
        }
    }

    suspend fun fetchPage(tab: NewsTab?): GroupBase? {
        // Returns r.data, which may be null; refresh treats null as failure.
        val r = DataRepository.getInstance().loadContent("", tab, 1)
        return r.data
    }

    suspend fun loadPages(page: Int, language: String?): List<NewsTab>? {
        // Reuse the cached pages when the language matches the current key
        if (language == getCurrentKey() && cachedPages != null) {
            return cachedPages
        }
        val r = DataRepository.getInstance().fetchList(page)
        val list = r.data
        // A null or empty result keeps the previous cache but is still returned to the caller.
        if (list != null && !list.isEmpty()) {
            cachedPages = list
        }
        return list
    }

    /**
     * Defaults to 0 when no time has been stored.
     */
    private fun getLastRefreshTime(): Long =
        SharedPrefsFacade.getLong4(NativeDecoder.decodeToString(byteArrayOf(), 26), 0L)

    private fun setLastRefreshTime(time: Long) {
        SharedPrefsFacade.putLong(NativeDecoder.decodeToString(byteArrayOf(), 203), time)
    }

    companion object {
        /**
         * Created on first access and shared by every caller of getInstance.
         */
        @get:JvmName("instanceValue")
        private val instance: ContentStore by lazy { ContentStore() }

        @JvmStatic
        fun getInstance(): ContentStore = instance

        @JvmField
        val SOURCE_TAG: String = Base64Decoder.decode(byteArrayOf(), 147)

        private val INTERNAL_TAG: String = Base64Decoder.decode(byteArrayOf(), 240)
    }
}
