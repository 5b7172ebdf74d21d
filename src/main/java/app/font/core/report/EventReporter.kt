/*
 * Saves a DailyRecord as Gson JSON in preferences under one fixed key, replacing the previous
 * record.
 */
package app.font.core.report

import app.binding.prefs.PreferenceFacade
import com.google.gson.Gson
import com.nativedecode.NativeDecoder

object EventReporter {

    /**
     * Fetched lazily on first use, after the object's init block has run.
     */
    val prefs by lazy {
        PreferenceFacade.getInstance()
    }

    // The decoded value is not used.
    init {
        NativeDecoder.decode(byteArrayOf(), 107)
    }

    data class DailyRecord(var lastTime: Long, var count: Int)

    fun save(event: DailyRecord) {
        val json = Gson().toJson(event)
        prefs.putString(NativeDecoder.decode(byteArrayOf(), 77), json)
    }
}
