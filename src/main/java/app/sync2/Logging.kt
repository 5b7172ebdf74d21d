package app.sync2

import app.binding.logging.JsonLogger

/** Writes one labelled line at warning level under the logger's tag. */
fun JsonLogger.logWarning(label: String, message: String) = warn(label, message)
