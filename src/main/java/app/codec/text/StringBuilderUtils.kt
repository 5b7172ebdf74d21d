package app.codec.text

import app.analytics.util.AppLogger

/** Appends a number to a log message and logs the whole message under the tag. */
object StringBuilderUtils {
    @JvmStatic
    fun append(builder: StringBuilder, number: Int, tag: String) {
        AppLogger.debugTrace(tag, builder.append(number).toString())
    }
}
