package app.crypto.aes

import android.util.Log

/** The tagged log lines of the start-up tasks, the HTTP layer and the time sync, written to the Android log. */
object ValueStore {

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
