/*
 * Keeps an in-memory list of recent FontStyle entries, newest first and keyed by title. Each save
 * either updates the existing entry or inserts a new one, writes the whole list as JSON through
 * PreferenceFacade, and posts the list to the LiveData.
 */
package app.binding.layouts2

import androidx.lifecycle.MutableLiveData
import app.binding.prefs.PreferenceFacade
import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.GsonBuilder
import java.util.Collections

object RecentFontStore {
    @JvmField
    val storage: PreferenceFacade = PreferenceFacade.getInstance()
    @JvmField
    val recentFonts: ArrayList<FontStyle> = ArrayList<FontStyle>()
    @JvmField
    val recentFontsLiveData: MutableLiveData<List<FontStyle>> = MutableLiveData<List<FontStyle>>()

    // Copies the new values into the stored entry with the same title and swaps it to the front
    private fun update(item: FontStyle) {
        val existing = recentFonts.firstOrNull { it.title == item.title }
        existing?.let {
            val index = recentFonts.indexOf(it)
            it.run {
                this@run.icon = item.icon
                this.temperature = item.temperature
                this.condition = item.condition
                this.timestamp = item.timestamp
            }
            // This is a swap, not a move: with [A, B, C], updating C gives [C, B, A].
            Collections.swap(recentFonts, index, 0)
        }
    }

    fun saveRecent(item: FontStyle) {
        val title = item.title

        val existing = recentFonts.firstOrNull { it.title == title }
        if (existing != null) {
            update(item)
        } else {
            recentFonts.add(0, item)
        }

        var json: String? = null
        try {
            val g = GsonBuilder().create()
            json = g.toJson(recentFonts)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        json?.let {
            storage.putString(Base64Decoder.decode(byteArrayOf(), 92), it)
        }
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        recentFontsLiveData.postValue(recentFonts)
    }
}
