package app.crypto.aes

import android.util.Log
import app.binding.logging.JsonLogger

/** The tagged log lines of the start-up tasks, the HTTP layer and the time sync, written to the Android log. */
object ValueStore : JsonLogger() {

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logState(tag: String, message: String) {
        Log.v(tag, message)
    }
}
