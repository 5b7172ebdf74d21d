package app.ads.core.feature.logging

import app.binding.logging.JsonLogger

/** Writes one labelled line at info level under the logger's tag. */
fun JsonLogger.logEvent(label: String, message: String) = info(label, message)

