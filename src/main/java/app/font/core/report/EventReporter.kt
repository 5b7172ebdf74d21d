package app.font.core.report

import app.binding.prefs.PreferenceFacade
import com.google.gson.Gson
import com.nativedecode.NativeDecoder

object EventReporter {

    private val store by lazy {
        PreferenceFacade.getInstance()
    }

    // The decoded value is not used.
    init {
        NativeDecoder.decode(byteArrayOf(), 107)
    }

    data class EventData(var timestamp: Long, var code: Int)

    fun report(event: EventData) {
        val json = Gson().toJson(event)
        store.putString(NativeDecoder.decode(byteArrayOf(), 77), json)
    }
}
