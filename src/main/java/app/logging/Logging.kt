package app.logging

import app.binding.logging.JsonLogger

/** A labelled line through [logger] at info level. */
fun JsonLogger.Companion.logMessage(logger: JsonLogger, label: String, message: String) = logger.info(label, message)
