package app.autosize.config.base

import app.autosize.config.AirQuality
import app.binding.logging.JsonLogger
import app.binding.logging.TagLogger

/** The logger that AirQuality writes its activity and foreground lines to, under AirQuality's tag. */
object LogHolder {
    val logger: JsonLogger by lazy { TagLogger.getInstance().newTag(AirQuality.TAG) }
}
