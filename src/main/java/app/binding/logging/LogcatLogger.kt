/*
 * Writes log lines to Android logcat through Log.println. It does so only while the TagLogger
 * singleton reports enabled. When a Throwable is given, its stack trace is appended after the
 * message.
 */
package app.binding.logging

import android.util.Log
import app.binding.common.util.logging.Logger2
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

internal class LogcatLogger : Logger2 {
    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        // Logging is skipped entirely unless it has been enabled
        if (!TagLogger.getInstance().enabled) {
            return
        }

        val finalMessage: String = if (t == null) {
            message
        } else {
            // The message is followed by a string from NativeDecoder, then the full stack trace
            // text from Log.getStackTraceString.
            StringHelpers.builderOf(message).append(NativeDecoder.decodeToString(byteArrayOf(), 163))
                .append(Log.getStackTraceString(t)).toString()
        }
        Log.println(priority, tag, finalMessage)
    }
}
