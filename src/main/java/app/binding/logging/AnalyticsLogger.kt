package app.binding.logging

import app.binding.common.util.logging.Logger2

/**
 * The shared tag logger under the name that Log2 and JsonLogger call it by: every line goes through [TagLogger].
 */
object AnalyticsLogger {

    @JvmStatic
    fun getInstance(): TagLogger = TagLogger.getInstance()

    val logger: Logger2
        get() = TagLogger.getInstance()
}
